/*
 * Tests of the tool widgets from their design screens: game account and role, weather city,
 * express numbers, app box, usage stats and quick start. They use the imported tap, type, result,
 * child, fragment and style helpers, and answer screens started for a result through the activity
 * shadow. Each test ends by reading stored style values, which are often JSON arrays whose order
 * the test checks.
 */
package com.example.raccoon.dialogwidget;

import static com.example.raccoon.dialogwidget.TodoCheckInTimeTest.*;
import static com.example.raccoon.dialogwidget.WidgetKindsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.activity.ListSortActivity;
import com.jalnezo.comm.widget.global.activity.SortMultipleAppActivity;
import com.jalnezo.widget.express.activity.ExpressSortActivity;
import com.jalnezo.widget.mihoyo.activity.*;
import com.jalnezo.widget.weather.WeatherServerStub;
import com.jalnezo.widget.weather.activity.WeatherCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AlipayMiniAppQuickStartFragment;
import unnamed.WechatMiniAppQuickStartFragment;

/** Game account, weather, express, app box, usage stats and quick start, from their design screens. */
@RunWith(RobolectricTestRunner.class)
public class ToolModulesTest {

    @Test
    public void gameAccountSignedInThenARolePicked() throws Exception {
        WidgetDesignActivity d = design("game_roles");
        tap(d, "游戏账号");
        MihoyoLoginActivity login = next(d, MihoyoLoginActivity.class);
        tap(login, "登录");
        // Logging in with both fields empty shows a toast and returns no result.
        assertEquals("请输入账号和密码", getTextOfLatestToast());
        login.accountEt.setText("ann");
        login.passwordEt.setText("pw");
        tap(login, "登录");
        // Passes the login screen's result back, after which the design screen shows the signed-in
        // state.
        result(d, login);
        assertTrue(texts(d.getWindow().getDecorView()).contains("已登录"));
        tap(d, "原神角色");
        GenshinChooseGameRoleActivity roles = next(d, GenshinChooseGameRoleActivity.class);
        ((ViewGroup) child(roles, 0)).getChildAt(0).performClick();
        result(d, roles);
        // The chosen role is stored as JSON, so the check looks for its nickname field.
        assertTrue(style(d, "game_role").contains("\"nickname\":\"旅行者\""));
    }

    @Test
    public void weatherCityPickedFromTheCityServer() throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port, which is read and then released so the
        // weather server can bind it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        WeatherServerStub server = WeatherServerStub.start(port);
        // Points the app at the local server for this test only; the finally block below clears
        // the property and stops the server.
        System.setProperty("raccoon.weather.server", "http://127.0.0.1:" + port);
        try {
            WidgetDesignActivity d = design("weather");
            tap(d, "天气位置");
            // A location of only a space is refused with a toast.
            type(" ", "确定");
            assertEquals("请输入城市名", getTextOfLatestToast());
            tap(d, "城市");
            WeatherCityActivity city = next(d, WeatherCityActivity.class);
            // The city list loads in the background, so the test settles up to 50 times until it
            // has cities.
            for (int i = 0; i < 50 && city.cities.isEmpty(); i++) StartApp.settle();
            city.cityList.performItemClick(null, 1, 1);
            result(d, city);
            // Item 1 of the loaded list is stored as its display name joined to its region by a
            // spaced dash.
            assertEquals("上海 - 上海", style(d, "dw_city_name"));
        } finally {
            server.stop();
            System.clearProperty("raccoon.weather.server");
        }
    }

    @Test
    public void expressNumbersAddedThenSorted() throws Exception {
        WidgetDesignActivity d = design("express");
        tap(d, "快递单号");
        type("12", "确定");
        // A two-digit number is refused as not a valid tracking number, and nothing is stored.
        assertEquals("请输入正确的快递单号", getTextOfLatestToast());
        type("SF123456", "确定");
        tap(d, "快递单号");
        type("YT7654321", "确定");
        tap(d, "快递排序");
        ExpressSortActivity sort = next(d, ExpressSortActivity.class);
        ((ListView) child(sort, 1)).performItemClick(null, 1, 1);
        tap(sort, "完成");
        result(d, sort);
        assertEquals("[\"YT7654321\",\"SF123456\"]", style(d, "express_nums"));
        tap(d, "快递排序");
        // Opening the sort screen again lists the numbers in the stored order.
        assertEquals(List.of("YT7654321", "SF123456"), next(d, ExpressSortActivity.class).items);
    }

    @Test
    public void appBoxGridPickedAppsAndTheirOrder() throws Exception {
        WidgetDesignActivity d = design("app_box");
        tap(d, "网格");
        tap(d, "列数");
        tap(d, "行数");
        tap(d, "选择应用");
        ArrayList<String> apps = new ArrayList<>(List.of("a.one", "b.two"));
        // Answers the app picker with a list of package names in the apps extra.
        shadowOf(d).receiveResult(shadowOf(d).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("apps", apps));
        // Package visibility is granted before the sort screen is opened, so it can resolve the
        // picked packages.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.QUERY_ALL_PACKAGES");
        tap(d, "应用排序");
        SortMultipleAppActivity sort = next(d, SortMultipleAppActivity.class);
        // The sort screen's first text is the grid size, five columns by three rows after the taps
        // on the column and row settings above.
        assertEquals("5 x 3", texts(sort.getWindow().getDecorView()).get(0));
        Collections.reverse(apps);
        // Sends back the reversed list as if it had been reordered on the sort screen, so the
        // stored order must follow the result.
        shadowOf(d).receiveResult(sort.getIntent(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("apps", apps));
        StartApp.settle();
        assertEquals("[\"b.two\",\"a.one\"]", style(d, "pick_multiple_app"));
        // Choosing the grid layout above is stored as show type 1.
        assertEquals("1", style(d, "app_list_show_type"));
    }

    @Test
    public void usageStatsRuleAndApp() throws Exception {
        WidgetDesignActivity d = design("usage_stats");
        tap(d, "显示规则");
        // The format field is found by its prefilled text, since an EditText matches on its
        // current content.
        EditText field = (EditText) StartApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已使用%s");
        field.setText("%d天");
        StartApp.dialogClick("确定");
        // A format using %d instead of %s is refused with a toast.
        assertEquals("请填正确写显示格式", getTextOfLatestToast());
        field.setText("用了%s");
        StartApp.dialogClick("确定");
        assertEquals("用了%s", style(d, "text_format"));
        tap(d, "统计应用"); // usage access is on
        shadowOf(d).receiveResult(shadowOf(d).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("pkg", "com.example.app"));
        StartApp.settle();
        assertEquals("com.example.app", style(d, "usage_stats_pkg"));
    }

    @Test
    public void quickStartMiniAppsAndAppsPickedAreStored() throws Exception {
        WidgetDesignActivity d = design("quick_start");
        WechatMiniAppQuickStartFragment wechat = fragment(d, "微信");
        // Tapping a letter in the index bar, child 1 of the fragment root, scrolls the list so the
        // entry below can be found.
        StartApp.click(wechat.vb.getRoot().getChildAt(1), "W"); // the index bar
        StartApp.click(wechat.vb.recyclerView, "微信");
        // The result is set on the fragment's host screen, so that screen is what hands it back.
        result(d, wechat.requireActivity());
        assertEquals("weixin://", style(d, "uri"));
        AlipayMiniAppQuickStartFragment alipay = fragment(d, "支付宝");
        StartApp.click(alipay.requireView(), "乘车码");
        // Choosing this entry opens a confirm dialog before the result is set.
        StartApp.dialogClick("确定");
        result(d, alipay.requireActivity());
        assertEquals("乘车码", style(d, "name"));
        for (String pkg : new String[]{"a.one", "b.two", "a.one"}) { // apps added once, then listed by the sort screen
            tap(d, "添加应用");
            // Each answer adds a package, and the third one repeats the first.
            shadowOf(d).receiveResult(shadowOf(d).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("pkg", pkg));
        }
        tap(d, "排序");
        // The sort screen's ids show the repeated package was kept only once, in the order first
        // added.
        assertEquals(List.of("a.one", "b.two"), next(d, ListSortActivity.class).ids);
    }
}
