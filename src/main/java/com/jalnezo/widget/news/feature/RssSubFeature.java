package com.jalnezo.widget.news.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.CallbackDispatcher;
import unnamed.DispatchingCallback;

/** The RSS feed the news widget subscribes to (style key rss_url). */
public class RssSubFeature extends AbsVBFeature {
    public TextView urlTv;

    public RssSubFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        urlTv = new TextView(getContext());
        urlTv.setPadding(32, 32, 32, 32);
        showUrl(getStyle().get("", String.class, "rss_url"));
        urlTv.setOnClickListener(v -> showEditDialog());
        return urlTv;
    }

    public void showEditDialog() {
        CommAlertDialog dialog = new CommAlertDialog(getContext(), true);
        dialog.setTitle("RSS订阅地址");
        dialog.showEditText(true);
        dialog.getEditText().setText(getStyle().get("", String.class, "rss_url"));
        dialog.setFirstBtn("确定", new DispatchingCallback(this, 2))
                .setSecondlyBtn("取消订阅", new CallbackDispatcher(this, 7))
                .show();
    }

    public void showUrl(String url) {
        if (urlTv != null) {
            urlTv.setText(url == null || url.isEmpty() ? "RSS订阅：未设置" : "RSS订阅：" + url);
        }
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
        feature.showUrl(url);
    }

    /** Unsubscribe: clears the stored address. */
    public static void onRssDialogClick(RssSubFeature feature, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        feature.notifyStyle("rss_url", "");
        feature.showUrl("");
    }
}
