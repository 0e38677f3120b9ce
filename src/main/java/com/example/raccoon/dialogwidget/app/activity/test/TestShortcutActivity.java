/*
 * Lets the user pick a launcher shortcut of one package. The package field starts from the "pkg"
 * extra or, when that is absent, this app's own package. load lists that package's shortcuts from
 * ShortcutHelper.query and wires every row through one ActionCallbackRouter. onShortcutClick
 * returns the tapped row's package and id as an OK result and finishes. The search button reruns
 * load with whatever is typed.
 */
package com.example.raccoon.dialogwidget.app.activity.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.utils.ShortcutHelper;

import java.util.List;

import unnamed.ActionCallbackRouter;

/**
 * Lists the launcher shortcuts of a package (extra "pkg" or typed); a tap returns "pkg" and
 * "shortcutId" as an OK result (the launch features read those).
 */
public class TestShortcutActivity extends BaseAppActivity {
    public EditText pkgEt;
    public LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = column();
        pkgEt = new EditText(this);
        pkgEt.setHint(R.string.f_package_name);
        String pkg = getIntent().getStringExtra("pkg");
        // A null extra means no package was passed, so the app's own package is listed first.
        pkgEt.setText(pkg == null ? getPackageName() : pkg);
        root.addView(pkgEt);
        root.addView(button(this, R.string.f_search, v -> load()));
        list = column();
        root.addView(list);
        setContentView(root);
        // Called once here so the list is filled before the user taps search.
        load();
    }

    public void load() {
        // Cleared first so a repeated search replaces the rows instead of appending to them.
        list.removeAllViews();
        // The typed text is trimmed, so surrounding spaces do not change the package that is
        // queried.
        List<ShortcutHelper.ShortcutItem> items = ShortcutHelper.query(this, pkgEt.getText().toString().trim());
        ActionCallbackRouter router = new ActionCallbackRouter(this, 0);
        for (int i = 0; i < items.size(); i++) {
            // Copied to an effectively final local because the click lambda captures it.
            final int position = i;
            ShortcutHelper.ShortcutItem item = items.get(i);
            TextView tv = new TextView(this);
            tv.setText(item.label + "  (" + item.id + ")");
            tv.setPadding(24, 16, 24, 16);
            tv.setOnClickListener(v -> router.onItemClick(item, v, position));
            list.addView(tv);
        }
    }

    public static void onShortcutClick(TestShortcutActivity activity, View view, ShortcutHelper.ShortcutItem item, int position) {
        // Both extras come from the tapped item, not from the text field, so editing the field
        // after a search does not change the result.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("pkg", item.pkg).putExtra("shortcutId", item.id));
        activity.finish();
    }
}
