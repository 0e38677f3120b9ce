package com.example.raccoon.dialogwidget;

import static com.example.raccoon.dialogwidget.TodoCheckInTimeTest.*;
import static com.example.raccoon.dialogwidget.WidgetKindsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.sentence.activity.*;
import com.jalnezo.widget.text.dialog.QuickEditContextFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The text modules and the small ones, from their favorites' design screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp") // room for every favorite added
public class TextModulesTest {

    /** Picks item i of the list dialog shown last. */
    static void pick(int i) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, i, i);
        // Settles so the style saved by the pick, and the re-render after it, are done before the
        // test reads them.
        StartApp.settle();
    }

    @Test
    public void lyricsCategoryAndSentencesMadeThenPickedAndHitokotoType() throws Exception {
        WidgetDesignActivity d = design("lyrics");
        tap(d, "句子管理");
        LyricsActivity lyrics = next(d, LyricsActivity.class);
        tap(lyrics, "新建分类");
        // A name of only a space is refused with a toast, showing the name is checked after
        // trimming.
        type(" ", "确定");
        assertEquals("请输入分类名", getTextOfLatestToast());
        type("情歌", "确定");
        tap(lyrics, "添加句子");
        LyricsCreateActivity create = next(lyrics, LyricsCreateActivity.class);
        // The blank line between the two lines yields no empty sentence; only the two lines are
        // saved.
        create.contentEt.setText("月亮代表我的心\n\n甜蜜蜜");
        tap(create, "保存");
        assertTrue(create.isFinishing());
        // The list screen is reloaded by hand after the create screen finishes, before its
        // sentence texts are read.
        lyrics.loadSentences();
        StartApp.settle();
        assertEquals(List.of("月亮代表我的心", "甜蜜蜜"), texts(lyrics.sentenceLayout));
        tap(d, "分类");
        // The category list has one entry by now, so item 0 is the category made above.
        pick(0);
        assertEquals("情歌", style(d, "lyrics_category_name"));
        assertTrue(texts(d.getWindow().getDecorView()).contains("情歌"));

        d = design("hitokoto");
        tap(d, "句子类型");
        // Item 2 of the type list is stored as the type code c.
        pick(2);
        assertEquals("c", style(d, "hitokoto_type"));
    }

    @Test
    public void quickTextSiteLogoAndRandomNumber() throws Exception {
        WidgetDesignActivity d = design("quick_text");
        QuickEditContextFragment quick = fragment(d, "编辑");
        quick.contentEt.setText("Hello");
        // Saving in the edit fragment opens a confirm dialog, whose own save button stores the
        // text.
        StartApp.click(quick.requireView(), "保存");
        StartApp.dialogClick("保存");
        assertEquals("已保存", getTextOfLatestToast());
        assertEquals("Hello", style(d, "text_content"));
        // The change notice carries the serial id of the widget that was changed.
        assertEquals(d.serialId, AppWidgetCenter.get().widgetChanged.getValue());

        d = design("site_logo");
        tap(d, "左侧文字");
        type("Raccoon", "确定");
        assertEquals("Raccoon", style(d, "left_text"));
        d = design("random");
        tap(d, "随机数范围");
        // Zero is outside the allowed range, so a toast names the range and nothing is stored.
        type("0", "确定");
        assertEquals("请输入1到1000000之间的数", getTextOfLatestToast());
        type("6", "确定");
        // Accepting 6 shows the range as 1-6, so the lower bound is 1.
        assertTrue(texts(d.getWindow().getDecorView()).contains("1-6"));
    }
}
