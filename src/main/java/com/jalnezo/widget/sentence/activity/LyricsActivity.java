/*
 * Screen for sentence categories and their sentences, built in code from a button bar, a row of
 * category chips and a scrolling column of sentences. LyricsViewModel's categories and sentences
 * LiveData drive showCategories and showSentences. onResume starts ViewTaskRunnable and
 * ListTaskRunnable on new threads, and loadSentences passes the selected category's id to
 * ListTaskRunnable. The chosen category is kept in selected, which must be set before sentences
 * load or can be added. Chip taps and sentence long presses go through listener objects to
 * onCategoryClick and onSentenceClick.
 */
package com.jalnezo.widget.sentence.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Collections;
import java.util.List;

import unnamed.ActionCallbackRouter;
import unnamed.DelegatingDialogListener;
import unnamed.DialogClickHandler;
import unnamed.DialogDelegateListener;
import unnamed.ListTaskRunnable;
import unnamed.ResponseDialogHandler;
import unnamed.SentenceClickListener;
import unnamed.ViewTaskRunnable;

/** Manages sentence categories and their sentences: pick a category, add, long-press to delete. */
public class LyricsActivity extends BaseAppActivity {
    /**
     * Obtained from ViewModelProvider, so the model and its LiveData survive configuration changes
     * of this activity.
     */
    public LyricsViewModel viewModel;
    public LinearLayout categoryLayout;
    public LinearLayout sentenceLayout;
    /**
     * Null until a category is tapped or created. While it is null, loadSentences does nothing and
     * the add-sentence button only toasts; showCategories compares its id to mark the matching
     * chip.
     */
    public SentenceCategoryDto selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LyricsViewModel.class);
        LinearLayout root = column();
        LinearLayout bar = new LinearLayout(this);
        Button addCategoryBtn = new Button(this);
        addCategoryBtn.setText("新建分类");
        addCategoryBtn.setOnClickListener(v -> showAddCategoryDialog());
        Button addSentenceBtn = new Button(this);
        addSentenceBtn.setText("添加句子");
        addSentenceBtn.setOnClickListener(v -> {
            if (selected == null) {
                toast("请先选择分类");
                return;
            }
            // The category id travels in the "category_id" extra. onResume runs the loads again
            // when this screen comes back to the front.
            startActivity(new Intent(this, LyricsCreateActivity.class).putExtra("category_id", selected.id));
        });
        Button helpBtn = new Button(this);
        helpBtn.setText("说明");
        helpBtn.setOnClickListener(v -> new CommAlertDialog(this, false)
                .setTitle("说明")
                .setMessage("点选分类查看句子，长按句子可删除。小部件从所选分类中轮换显示。")
                .setFirstBtn("知道了", new ResponseDialogHandler(15))
                .show());
        bar.addView(addCategoryBtn);
        bar.addView(addSentenceBtn);
        bar.addView(helpBtn);
        categoryLayout = new LinearLayout(this);
        sentenceLayout = column();
        ScrollView scroll = new ScrollView(this);
        scroll.addView(sentenceLayout);
        root.addView(bar);
        root.addView(categoryLayout);
        // A height of 0 with weight 1 lets the scroll view take whatever height the bar and the
        // chip row leave.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // The observers are tied to this activity's lifecycle, so updates arrive only while it is
        // started and stop when it is destroyed.
        viewModel.categories.observe(this, this::showCategories);
        viewModel.sentences.observe(this, this::showSentences);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts both loads again, so returning from LyricsCreateActivity reloads the
        // selected category's sentences.
        new Thread(new ViewTaskRunnable(viewModel, 2)).start();
        loadSentences();
    }

    public void loadSentences() {
        // Without a selection nothing is loaded, and the sentence column keeps whatever it last
        // showed.
        if (selected != null) {
            new Thread(new ListTaskRunnable(1, String.valueOf(selected.id), viewModel)).start();
        }
    }

    public void showCategories(List<SentenceCategoryDto> list) {
        // The chip row is rebuilt from scratch on every update, so the old chips, their listeners
        // and their selection states are dropped.
        categoryLayout.removeAllViews();
        // DelegatingDialogListener's onEntryClick default branch calls onCategoryClick.
        DelegatingDialogListener listener = new DelegatingDialogListener(this, 19);
        for (int i = 0; i < list.size(); i++) {
            SentenceCategoryDto dto = list.get(i);
            TextView tv = new TextView(this);
            tv.setPadding(24, 24, 24, 24);
            tv.setText(dto.name);
            tv.setBackgroundResource(R.drawable.comm_selected_bg);
            // Matching by id rather than by object keeps the highlight after a reload, when the
            // list holds new objects.
            tv.setSelected(selected != null && selected.id == dto.id);
            // The index is copied into an effectively final local so each chip's lambda keeps its
            // own position.
            int position = i;
            tv.setOnClickListener(v -> listener.onEntryClick(dto, v, position));
            categoryLayout.addView(tv);
        }
    }

    public void showSentences(List<LyricsViewModel.SentenceItem> list) {
        sentenceLayout.removeAllViews();
        SentenceClickListener listener = new ActionCallbackRouter(this, 0);
        for (int i = 0; i < list.size(); i++) {
            LyricsViewModel.SentenceItem item = list.get(i);
            TextView tv = new TextView(this);
            tv.setPadding(32, 24, 32, 24);
            tv.setText(item.content);
            int position = i;
            // Returning true consumes the long press, so no ordinary click follows it.
            tv.setOnLongClickListener(v -> {
                listener.onItemLongClick(item, v, position);
                return true;
            });
            sentenceLayout.addView(tv);
        }
    }

    public void showAddCategoryDialog() {
        CommAlertDialog dialog = new CommAlertDialog(this, true).setTitle("新建分类");
        dialog.setFirstBtn("确定", (d, v) -> {
            String name = d.getEditText().getText().toString().trim();
            // A blank or spaces-only name is refused and the dialog stays open.
            if (name.isEmpty()) {
                toast("请输入分类名");
                return;
            }
            d.dismiss();
            // The new category becomes the selection at once, so its sentences load and the
            // add-sentence button works without another tap.
            selected = LyricsViewModel.addCategory(name);
            new Thread(new ViewTaskRunnable(viewModel, 2)).start();
            loadSentences();
        }).setSecondlyBtn("取消", new DialogClickHandler(13)).show();
    }

    /** Delete confirmed: removes the sentences in list. */
    public static void onConfirmClick(LyricsActivity activity, List list, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        // The list holds the sentences to delete; the reload afterwards redraws the selected
        // category's sentences.
        LyricsViewModel.deleteSentences(list);
        activity.loadSentences();
    }

    /** New-category dialog's cancel: closes it. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Help and delete dialogs' close button. */
    public static void onDialogButtonClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onCategoryClick(LyricsActivity activity, View view, SentenceCategoryDto dto, int position) {
        activity.selected = dto;
        // Highlights by child index, which matches position because showCategories adds one chip
        // per list entry, in list order.
        for (int i = 0; i < activity.categoryLayout.getChildCount(); i++) {
            activity.categoryLayout.getChildAt(i).setSelected(i == position);
        }
        activity.loadSentences();
    }

    /** Long press on a sentence: asks to delete it. */
    public static void onSentenceClick(LyricsActivity activity, View view, LyricsViewModel.SentenceItem item, int position) {
        // The long-pressed item is wrapped in a one-element list, the shape onConfirmClick passes
        // on to deleteSentences.
        new CommAlertDialog(activity, false)
                .setTitle("删除句子")
                .setMessage(item.content)
                .setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                .setFirstBtn("删除", new DialogDelegateListener(2, activity, Collections.singletonList(item)))
                .setSecondlyBtn("取消", new ResponseDialogHandler(15))
                .show();
    }
}
