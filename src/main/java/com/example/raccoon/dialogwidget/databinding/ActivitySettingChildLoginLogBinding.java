/*
 * Binds activity_setting_child_login_log, whose root must be a ScrollView, and exposes its content
 * LinearLayout. Both inflate overloads inflate without attaching and add the root themselves only
 * when asked. bind does the lookups on a view that is already inflated.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.example.raccoon.dialogwidget.R;

/** View binding for layout activity_setting_child_login_log. */
public final class ActivitySettingChildLoginLogBinding {
    private final ScrollView rootView;
    public final LinearLayout contentLayout;

    private ActivitySettingChildLoginLogBinding(ScrollView rootView) {
        this.rootView = rootView;
        contentLayout = rootView.findViewById(R.id.content_layout);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivitySettingChildLoginLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingChildLoginLogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The parent is passed so the root gets layout params from it, but attaching is left to
        // the next line, so the returned root is the inflated view and not the parent.
        View root = inflater.inflate(R.layout.activity_setting_child_login_log, parent, false);
        // With attach true, a null parent throws here; the one-argument overload passes false and
        // so never reaches this call.
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static ActivitySettingChildLoginLogBinding bind(View root) {
        // The cast throws ClassCastException when the view is not a ScrollView, for example if the
        // layout's root type changes.
        return new ActivitySettingChildLoginLogBinding((ScrollView) root);
    }
}
