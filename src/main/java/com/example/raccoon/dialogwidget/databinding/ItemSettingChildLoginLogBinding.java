/*
 * Binds the three text views of a login-log row whose layout root is a LinearLayout. Both inflate
 * overloads end in bind, which casts the root and hands it to the constructor; the constructor
 * looks up each child by id once, so the public fields are fixed for the binding's life.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

/** View binding for layout item_setting_child_login_log. */
public final class ItemSettingChildLoginLogBinding {
    private final LinearLayout rootView;
    public final TextView deviceTv;
    public final TextView timeTv;
    public final TextView typeTv;

    private ItemSettingChildLoginLogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        deviceTv = rootView.findViewById(R.id.device_tv);
        timeTv = rootView.findViewById(R.id.time_tv);
        typeTv = rootView.findViewById(R.id.type_tv);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSettingChildLoginLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSettingChildLoginLogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated with attach false and added by hand, so the view passed to bind is always the
        // inflated row and never the parent.
        View root = inflater.inflate(R.layout.item_setting_child_login_log, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static ItemSettingChildLoginLogBinding bind(View root) {
        // Throws ClassCastException if the given view is not a LinearLayout.
        return new ItemSettingChildLoginLogBinding((LinearLayout) root);
    }
}
