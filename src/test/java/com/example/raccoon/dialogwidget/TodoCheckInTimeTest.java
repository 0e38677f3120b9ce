package com.example.raccoon.dialogwidget;

import static com.example.raccoon.dialogwidget.WidgetKindsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.activity.WidgetFragmentActivity;
import com.jalnezo.comm.widget.global.dialog.EditDialogHolder;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.check.in.activity.*;
import com.jalnezo.widget.check.in.data.CheckInStore;
import com.jalnezo.widget.time.fragment.*;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.activity.QuadrantTitleEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import unnamed.WidgetEditor;

/** Todo, check-in and time, from the parts of the widget's preview on its design screen. */
@RunWith(RobolectricTestRunner.class)
public class TodoCheckInTimeTest {

    /** Taps the text on the screen. */
    static void tap(Activity a, String text) {
        StartApp.click(a.getWindow().getDecorView(), text);
    }

    /** Taps the preview's part and opens the screen it started. */
    static <T extends Activity> T part(WidgetDesignActivity d, String label, Class<T> type) {
        // The search is limited to the preview, so the same text in a row elsewhere on the design
        // screen is not tapped.
        StartApp.click(d.binding.preview, label);
        return next(d, type);
    }

    /** The fragment a part opened in the host. */
    @SuppressWarnings("unchecked")
    static <F> F fragment(WidgetDesignActivity d, String label) {
        // The cast is unchecked, so a fragment of another type fails only where the caller assigns
        // the result.
        return (F) part(d, label, WidgetFragmentActivity.class).getSupportFragmentManager().getFragments().get(0);
    }

    /** Types text into the last dialog's field and presses its button. */
    static void type(String text, String button) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.comm_alert_edit)).setText(text);
        StartApp.dialogClick(button);
    }

    static String style(WidgetDesignActivity d, String key) {
        // Reads one style value as a string, with an empty string when the key is missing.
        return AppWidgetCenter.get().getWidgetStyle(d.serialId).get("", String.class, key);
    }

    /** Child i of the screen's root view. */
    static View child(Activity a, int i) {
        // Goes through the content frame to the screen's own root layout, then takes that layout's
        // child i.
        return ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(i);
    }

    /** Hands the result that the screen from set back to the screen d that started it. */
    static void result(Activity d, Activity from) {
        // Uses the starting screen's intent as the request to answer, with the code and data that
        // screen set before finishing.
        shadowOf(d).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        StartApp.settle();
    }

    @Test
    @Config(qualifiers = "h1000dp") // room for the second favorite
    public void todosAddedAndEditedFromThePreviewQuadrantTitlesSaved() throws Exception {
        WidgetDesignActivity d = design("todo");
        EditDialogHolder add = ((WidgetEditor) fragment(d, "+")).holder;
        // Thirty-one lines are one more than the limit of 30, so the add is refused with a toast.
        add.binding.txtEt.setText("x\n".repeat(31));
        add.binding.secondlyBtn.performClick();
        assertEquals("一次最多添加30条待办", getTextOfLatestToast());
        add.binding.txtEt.setText("Buy milk\nCall mum");
        add.binding.secondlyBtn.performClick();
        StartApp.settle();
        fragment(d, "□ Call mum");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.txt_et)).setText("Call dad");
        StartApp.dialogClick("编辑");
        StartApp.settle();
        assertTrue(texts(d.binding.preview).containsAll(List.of("□ Buy milk", "□ Call dad", "+")));
        assertEquals(2, ListTodoWidget.TodoStoreTool.getAll(AppWidgetCenter.get().getDataStore().getStore(d.serialId)).size());

        d = design("quadrant");
        QuadrantTitleEditActivity titles = part(d, "标题", QuadrantTitleEditActivity.class);
        titles.titleEts[0].setText("Now");
        tap(titles, titles.getString(R.string.todo_save));
        // The first title field is saved under index 0 of the quadrant title keys.
        assertEquals("Now", style(d, "quadrant_title_0"));
        assertEquals(d.serialId, AppWidgetCenter.get().widgetChanged.getValue());
    }

    @Test
    public void checkInItemsAddedInTheManagerAndThePickedOneShown() throws Exception {
        WidgetDesignActivity d = design("check_in");
        CheckInManagerActivity m = part(d, "管理", CheckInManagerActivity.class);
        // The empty name must be refused with a toast; the two names after it are added.
        for (String name : new String[]{"", "Run", "Read"}) {
            tap(m, "添加打卡");
            type(name, "确定");
            if (name.isEmpty()) assertEquals("请输入打卡名称", getTextOfLatestToast());
        }
        assertTrue(texts(m.getWindow().getDecorView()).containsAll(List.of("Run", "Read")));
        tap(m, "Run");
        StartApp.settle();
        // Taps today's day number in the item's calendar to check in; the first view found with
        // that number is the one tapped.
        StartApp.click(m.getWindow().getDecorView(), Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "");
        // Going back returns to the manager list, whose row now shows today's check-in and a total
        // of one day.
        m.getOnBackPressedDispatcher().onBackPressed();
        StartApp.settle();
        assertTrue(texts(m.getWindow().getDecorView()).contains("今日已打卡 · 共1天"));
        CheckInPickActivity pick = part(d, "选择", CheckInPickActivity.class);
        ((ListView) ((ViewGroup) pick.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 1, 1);
        result(d, pick);
        // The stored id is that of the store's second entry, so the pick order must match the
        // store's order.
        assertEquals(String.valueOf(CheckInStore.get().getAll().get(1).id), style(d, "check_in_id"));
        assertEquals("○ Read", texts(d.binding.preview).get(0));
    }

    @Test
    public void timeEntriesAddedAndEditedFromThePreview() throws Exception {
        WidgetDesignActivity d = design("time");
        TimeListAddFragment add = fragment(d, "添加");
        add.binding.saveBtn.performClick();
        // Saving with no title shows a toast and adds nothing.
        assertEquals("请输入标题", getTextOfLatestToast());
        add.binding.titleEt.setText("Exam");
        add.binding.saveBtn.performClick();
        assertEquals("已添加", getTextOfLatestToast());
        TimeListEditFragment edit = fragment(d, "编辑");
        // Tapping the first entry in the edit list opens an action dialog for that entry.
        edit.listLayout.getChildAt(0).performClick();
        ((EditText) edit.actionDialog.findViewById(R.id.time_list_title_et)).setText("Final");
        edit.actionDialog.findViewById(R.id.time_list_save_btn).performClick();
        StartApp.settle();
        // The time list is stored as JSON, so the new title appears in it inside quotes.
        assertTrue(style(d, "time_list").contains("\"Final\""));
        assertEquals(d.serialId, AppWidgetCenter.get().widgetChanged.getValue());
        // Each list row begins with the title followed by two spaces.
        assertTrue(texts(edit.listLayout).get(0).startsWith("Final  "));
    }
}
