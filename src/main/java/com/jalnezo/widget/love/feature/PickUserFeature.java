package com.jalnezo.widget.love.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.love.RedHeartMatchWidget;

import unnamed.ActionCallbackRouter;
import unnamed.DialogClickRouter;
import unnamed.UtilDialogClickListener;

/** The partner the red-heart widget matches the user with ("love_user"). */
public class PickUserFeature extends AbsVBFeature {
    public static final String KEY = "love_user";

    public PickUserFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.onCreateView(inflater, parent);
        setTitle("选择TA");
        setValue(getStyle().get("", String.class, KEY));
        view.setOnClickListener(new DialogClickRouter(this, 14));
        return view;
    }

    public static void onPickUserClick(PickUserFeature feature, View view) {
        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
        dialog.setTitle("TA的昵称");
        dialog.showEditText(true);
        dialog.getEditText().setText(feature.getStyle().get("", String.class, KEY));
        dialog.setFirstBtn(R.string.cancel, new UtilDialogClickListener(10));
        dialog.setSecondlyBtn(R.string.done, new ActionCallbackRouter(feature, 12));
        dialog.show();
    }

    public static void onConfirmClick(PickUserFeature feature, CommAlertDialog dialog, View view) {
        String name = dialog.getEditText().getText().toString().trim();
        if (name.isEmpty()) {
            feature.toast("请输入昵称");
            return;
        }
        feature.notifyStyle(KEY, name);
        feature.setValue(name);
        if (feature.getSuperFragment().widgetSerialId != null) {
            new RedHeartMatchWidget(feature.getSuperFragment().widgetSerialId).schedule();
        }
        dialog.dismiss();
    }

    public static void onCancelClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
