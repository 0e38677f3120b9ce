package com.example.raccoon.dialogwidget;

import static com.example.raccoon.dialogwidget.TodoCheckInTimeTest.*;
import static com.example.raccoon.dialogwidget.WidgetKindsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.interesting.feature.KaoGongTip2Feature;
import com.jalnezo.widget.interesting.fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.Collections;

/** The interesting modules, from their favorites' design screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp") // room for every favorite added
public class InterestingModulesTest {

    @Test
    public void woodenFishCountsHotWordsCopybookExamAndAirConditioner() throws Exception {
        WidgetDesignActivity d = design("muyu");
        // Two taps on the preview's "敲" button add 2, so today's ranking line ends in "+2".
        StartApp.click(d.binding.preview, "敲");
        StartApp.click(d.binding.preview, "敲");
        MuYuRankingFragment ranking = fragment(d, "排行");
        // The expected line uses LocalDate.now(), the same way the ranking dates its entry, so it
        // holds on any day.
        assertEquals("1. " + LocalDate.now() + "  功德 +2", ranking.listTv.getText().toString().trim());

        HotWordManageFragment words = fragment(design("hot_words"), "管理");
        tap(words.requireActivity(), "添加热词");
        // A blank word is refused with a toast, and a real word is added to the pool.
        type(" ", "确定");
        assertEquals("请输入热词", getTextOfLatestToast());
        type("加油", "确定");
        StartApp.click(words.pool, "加油");
        // Tapping the word in the pool puts its detail fragment into android.R.id.content, where
        // it is looked up.
        HotWordDetailFragment detail = (HotWordDetailFragment) words.getParentFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(detail.infoTv.getText().toString().startsWith("添加于 "));

        d = design("copybook");
        // The copybook length option limits input, so with 1 selected a two-character entry is
        // refused with a toast.
        tap(d, "字帖内容（1字）");
        type("永字", "确定");
        assertEquals("请输入1个字", getTextOfLatestToast());
        type("永", "确定");
        // After switching to 4, a four-character text is accepted and stored under style key
        // "zi_tie_text".
        tap(d, "字帖内容（4字）");
        type("永字八法", "确定");
        assertEquals("永字八法", style(d, "zi_tie_text"));
        assertEquals(3, Collections.frequency(texts(d.getWindow().getDecorView()), "永字八法")); // every row shows it
        d = design("exam");
        // Tip 10 is listed on the exam design screen.
        assertTrue(texts(d.getWindow().getDecorView()).contains("考试提示10：显示考试倒计时"));
        tap(d, "国考");
        assertEquals("国考", style(d, "kao_gong_tip_1_exams"));
        for (String date : new String[]{"2027-04-01", "2027-05-01"}) { // tip 2's date, set then changed
            ((CommDesignFragment) d.getSupportFragmentManager().findFragmentById(R.id.design_container)).features.stream()
                    .filter(KaoGongTip2Feature.class::isInstance).map(KaoGongTip2Feature.class::cast).findFirst().get().dateView.performClick();
            type(date, "确定");
        }
        // Only the later of the two dates remains in style.
        assertEquals("2027-05-01", style(d, "kao_gong_tip_2_date"));
        d = design("air");
        // One tap on the "＋" control must bring "27℃" onto the screen.
        tap(d, " ＋ ");
        assertTrue(texts(d.getWindow().getDecorView()).contains("27℃"));
    }
}
