/*
 * Binds fragment_login_phone: a LinearLayout root with three EditTexts (area, phone, code) and the
 * send-code and login buttons, all found by id once. The inflate overloads and bind follow the
 * same path as the other bindings, ending in the constructor's lookups.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;

/** View binding for layout fragment_login_phone. */
public final class FragmentLoginPhoneBinding {
    private final LinearLayout rootView;
    public final EditText areaEt;
    public final EditText phoneEt;
    public final EditText codeEt;
    public final Button sendCodeBtn;
    public final Button loginBtn;

    private FragmentLoginPhoneBinding(LinearLayout rootView) {
        this.rootView = rootView;
        areaEt = rootView.findViewById(R.id.area_et);
        phoneEt = rootView.findViewById(R.id.phone_et);
        codeEt = rootView.findViewById(R.id.code_et);
        sendCodeBtn = rootView.findViewById(R.id.send_code_btn);
        loginBtn = rootView.findViewById(R.id.login_btn);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLoginPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The parent supplies layout params only; attaching happens on the next line, so the
        // binding's root is always the inflated view.
        View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
        // A null parent with attach true throws here; the one-argument overload avoids this by
        // passing false.
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static FragmentLoginPhoneBinding bind(View root) {
        // The cast fails when the root is not a LinearLayout; a missing id leaves its field null.
        return new FragmentLoginPhoneBinding((LinearLayout) root);
    }
}
