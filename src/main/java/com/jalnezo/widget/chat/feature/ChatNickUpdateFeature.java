/*
 * A click row showing the stored chat nickname, empty by default. A click opens an edit dialog,
 * and a confirmed non-empty nickname is sent to the account server on the io scheduler. Only a
 * reply that maps without error stores the nickname and closes the dialog; errors are toasted and
 * the dialog stays open.
 */
package com.jalnezo.widget.chat.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;

import java.io.IOException;

import unnamed.AccountApi;
import unnamed.DialogFeatureRouter;
import unnamed.ResponseWrapper;
import unnamed.AppSchedulers;
import unnamed.ViewClickDispatcher;

/** Sets the nickname the chat widget shows for the user. */
public class ChatNickUpdateFeature extends ClickRowFeature {
    public static final String KEY = "chat_nick";

    public ChatNickUpdateFeature(CommDesignFragment fragment) {
        super(fragment, "修改昵称", KEY, "", f -> new ViewClickDispatcher(f, 4));
    }

    /** Body of a nick-update reply; a failed or empty reply, or one whose code is not 0, is an error. */
    public static Object parseResponse(ResponseWrapper wrapper) throws IOException {
        BaseResp resp = (BaseResp) CheckInDetailFragment.parseResponse(wrapper);
        // A non-zero code becomes an IOException carrying the server message, which the
        // subscriber's error branch toasts.
        if (resp.getCode() != 0) {
            throw new IOException(resp.getMsg());
        }
        return resp;
    }

    public static void onViewClick(ChatNickUpdateFeature feature, View view) {
        feature.editDialog().setFirstBtn("取消", (d, v) -> d.dismiss()).setSecondlyBtn("确定", (d, v) -> {
            // Trimmed first, so a name of only spaces counts as empty and the dialog stays open.
            String nick = d.getEditText().getText().toString().trim();
            if (nick.isEmpty()) {
                feature.toast("昵称不能为空");
                return;
            }
            // The nick is sent to the account server; DialogFeatureRouter maps its reply.
            AccountApi.INSTANCE.changeNick(nick).subscribeOn(AppSchedulers.io).map(new DialogFeatureRouter(4))
                    .observeOn(AccountApi.MAIN).subscribe(body -> {
                        // Stored only after the server accepted it; notifyStyle also refreshes the
                        // row's shown value.
                        feature.notifyStyle(KEY, nick);
                        d.dismiss();
                    }, e -> feature.toast(e.getMessage()));
        }).show();
    }
}
