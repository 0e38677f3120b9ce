/*
 * Creates the fragment named by the "fragment" extra through the FragmentFactory. It passes all of
 * this screen's extras as the fragment's arguments and adds it to the content view, only on first
 * creation.
 */
package com.jalnezo.comm.widget.global.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jalnezo.comm.widget.global.base.BaseAppActivity;

/**
 * Shows the fragment (class name in extra "fragment") that a tap on a part of a widget's preview
 * asks for, given this screen's extras as its arguments: those BaseWidgetDialogFragment reads.
 */
public class WidgetFragmentActivity extends BaseAppActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself; adding again would
        // stack a second copy.
        if (savedInstanceState != null) return;
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), getIntent().getStringExtra("fragment"));
        // Every extra, including "fragment" itself, is passed on as arguments.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
}
