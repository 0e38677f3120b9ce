/*
 * Builds a detail screen for one stored hot word in code, with no layout file: a back button, the
 * word, a line with its add time and length, and a refresh button. The word's id comes from the
 * arguments under the edit fragment's key and is read in onCreateView. show() looks the word up in
 * the store each time it runs, so it reflects changes saved elsewhere. The static handlers take
 * the fragment as their first argument and act on its views.
 */
package com.jalnezo.widget.interesting.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xxxlin.core.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.DialogClickRouter;
import unnamed.HotWordItem;
import unnamed.ViewClickDispatcher;
import unnamed.ViewClickDispatcher2;

/** One hot word: its text and when it was added; copy, refresh, back. */
public class HotWordDetailFragment extends Fragment {
    public final HotWordStore store = new HotWordStore();
    public long wordId;
    public TextView wordTv;
    public TextView infoTv;

    /**
     * Reuses HotWordEditFragment.ARG_ID as the argument key, so both fragments read the id the
     * same way. Create the fragment through this method, since onCreateView calls
     * requireArguments(), which throws when no arguments were set.
     */
    public static HotWordDetailFragment newInstance(long id) {
        HotWordDetailFragment fragment = new HotWordDetailFragment();
        Bundle args = new Bundle();
        args.putLong(HotWordEditFragment.ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        wordId = requireArguments().getLong(HotWordEditFragment.ARG_ID);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        Button back = new Button(requireContext());
        back.setText("返回");
        back.setOnClickListener(new ViewClickDispatcher2(this, 9));
        root.addView(back);
        wordTv = new TextView(requireContext());
        wordTv.setTextSize(22);
        wordTv.setOnClickListener(new ViewClickDispatcher(this, 12));
        root.addView(wordTv);
        infoTv = new TextView(requireContext());
        root.addView(infoTv);
        Button refresh = new Button(requireContext());
        refresh.setText("刷新");
        refresh.setOnClickListener(new DialogClickRouter(this, 10));
        root.addView(refresh);
        // show() runs only after wordTv and infoTv are created; calling it earlier would touch
        // null fields.
        show();
        return root;
    }

    public void show() {
        // A missing id, such as a word deleted since the list was shown, leaves the word text
        // empty and shows "已删除" in place of the date line.
        HotWordItem item = store.find(wordId);
        wordTv.setText(item == null ? "" : item.word);
        // The length counts UTF-16 chars, so a three-character word shows 3, while a character
        // outside the basic plane counts as 2.
        infoTv.setText(item == null ? "已删除" : "添加于 "
                + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(item.time))
                + " · " + item.word.length() + "字");
    }

    /** The word: copies it. */
    public static void onViewClick(HotWordDetailFragment fragment, View view) {
        ClipboardManager cm = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever wordTv currently shows, so after the word was deleted the clip holds
        // empty text.
        cm.setPrimaryClip(ClipData.newPlainText("hot_word", fragment.wordTv.getText()));
        ToastUtils.show("已复制");
    }

    /** "返回". */
    public static void onSecondaryViewClick(HotWordDetailFragment fragment, View view) {
        fragment.getParentFragmentManager().popBackStack();
    }

    /** "刷新": reads the word again. */
    public static void onRefreshClick(HotWordDetailFragment fragment, View view) {
        fragment.show();
    }
}
