/*
 * A settings row for the feed address under rss_url. Tapping it opens the row's edit dialog, whose
 * two buttons are handled by handleDialogClick and onRssDialogClick. Those store a checked address
 * or an empty string.
 */
package com.jalnezo.widget.news.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.CallbackDispatcher;
import unnamed.DispatchingCallback;

/** The RSS feed the news widget subscribes to (style key rss_url). */
public class RssSubFeature extends ClickRowFeature {

    public RssSubFeature(CommDesignFragment fragment) {
        super(fragment, "RSS订阅", "rss_url", "", f -> v -> f.editDialog()
                .setFirstBtn("确定", new DispatchingCallback(f, 2))
                .setSecondlyBtn("取消订阅", new CallbackDispatcher(f, 7))
                .show());
    }

    @Override
    protected String value() {
        // An empty value, which is also what unsubscribing stores, shows "未设置"; any other value
        // shows the address itself.
        return super.value().isEmpty() ? "未设置" : super.value();
    }

    /** Confirm: saves the entered address when it is an http(s) URL. */
    public static void handleDialogClick(RssSubFeature feature, CommAlertDialog dialog, View view) {
        String url = dialog.getEditText().getText().toString().trim();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            feature.toast("请输入以http://或https://开头的地址");
            return;
        }
        dialog.dismiss();
        feature.notifyStyle("rss_url", url);
    }

    /** Unsubscribe: clears the stored address. */
    public static void onRssDialogClick(RssSubFeature feature, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        feature.notifyStyle("rss_url", "");
    }
}
