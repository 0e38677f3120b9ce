/*
 * Builds a screen in code with a multi-line text box and a save button. Saving splits the text
 * into lines, trims each one and drops the blank ones. The remaining lines go to
 * LyricsViewModel.addSentences under the category id taken from the launching intent. The screen
 * then reports RESULT_OK and closes, so the screen that started it can react to the result.
 */
package com.jalnezo.widget.sentence.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickRouter;

/** Adds sentences, one per line, to the category of extra "category_id". */
public class LyricsCreateActivity extends BaseAppActivity {
    public EditText contentEt;
    public long categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 marks a missing extra, and onViewClick refuses to save while the id is negative.
        categoryId = getIntent().getLongExtra("category_id", -1);
        LinearLayout root = column();
        contentEt = new EditText(this);
        contentEt.setHint("每行一句");
        contentEt.setMinLines(5);
        Button saveBtn = new Button(this);
        saveBtn.setText("保存");
        saveBtn.setOnClickListener(new ClickRouter(this, 8));
        root.addView(contentEt);
        root.addView(saveBtn);
        setContentView(root);
    }

    /** Save: stores every non-blank line and closes the screen. */
    public static void onViewClick(LyricsCreateActivity activity, View view) {
        List<String> lines = new ArrayList<>();
        // Example: "a\n\n  b " gives ["a", "b"], and trimming also strips a trailing \r from
        // Windows line ends; text made only of whitespace gives an empty list, so a toast shows
        // and nothing is saved.
        for (String line : activity.contentEt.getText().toString().split("\n")) {
            if (!line.trim().isEmpty()) {
                lines.add(line.trim());
            }
        }
        if (lines.isEmpty()) {
            activity.toast("请输入内容");
            return;
        }
        if (activity.categoryId < 0) {
            activity.toast("未选择分类");
            return;
        }
        LyricsViewModel.addSentences(activity.categoryId, lines);
        activity.setResult(RESULT_OK);
        activity.finish();
    }
}
