/*
 * Robolectric tests that drive the main screen, the Discover tab, the search screen, the favorites
 * list and a kind's design screen with real clicks, then check what each screen shows and what it
 * stores. The helpers find the texts in a view tree, look up a kind in WidgetCatalog by key, open
 * whatever screen the last click started, and render a favorite's preview away from any screen.
 * Most tests first add a favorite through WidgetCatalog and then launch the app, so the list is
 * built from it. StartApp.settle runs after each launch or screen change, so posted work has
 * finished before an assertion reads the views. Stored styles are read back from the
 * AppWidgetCenter singleton by the widget's id.
 */
package com.example.raccoon.dialogwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragmentAdapter;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverMoreWidgetAdapter.WidgetPreviewBean;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.data.WidgetCatalog;
import com.example.raccoon.dialogwidget.app.view.AddedWidgetViewer;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetInfo;
import com.jalnezo.widget.check.in.data.CheckInStore;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.bean.ToDoItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.FavoriteViewRenderer;
import unnamed.JsonParams;

/** The widget kinds on Discover, Search and Favorites, and a kind's design screen. */
@RunWith(RobolectricTestRunner.class)
public class WidgetKindsTest {

    /**
     * Gathers whatever StartApp.texts finds under root into a new list. Several assertions compare
     * whole lists, so the order they expect is the order of that walk.
     */
    static List<String> texts(View root) {
        return StartApp.texts(root, new ArrayList<>());
    }

    static WidgetPreviewBean kind(String key) {
        // Searches the catalog in order by key. An unknown key fails the test at once, with the
        // key as the message, instead of returning null.
        for (WidgetPreviewBean bean : WidgetCatalog.kinds()) if (bean.key.equals(key)) return bean;
        throw new AssertionError(key);
    }

    /** The screen that the last click started, opened. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // The shadow keeps a queue of the intents that from started, and this call takes the next
        // one off it. Two calls therefore never return the same screen, and if nothing was started
        // the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Builds the target with the very intent that was started, so its extras, such as the
        // serial id, reach the new screen. It is then taken through setup before settling.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        StartApp.settle();
        return activity;
    }

    /** The design screen of a new widget of kind key, opened from its favorite. */
    static WidgetDesignActivity design(String key) throws Exception {
        // The favorite is added before launch, so the main screen's list already contains it when
        // it is first built.
        WidgetInfo info = WidgetCatalog.addFavorite(RuntimeEnvironment.getApplication(), kind(key));
        Activity main = StartApp.launch();
        StartApp.settle();
        // The find returns the favorite's name label. Climbing parents until one sits directly in
        // a RecyclerView yields the row itself, and a click on that row opens the design screen.
        View row = StartApp.find(main.getWindow().getDecorView(), info.name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick(); // the favorite's row, not its preview
        return next(main, WidgetDesignActivity.class);
    }

    /** Fails on a rendered preview that shows no text; returns how many are still rendering. */
    static int rendering(View view) {
        // A preview viewer fails the test if it shows no text, using its widget id as the message.
        // It counts 1 while its placeholder is still visible.
        if (view instanceof AddedWidgetViewer) {
            assertFalse(((AddedWidgetViewer) view).currentWidgetId, texts(view).isEmpty());
            return ((AddedWidgetViewer) view).binding.placeholder.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        int n = 0;
        // Other views add up their children's counts, and non-group leaves count 0 because the
        // loop condition fails at once. The viewer branch returns early, so the walk never looks
        // inside a viewer.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) n += rendering(((ViewGroup) view).getChildAt(i));
        return n;
    }

    @Test
    @Config(qualifiers = "h6000dp") // room for every row
    public void discoverListsEveryKindByGroupAndAddsOne() throws Exception {
        // The Discover fragment is looked up by the tag "tab_" followed by the tab's view id. The
        // test depends on the main activity registering it under that tag.
        Activity main = StartApp.launch();
        main.findViewById(R.id.tab_discover).performClick();
        StartApp.settle();
        DiscoverFragment discover = (DiscoverFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("tab_" + R.id.tab_discover);
        List<String> groups = new ArrayList<>();
        int kinds = 0;
        // Group titles must come in exactly this order, and the kinds summed across all nine
        // groups must total 32.
        for (DiscoverFragmentAdapter.GroupBean group : discover.adapter.groups) {
            groups.add(group.title);
            kinds += group.widgets.size();
        }
        assertEquals(List.of("效率", "时间", "文字", "趣味", "工具", "生活", "游戏", "图片", "模板"), groups);
        assertEquals(32, kinds);
        View preview = StartApp.find(main.getWindow().getDecorView(), "待办清单"); // no todos yet: the preview shows the title
        while (!(preview instanceof AddedWidgetViewer)) preview = (View) preview.getParent();
        assertEquals(1, ((AddedWidgetViewer) preview).binding.wrapWidgetPreview.getChildCount());
        assertEquals(discover.adapter.getItemCount(), discover.recyclerView.getChildCount()); // every row laid out
        // Previews render asynchronously, so up to 20 settles are allowed while any placeholder is
        // still showing. Each pass also fails on a finished preview that shows no text.
        for (int t = 0; t < 20 && rendering(discover.recyclerView) > 0; t++) StartApp.settle();
        assertEquals(0, rendering(discover.recyclerView)); // and no preview is blank, 图片's included

        // Tapping a kind asks for confirmation. After OK, a toast confirms the add and the
        // Favorites tab lists the kind by its title.
        StartApp.click(main.getWindow().getDecorView(), "待办清单");
        StartApp.dialogClick("确定");
        assertEquals("已添加", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.tab_favorite).performClick();
        StartApp.settle();
        assertTrue(texts(main.getWindow().getDecorView()).contains("待办清单"));
    }

    @Test
    public void favoritesShowLivePreviewSurviveRestartAndDelete() throws Exception {
        WidgetInfo info = WidgetCatalog.addFavorite(RuntimeEnvironment.getApplication(), kind("todo"));
        ToDoItemBean todo = new ToDoItemBean();
        todo.setId("1");
        todo.setTitle("Buy milk");
        ArrayList<ToDoItemBean> todos = new ArrayList<>(List.of(todo));
        ListTodoWidget.TodoStoreTool.insert(AppWidgetCenter.get().getDataStore().getStore(info.id), todos);
        Activity main = StartApp.launch();
        StartApp.settle();
        assertTrue(texts(main.getWindow().getDecorView()).containsAll(List.of("待办清单", "\u25a1 Buy milk")));

        // A second launch builds a fresh main activity, so the favorite must be kept outside the
        // first activity to still be listed.
        main = StartApp.launch();
        StartApp.settle();
        View root = main.getWindow().getDecorView();
        assertTrue(texts(root).contains("待办清单"));
        // Delete asks for confirmation with a button of the same label. Afterwards the empty-list
        // hint shows, and WidgetCatalog itself holds no favorites.
        StartApp.click(root, "删除");
        StartApp.dialogClick("删除");
        assertTrue(texts(main.getWindow().getDecorView()).contains("还没有小组件，去「发现」添加一个吧。"));
        assertTrue(WidgetCatalog.favorites(main).isEmpty());
    }

    @Test
    public void searchFindsKindsByTitleAndGroup() throws Exception {
        Activity main = StartApp.launch();
        main.findViewById(R.id.tab_discover).performClick();
        StartApp.settle();
        // The search entry on Discover starts SearchActivity through an intent, and next() opens
        // it from that intent.
        StartApp.click(main.getWindow().getDecorView(), "搜索");
        SearchActivity search = next(main, SearchActivity.class);
        // Typing does nothing alone; the search screen's own 搜索 button runs the query. The results
        // must be exactly these two texts, in this order.
        search.keywordEt.setText("图片");
        StartApp.click(search.getWindow().getDecorView(), "搜索");
        assertEquals(List.of("图片", "GIF"), texts(search.results));

        search.keywordEt.setText("时钟");
        StartApp.click(search.getWindow().getDecorView(), "搜索");
        // Tapping a result and confirming adds that kind as a favorite named after its title.
        StartApp.click(search.results, "时钟");
        StartApp.dialogClick("确定");
        assertEquals("时钟", WidgetCatalog.favorites(search).get(0).name);
    }

    @Test
    public void designScreenRowChangeResetAndSave() throws Exception {
        // Opens the design screen the way a user does, through a new favorite's row on the main
        // screen.
        WidgetDesignActivity design = design("time");
        View root = design.getWindow().getDecorView();
        // The shared style rows and the time kind's own rows are both present, checked by their
        // titles.
        assertTrue(texts(root).containsAll(List.of("背景颜色", "背景图片", "文字颜色", "文字粗细", "点击打开应用", "目标日期", "出生日期", "显示规则")));
        TextView preview = (TextView) StartApp.find(design.binding.preview, "时间");
        assertEquals("时间", preview.getText().toString());
        // A TextView may hold no typeface, and that case is counted as the normal style.
        assertEquals(Typeface.NORMAL, preview.getTypeface() == null ? 0 : preview.getTypeface().getStyle());

        // Tapping 粗体 writes font_bold true into the style stored under the screen's serial id. The
        // preview label is then looked up again, so the bold check reads whatever view the redraw
        // left in place.
        StartApp.click(root, "粗体");
        StartApp.settle();
        assertTrue(AppWidgetCenter.get().getWidgetStyle(design.serialId).get(false, Boolean.class, "font_bold"));
        preview = (TextView) StartApp.find(design.binding.preview, "时间");
        assertEquals(Typeface.BOLD, preview.getTypeface().getStyle());

        // Reset sits in the overflow menu, which shows as a popup window. Confirming it leaves the
        // stored style as "{}", and the weight choice returns to 常规.
        design.binding.menuBtn.performClick();
        StartApp.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "重置");
        StartApp.dialogClick("重置");
        assertEquals("{}", AppWidgetCenter.get().getWidgetStyle(design.serialId).toString());
        assertTrue(((android.widget.RadioButton) StartApp.find(design.getWindow().getDecorView(), "常规")).isChecked());

        // Saving hands the serial id back under _widget_serial_id with RESULT_OK and then finishes
        // the screen.
        design.binding.saveBtn.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(design).getResultCode());
        assertEquals(design.serialId, shadowOf(design).getResultIntent().getStringExtra("_widget_serial_id"));
        assertTrue(design.isFinishing());
    }

    @Test
    public void everyKindsDesignScreenBuildsTheCommonRowsThenItsOwn() throws Exception {
        // For each kind, the design screen is built straight from an intent that carries the new
        // favorite's id, skipping the main screen.
        for (WidgetPreviewBean bean : WidgetCatalog.kinds()) {
            WidgetInfo info = WidgetCatalog.addFavorite(RuntimeEnvironment.getApplication(), bean);
            WidgetDesignActivity design = Robolectric.buildActivity(WidgetDesignActivity.class, new Intent(
                    RuntimeEnvironment.getApplication(), WidgetDesignActivity.class).putExtra("_widget_serial_id", info.id)).setup().get();
            CommDesignFragment rows = (CommDesignFragment) design.getSupportFragmentManager().findFragmentById(R.id.design_container);
            // The fragment's first child must start with 背景颜色, so the shared rows come before a
            // kind's own rows. Every kind also has at least five features.
            assertEquals(bean.key, "背景颜色", texts(((android.view.ViewGroup) rows.getView()).getChildAt(0)).get(0));
            assertTrue(bean.key, rows.features.size() >= 5);
            // The picture kind adds its own rows on top of the shared ones: a full-image option,
            // and a seek bar whose label starts at 15.
            if (bean.key.equals("picture")) {
                assertTrue(texts(rows.getView()).contains("完整显示图片"));
                assertTrue(StartApp.find(rows.getView(), "15") != null); // the bg_radius seek bar
            }
        }
    }

    /** What the widget classes' previews draw, through the favorites' renderer. */
    static List<String> preview(String key, JsonParams style) {
        // The style is saved before rendering, so the renderer reads it for this favorite. run()
        // is called directly on a viewer that is on no screen, so the drawing finishes before the
        // texts are read.
        WidgetInfo info = WidgetCatalog.addFavorite(RuntimeEnvironment.getApplication(), kind(key));
        AppWidgetCenter.get().setWidgetStyle(info.id, style);
        AddedWidgetViewer viewer = new AddedWidgetViewer(RuntimeEnvironment.getApplication());
        viewer.currentWidgetId = info.id;
        new FavoriteViewRenderer(viewer, info, 200, 200, info.id, 2, 2).run();
        return texts(viewer.binding.wrapWidgetPreview);
    }

    @Test
    public void widgetClassPreviewsDrawTheirData() throws Exception {
        StartApp.launch();
        for (String key : List.of("todo", "check_in", "love", "bt_battery")) { // no data yet: the kind's title
            // With an empty style and no stored data, each of these kinds draws only its own title
            // first.
            assertEquals(kind(key).title, preview(key, new JsonParams()).get(0));
        }
        // Two check-ins, one ticked for today: the preview lists the ticked one and the unticked
        // one on separate lines, followed by two action labels.
        CheckInStore store = CheckInStore.get();
        store.setChecked(store.add("Run").id, CheckInStore.today(), true);
        store.add("Read");
        assertEquals(List.of("\u2713 Run\n\u25cb Read", "管理", "选择"), preview("check_in", new JsonParams()));
        // The match kind takes both names and the score from the style alone: names around a
        // heart, with the score on the next line.
        JsonParams love = new JsonParams();
        love.put("love_self", "Ann");
        love.put("love_user", "Bob");
        love.put("match_score", 42);
        assertEquals(List.of("Ann \u2764 Bob\n42"), preview("love", love));
        JsonParams battery = new JsonParams();
        battery.put("bluetooth_name", "Buds");
        battery.put("bluetooth_address", "00:11:22:33:44:55");
        // The battery level is read from BluetoothBatteryWidget.LEVELS under the address stored in
        // the style, so 80 is drawn as "80%".
        com.jalnezo.widget.battery.BluetoothBatteryWidget.LEVELS.put("00:11:22:33:44:55", 80);
        assertEquals(List.of("Buds\n80%"), preview("bt_battery", battery));
        JsonParams bold = new JsonParams();
        bold.put("font_bold", true);
        bold.put("bg", "color://" + 0xFF336699);
        assertEquals(List.of("时间", "添加", "编辑"), preview("time", bold));
    }
}
