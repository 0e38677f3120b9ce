/*
 * Binds fragment_login_thirdparty: a LinearLayout root with three login option views held as plain
 * View, the phone-login image, the agreement CheckBox and a TextView. Every view is found by id
 * once, in the constructor. inflate adds the root to the parent itself only when attach is true,
 * and bind works on a view that is already inflated.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

/** View binding for layout fragment_login_thirdparty. */
public final class FragmentLoginThirdpartyBinding {
    private final LinearLayout rootView;
    /**
     * Typed as View, so callers can set listeners and visibility, but need a cast for any
     * type-specific method.
     */
    public final View wxLoginLayout;
    public final View wxScanLoginLayout;
    public final View huaweiLoginLayout;
    public final View phoneLoginImg;
    /**
     * A CheckBox, so callers can read and set its checked state directly.
     */
    public final CheckBox priAgreeCb;
    public final TextView readPriLoginTv;

    private FragmentLoginThirdpartyBinding(LinearLayout rootView) {
        this.rootView = rootView;
        wxLoginLayout = rootView.findViewById(R.id.wx_login_layout);
        wxScanLoginLayout = rootView.findViewById(R.id.wx_scan_login_layout);
        huaweiLoginLayout = rootView.findViewById(R.id.huawei_login_layout);
        phoneLoginImg = rootView.findViewById(R.id.phone_login_img);
        priAgreeCb = rootView.findViewById(R.id.pri_agree_cb);
        readPriLoginTv = rootView.findViewById(R.id.read_pri_login_tv);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginThirdpartyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLoginThirdpartyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated with attach false, so the parent only supplies layout params and the returned
        // root is the inflated view.
        View root = inflater.inflate(R.layout.fragment_login_thirdparty, parent, false);
        // A null parent with attach true throws here; the one-argument overload passes false.
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static FragmentLoginThirdpartyBinding bind(View root) {
        // The cast fails when the root is not a LinearLayout; a missing id leaves its field null.
        return new FragmentLoginThirdpartyBinding((LinearLayout) root);
    }
}
