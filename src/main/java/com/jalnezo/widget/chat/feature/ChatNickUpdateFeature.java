package com.jalnezo.widget.chat.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.io.IOException;

import unnamed.ResponseWrapper;
import unnamed.ViewClickDispatcher;

/** Sets the nickname the chat widget shows for the user. */
public class ChatNickUpdateFeature extends AbsVBFeature {
    public static final String KEY = "chat_nick";

    public ChatNickUpdateFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.onCreateView(inflater, parent);
        view.setOnClickListener(new ViewClickDispatcher(this, 4));
        return view;
    }

    /** Body of a nick-update reply; a failed or empty reply is an error. */
    public static Object parseResponse(ResponseWrapper wrapper) throws IOException {
        if (wrapper.response == null || !wrapper.response.isSuccessful() || wrapper.body == null) {
            throw new IOException(wrapper.response == null ? "no response" : wrapper.response.message());
        }
        return wrapper.body;
    }

    public static void onViewClick(ChatNickUpdateFeature feature, View view) {
        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
        dialog.setTitle("修改昵称");
        dialog.showEditText(true);
        dialog.getEditText().setText(feature.getStyle().get("", String.class, KEY));
        dialog.setFirstBtn("取消", (d, v) -> d.dismiss());
        dialog.setSecondlyBtn("确定", (d, v) -> {
            String nick = d.getEditText().getText().toString().trim();
            if (nick.isEmpty()) {
                feature.toast("昵称不能为空");
                return;
            }
            feature.notifyStyle(KEY, nick);
            d.dismiss();
        });
        dialog.show();
    }
}
