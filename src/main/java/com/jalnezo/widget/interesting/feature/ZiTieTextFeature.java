package com.jalnezo.widget.interesting.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/** Shared part of the copybook text features: the characters to practise, exactly `count` of them. */
public abstract class ZiTieTextFeature extends AbsVBFeature {
    public static final String KEY = "zi_tie_text";

    public final int count;

    protected ZiTieTextFeature(CommDesignFragment fragment, int count) {
        super(fragment);
        this.count = count;
    }

    protected abstract CommAlertDialog.OnClickListener cancelListener();

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.onCreateView(inflater, parent);
        setTitle("字帖内容");
        setValue(getStyle().get("", String.class, KEY));
        view.setOnClickListener(v -> showEditDialog());
        return view;
    }

    public void showEditDialog() {
        CommAlertDialog dialog = new CommAlertDialog(getContext(), true);
        dialog.setTitle("输入" + count + "个字");
        dialog.showEditText(true);
        dialog.getEditText().setText(getStyle().get("", String.class, KEY));
        dialog.setFirstBtn(R.string.cancel, cancelListener());
        dialog.setSecondlyBtn(R.string.done, (d, v) -> {
            String text = d.getEditText().getText().toString().trim();
            if (text.codePointCount(0, text.length()) != count) {
                toast("请输入" + count + "个字");
                return;
            }
            notifyStyle(KEY, text);
            setValue(text);
            d.dismiss();
        });
        dialog.show();
    }
}
