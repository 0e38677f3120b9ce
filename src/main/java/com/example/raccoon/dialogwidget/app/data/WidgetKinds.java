/*
 * registerAll builds one WidgetKinds and calls kind once per widget kind, in an order that must
 * match the widget_kind_titles array, because each call takes the next title. kind adds a discover
 * entry to WidgetCatalog, records the provider by class and returns a RouteTable.Builder keyed by
 * the kind key. The chain then adds that kind's design rows, and ends either in commit or by
 * passing the builder, with more row classes, to one of the routeTableRegister helpers. All
 * collected providers finally go to EntryVisitor.visit. Later, addRows looks the table up by key
 * and builds the rows for one design fragment.
 */
package com.example.raccoon.dialogwidget.app.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverMoreWidgetAdapter;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.feature.*;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;
import com.jalnezo.comm.widget.sdk.PlainWidget;
import com.jalnezo.comm.widget.sdk.SDKWidget;
import com.jalnezo.widget.app.box.feature.*;
import com.jalnezo.widget.battery.BluetoothBatteryWidget;
import com.jalnezo.widget.chat.feature.*;
import com.jalnezo.widget.check.in.CheckInBaseWidget;
import com.jalnezo.widget.check.in.feature.CheckInSortFeature;
import com.jalnezo.widget.chronometer.feature.IconColorFeature;
import com.jalnezo.widget.clock.feature.ClockTextFormatFeature;
import com.jalnezo.widget.count.tool.feature.CountToolTextFormatFeature;
import com.jalnezo.widget.express.feature.*;
import com.jalnezo.widget.gif.feature.ChooseGifFeature;
import com.jalnezo.widget.interesting.feature.*;
import com.jalnezo.widget.interesting.fragment.HotWordManageFragment;
import com.jalnezo.widget.interesting.fragment.MuYuRankingFragment;
import com.jalnezo.widget.love.RedHeartMatchWidget;
import com.jalnezo.widget.love.feature.PickUserFeature;
import com.jalnezo.widget.mihoyo.feature.*;
import com.jalnezo.widget.music.feature.*;
import com.jalnezo.widget.news.feature.RssSubFeature;
import com.jalnezo.widget.picture.PictureStyle3Widget;
import com.jalnezo.widget.picture.feature.*;
import com.jalnezo.widget.pr.site.logo.feature.*;
import com.jalnezo.widget.quick.start.feature.*;
import com.jalnezo.widget.random.feature.SetRandomNumFeature;
import com.jalnezo.widget.sentence.feature.*;
import com.jalnezo.widget.system.panel.feat.DynamicIslandEmojiFeature;
import com.jalnezo.widget.text.dialog.QuickEditContextFragment;
import com.jalnezo.widget.time.feature.*;
import com.jalnezo.widget.time.fragment.*;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.activity.*;
import com.jalnezo.widget.todo.feature.QuadrantFeature;
import com.jalnezo.widget.usage.stats.feature.*;
import com.jalnezo.widget.weather.feature.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import unnamed.AccountDialogHandler;
import unnamed.AlipayMiniAppQuickStartFragment;
import unnamed.DialogActionHandler;
import unnamed.DialogActionRouter;
import unnamed.EntryVisitor;
import unnamed.RadiusTable;
import unnamed.ResponseDialogHandler;
import unnamed.RouteTable;
import unnamed.WechatMiniAppQuickStartFragment;
import unnamed.WidgetSize;

/**
 * Every widget kind the app offers, registered at start: a discover entry (WidgetCatalog), a kind
 * of AppWidgetCenter (EntryVisitor) and a RouteTable, named by the kind's key, of its own design
 * rows: row classes built with the design fragment, a CommSquareFeature default, or row factories.
 */
public final class WidgetKinds {
    /** Rows shown first on every kind's design screen. */
    private static final List<Class<?>> COMMON = Arrays.asList(CommBgColorFeature.class, CommBgPictureFeature.class,
            CommFontColorFeature.class, CommFontBoldFeature.class, CommLaunchAppFeature.class);

    /**
     * Kept for kinds whose provider needs a context, as bt_battery's BluetoothBatteryWidget does.
     */
    private final Context context;
    /**
     * Indexed by next in call order, so the first kind call takes titles[0].
     */
    private final String[] titles;
    private final String[] groups;
    /**
     * Keyed by provider class, so every kind built on PlainWidget shares one key, and the map
     * holds the last such provider registered. EntryVisitor therefore sees one entry per provider
     * class.
     */
    private final Map<Class<?>, SDKWidget> providers = new LinkedHashMap<>();
    /**
     * Count of kind calls so far, which is also the index of the next title.
     */
    private int next;

    private WidgetKinds(Context context) {
        this.context = context;
        // The array must hold one title per kind call, 32 in registerAll, or titles[next++]
        // throws.
        titles = context.getResources().getStringArray(R.array.widget_kind_titles);
        groups = context.getResources().getStringArray(R.array.widget_groups);
    }

    /**
     * Must run before anything reads WidgetCatalog.kinds, favorites or the route tables. A second
     * call starts a fresh WidgetKinds, so titles line up again, and it replaces catalog beans by
     * key.
     */
    public static void registerAll(Context context) {
        WidgetKinds k = new WidgetKinds(context);
        // Arguments after the key are group index, column count, row count and provider. A null
        // provider makes kind build a PlainWidget from the title and the remaining arguments.
        k.kind("todo", 0, 4, 2, new ListTodoWidget()).commit();
        // The extra arguments go to the PlainWidget as parts, here a label followed by an activity
        // class, twice.
        k.kind("quadrant", 0, 4, 4, null, "编辑", QuadrantEditActivity.class, "标题", QuadrantTitleEditActivity.class).add(QuadrantFeature.class).commit();
        // This builder is not committed in the chain but handed, with two more row classes, to
        // AccountDialogHandler.routeTableRegister.
        AccountDialogHandler.routeTableRegister(k.kind("check_in", 0, 2, 2, new CheckInBaseWidget()),
                CheckInSortFeature.class, CommHeatMapChunkColorFeature.class);
        // Two ProgressBarColorFeature classes from different packages are both added, so they are
        // named in full.
        k.kind("time", 0, 4, 2, null, "添加", TimeListAddFragment.class, "编辑", TimeListEditFragment.class).add(TargetDateFeature.class).add(LifeDateFeature.class).add(TimeFormatFeature.class)
                .add(ListTimeSortFeature.class).add(com.jalnezo.widget.time.feature.ProgressBarColorFeature.class)
                .add(com.jalnezo.widget.target.feature.ProgressBarColorFeature.class).add(CommChooseWorkTimeFeature.class).commit();
        k.kind("count_tool", 0, 2, 2, null).add(CountToolTextFormatFeature.class).commit();
        AccountDialogHandler.routeTableRegister(k.kind("express", 0, 4, 2, null), ExpressNumFeature.class, ExpressSortFeature.class);
        AccountDialogHandler.routeTableRegister(k.kind("clock", 1, 2, 1, null), ClockTextFormatFeature.class, CommTimeZoneFeature.class);
        k.kind("chronometer", 1, 2, 1, null).add(IconColorFeature.class).commit();
        AccountDialogHandler.routeTableRegister(k.kind("lyrics", 2, 4, 2, null), LyricsManagerFeature.class, LyricsCategoryFeature.class);
        k.kind("hitokoto", 2, 4, 1, null).add(HitokotoTypeFeature.class).commit();
        k.kind("quick_text", 2, 4, 1, null, "编辑", QuickEditContextFragment.class).commit();
        AccountDialogHandler.routeTableRegister(k.kind("site_logo", 2, 4, 1, null), LeftTextContentFeature.class, RightTextContentFeature.class);
        AccountDialogHandler.routeTableRegister(k.kind("chat", 2, 4, 2, null), ChatNickUpdateFeature.class, ChatPickUserFeature.class);
        k.kind("rss", 2, 4, 2, null).add(RssSubFeature.class).commit();
        // PickUserFeature is added once as a class and once through a factory that passes
        // RedHeartMatchWidget.KEY_SELF and a label, which gives two rows of that type.
        k.kind("love", 3, 2, 2, new RedHeartMatchWidget(null)).add(PickUserFeature.class)
                .addFeature(row(f -> new PickUserFeature(f, RedHeartMatchWidget.KEY_SELF, "我的昵称"))).commit();
        k.kind("random", 3, 2, 2, null).add(SetRandomNumFeature.class).commit();
        k.kind("exam", 3, 4, 2, null).add(KaoGongTip1Feature.class).add(KaoGongTip2Feature.class).add(KaoGongTip3Feature.class)
                .add(KaoGongTip4Feature.class).add(KaoGongTip10Feature.class).commit();
        DialogActionRouter.routeTableRegister(k.kind("copybook", 3, 4, 4, null), ZiTie1NumFeature.class, ZiTie4NumFeature.class,
                ZiTie4NumDoubleFeature.class, ZiTieGridStyleFeature.class);
        // The parts here also include a method reference cast to View.OnClickListener, so a part
        // can be a listener as well as a class.
        AccountDialogHandler.routeTableRegister(k.kind("muyu", 3, 2, 2, null, "敲", (View.OnClickListener) MuYuRankingFragment::tap,
                "排行", MuYuRankingFragment.class), MuYuColorFeature.class, MuYuStyleFeature.class);
        AccountDialogHandler.routeTableRegister(k.kind("air", 3, 2, 2, null), AirConditionModeFeature.class, AirConditionTempFeature.class);
        k.kind("hot_words", 3, 4, 2, null, "管理", HotWordManageFragment.class).commit();
        // The chain adds one row class and hands the builder to
        // DialogActionRouter.routeTableRegister with four more.
        DialogActionRouter.routeTableRegister(k.kind("app_box", 4, 4, 2, null).add(AppListShowTypeFeatureView.class),
                AppBoxSortFeatureView.class, GridColNumFeature.class, GridRowNumFeature.class, CommPickMultipleAppFeature.class);
        k.kind("usage_stats", 4, 4, 2, null).add(AppUsageStatsTextFormatFeature.class).add(UsageStatsTypeFeature.class)
                .add(CommAppUsageStatsPermissionFeature.class).commit();
        AccountDialogHandler.routeTableRegister(k.kind("quick_start", 4, 4, 1, null, "微信", WechatMiniAppQuickStartFragment.class,
                "支付宝", AlipayMiniAppQuickStartFragment.class), QuickAppLaunchAppFeature.class, QuickSortFeature.class);
        k.kind("music", 4, 4, 2, null).add(MusicAppFeature.class).add(MusicPermissionFeature.class)
                .add(CommBindNotificationListenerPermissionFeature.class).commit();
        AccountDialogHandler.routeTableRegister(k.kind("bt_battery", 4, 2, 2, new BluetoothBatteryWidget(context, null)),
                CommBluetoothPermissionFeature.class, CommPickBluetoothFeature.class);
        k.kind("system_panel", 4, 4, 2, null).add(CommSystemPanelPreStyleFeature.class).add(CommNetworkStatsStyleFeature.class)
                .add(DynamicIslandEmojiFeature.class).commit();
        AccountDialogHandler.routeTableRegister(k.kind("weather", 5, 4, 2, null), SeniverseFeature.class, DwServerFeature.class);
        k.kind("game_roles", 6, 4, 2, null).add(MihoyoLoginFeature.class).add(MihoyoGameRolesFeature.class)
                .add(RpgGameRolesFeature.class).commit();
        // registWidgetClazz takes false first, then the builder carrying a radiusRow factory row,
        // then two more row classes.
        ResponseDialogHandler.registWidgetClazz(false, k.kind("picture", 7, 2, 2, new PictureStyle3Widget()).add(ImageFeature.class)
                .add(NewImageFeature.class).add(MIUINewImageFeature.class).addFeature(row(WidgetKinds::radiusRow)),
                CommHeadPictureFeature.class, CommVideoFeature.class);
        k.kind("gif", 7, 2, 2, null).add(ChooseGifFeature.class).commit();
        // Factory rows use anonymous subclasses, written "{ }", so abstract feature bases can be
        // built inline with their arguments. In the dropdown, labels and stored values pair by
        // index, so the first label stores "start".
        DialogActionRouter.routeTableRegister(k.kind("template", 8, 4, 2, null).add(CommTemplateInt0Feature.class)
                .add(CommTemplateFloat0Feature.class).add(CommTemplateFloat1Feature.class).add(CommTemplateString1Feature.class)
                .add(CommTemplateString2Feature.class).add(CommTemplateTextAndDate1Feature.class)
                .add(CommTemplateHeadPicture0Feature.class).add(CommTemplateHeadPicture1Feature.class)
                .addFeature(row(f -> new CommTemplatePureClickFeature(f, "刷新", null)))
                .addFeature(row(f -> new AbsDropdownSelectorFeature(f, "对齐", "template_align",
                        new String[]{"居左", "居中", "居右"}, new String[]{"start", "center", "end"}) { }))
                .addFeature(row(f -> new AbsCommPictureFeature(f, "图片", "template_picture", 512) { }))
                .addFeature(row(f -> new AbsCommLaunchFeature(f, "点击打开", AbsCommLaunchFeature.KEY) { })),
                CommTemplateColor0Feature.class, CommTemplateColor1Feature.class, CommTemplateColor2Feature.class,
                CommTemplateColor3Feature.class);
        // Runs last so EntryVisitor receives every provider that the kind calls collected.
        EntryVisitor.visit(k.providers, new DialogActionHandler(0));
    }

    /** Registers one kind in the discover list, titled by the next entry of widget_kind_titles. */
    private RouteTable.Builder kind(String key, int group, int cols, int rows, SDKWidget provider, Object... parts) {
        // Post-increment: the first call reads titles[0] and leaves next at 1.
        String title = titles[next++];
        // A PlainWidget built here has the same class for every kind that has no provider of its
        // own.
        if (provider == null) provider = new PlainWidget(title, parts);
        providers.put(provider.getClass(), provider);
        // groups[group] throws when the index exceeds the array; template's 8 reads groups[8].
        WidgetCatalog.register(new DiscoverMoreWidgetAdapter.WidgetPreviewBean(key, title, groups[group],
                new WidgetSize(cols, rows), provider));
        return new RouteTable.Builder(key);
    }

    /**
     * Returns its argument unchanged. It only fixes the lambda's target type to
     * Function<CommDesignFragment, AbsVBFeature>, so lambdas and method references compile to that
     * type.
     */
    private static Function<CommDesignFragment, AbsVBFeature> row(Function<CommDesignFragment, AbsVBFeature> factory) {
        return factory;
    }

    /** The picture's corner radius (bg_radius, which ImageWidgetView reads), on a ControlSeekbar. */
    private static AbsVBFeature radiusRow(CommDesignFragment fragment) {
        return new AbsVBFeature(fragment) {
            @Override
            protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
                ControlSeekbar bar = new ControlSeekbar(inflater.getContext(), null);
                // The largest value is the last index of RadiusTable.values, so the bar's value is
                // an index into that table, from 0 to length minus 1.
                bar.max = RadiusTable.values.length - 1;
                bar.binding.indicatorSeekBar.setMax(bar.max);
                // Seeded from the style's current bg_radius, so reopening the screen shows the
                // saved position.
                bar.binding.indicatorSeekBar.setProgress(getStyle().get(15, Integer.class, "bg_radius"));
                // Each change is written back under bg_radius through notifyStyle.
                bar.listener = value -> notifyStyle("bg_radius", value);
                return bar;
            }
        };
    }

    /** The design rows of a widget of kind {@code key}: the common rows, then the kind's own. */
    @SuppressWarnings("unchecked")
    public static void addRows(CommDesignFragment fragment, String key) {
        // A key without a table, such as an unknown kind, still gets the COMMON rows.
        RouteTable table = RouteTable.TABLES.get(key);
        // A copy is needed because Arrays.asList is fixed-size, so addAll on COMMON would throw
        // and would also change the shared list.
        List<Object> rows = new ArrayList<>(COMMON);
        if (table != null) {
            // Order on screen: common rows, then the table's features, then its classes.
            rows.addAll(table.features);
            rows.addAll(table.classes);
        }
        try {
            for (Object row : rows) {
                // Each row takes one of three forms. A Class is built through its public
                // constructor taking the fragment. A CommSquareFeature acts as a template and is
                // copied for this fragment with its defaultValue. Anything else is cast to a
                // factory and applied to the fragment.
                fragment.features.add(row instanceof Class ? (AbsVBFeature) ((Class<?>) row).getConstructor(CommDesignFragment.class).newInstance(fragment)
                        : row instanceof CommSquareFeature ? new CommSquareFeature(fragment, ((CommSquareFeature) row).defaultValue)
                        : ((Function<CommDesignFragment, AbsVBFeature>) row).apply(fragment));
            }
        } catch (ReflectiveOperationException e) {
            // Wrapped unchecked, so one row class without that constructor stops the remaining
            // rows and fails the caller.
            throw new IllegalStateException(e);
        }
    }
}
