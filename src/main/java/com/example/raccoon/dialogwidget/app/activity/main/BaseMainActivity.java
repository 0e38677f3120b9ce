package com.example.raccoon.dialogwidget.app.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The launcher screen: a content host above the favorites, discover and profile tabs.
 */
public class BaseMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView tabs = findViewById(R.id.main_tabs);
        tabs.inflateMenu(R.menu.main_tabs);
        tabs.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        showTab(R.id.tab_favorite);
    }

    private void showTab(int tabId) {
        FrameLayout host = findViewById(R.id.main_container);
        host.removeAllViews();
        TextView title = new TextView(this);
        title.setText(((BottomNavigationView) findViewById(R.id.main_tabs)).getMenu().findItem(tabId).getTitle());
        title.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        host.addView(title);
    }
}
