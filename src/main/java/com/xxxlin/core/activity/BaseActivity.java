package com.xxxlin.core.activity;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.xxxlin.core.utils.ToastUtils;

/** Activity base: the activity as a context, and toasts. */
public class BaseActivity extends AppCompatActivity {

    public Activity getContext() {
        return this;
    }

    /** This activity, for callers that hold it as a BaseActivity. */
    public Activity getActivity() {
        return this;
    }

    public void toast(int resId) {
        ToastUtils.show(getString(resId));
    }

    public void toast(String message) {
        ToastUtils.show(message);
    }
}
