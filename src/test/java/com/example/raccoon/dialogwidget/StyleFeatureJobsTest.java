/*
 * Tests of the style rows on a widget's design screen: the background colour and picture, an
 * integer template field, the launch app and a Bluetooth device. Each test opens a design screen
 * through WidgetKindsTest.design, sets a value through the row's dialog or picker, then reads the
 * saved value from AppWidgetCenter's style for that widget's serial id and, where the preview
 * changes, checks the preview view. Picker results and permission answers are delivered by hand
 * through the activity and application shadows, and StartApp.settle lets the re-render run before
 * a check.
 */
package com.example.raccoon.dialogwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Set;

import unnamed.JsonParams;

/** The style rows on a widget's design screen, opened from Favorites. */
@RunWith(RobolectricTestRunner.class)
public class StyleFeatureJobsTest {
    /**
     * Set by each test before the helpers below are used, since they all read from it.
     */
    WidgetDesignActivity design;

    @After
    public void letTheRefreshRun() {
        // Settling after each test lets a refresh that a test posted run before the test's
        // environment is torn down.
        StartApp.settle();
    }

    JsonParams style() {
        // The style is looked up again on each call, so it always reflects the latest save for
        // this widget.
        return AppWidgetCenter.get().getWidgetStyle(design.serialId);
    }

    TextView preview() {
        // The widget's rendered view is the first child of the preview wrapper; the tests below
        // need it to be a TextView.
        return (TextView) design.binding.preview.binding.wrapWidgetPreview.getChildAt(0);
    }

    View row(String title) {
        // The title label's parent is the whole row, so the row's other children and labels can be
        // reached from it.
        return (View) StartApp.find(design.getWindow().getDecorView(), title).getParent();
    }

    @Test
    public void backgroundColourFromThePicker() throws Exception {
        design = WidgetKindsTest.design("count_tool");
        ((ViewGroup) row("背景颜色")).getChildAt(2).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.colorCodeEt)).setText("#336699");
        ShadowDialog.getLatestDialog().findViewById(R.id.color_picker_done_btn).performClick();
        StartApp.settle();
        assertEquals("color://" + 0xFF336699, style().get("", String.class, "bg"));
        // The preview background takes the same ARGB value, showing the saved style was rendered.
        assertEquals(0xFF336699, ((ColorDrawable) preview().getBackground()).getColor());
    }

    @Test
    public void templateIntRefusesANonNumberThenStoresANumber() throws Exception {
        design = WidgetKindsTest.design("template");
        StartApp.click(design.getWindow().getDecorView(), "数值1");
        EditText edit = ShadowDialog.getLatestDialog().findViewById(R.id.comm_alert_edit);
        edit.setText("1x");
        // After the refused entry the same dialog is still the latest one, so the field and the
        // second press below reach it.
        StartApp.dialogClick("确定");
        assertEquals("请输入整数", ShadowToast.getTextOfLatestToast());
        // The refused text leaves the stored value at its default of 0.
        assertEquals(0, (int) style().get(0, Integer.class, "int_0"));
        edit.setText("12");
        StartApp.dialogClick("确定");
        assertEquals(12, (int) style().get(0, Integer.class, "int_0"));
        // The row's second child shows the stored number.
        assertEquals("12", ((TextView) ((ViewGroup) row("数值1")).getChildAt(1)).getText().toString());
    }

    @Test
    public void backgroundPictureFromTheGallery() throws Exception {
        design = WidgetKindsTest.design("count_tool");
        StartApp.click(row("背景图片"), "相册");
        ShadowActivity.PermissionsRequest request = shadowOf(design).getLastRequestedPermission();
        // The grant is recorded on the application and the callback is then made by hand, since
        // the test has to answer the permission request itself.
        shadowOf(design.getApplication()).grantPermissions(request.requestedPermissions);
        design.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(design).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = new File(design.getCacheDir(), "picked.png");
        // Copies the first bundled asset under pic/ into the cache, so the picked file is a real
        // image; the folder must hold at least one entry.
        try (InputStream in = design.getAssets().open("pic/" + design.getAssets().list("pic")[0]);
             FileOutputStream out = new FileOutputStream(picture)) {
            in.transferTo(out);
        }
        // Answers the content pick with a file URI, which the screen stores as the background.
        shadowOf(design).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        StartApp.settle();
        assertTrue(style().get("", String.class, "bg").startsWith("file://"));
        // A bitmap background on the preview shows the picked file was decoded and drawn.
        assertTrue(preview().getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void launchAppPickedFromTheAppList() throws Exception {
        design = WidgetKindsTest.design("time");
        StartApp.click(design.getWindow().getDecorView(), "点击打开应用");
        ShadowActivity.IntentForResult pick = shadowOf(design).getNextStartedActivityForResult();
        assertEquals(AppListActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The app list answers with the package and display name as extras; only the package is
        // checked in the style.
        shadowOf(design).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("pkg", "com.example.mail").putExtra("name", "Mail"));
        assertEquals("com.example.mail", style().get("", String.class, "launch_app_package_name"));
    }

    @Test
    public void bluetoothPermissionThenDevicePick() throws Exception {
        design = WidgetKindsTest.design("bt_battery");
        StartApp.click(row("蓝牙设备"), "选择");
        // Without the Bluetooth permission the device pick only shows a toast and opens no list.
        assertEquals("没有蓝牙权限", ShadowToast.getTextOfLatestToast());
        StartApp.click(design.getWindow().getDecorView(), "蓝牙权限");
        assertEquals(Manifest.permission.BLUETOOTH_CONNECT, shadowOf(design).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(design.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // Sets up one bonded, named device and an enabled adapter, so the second pick has exactly
        // one entry.
        BluetoothDevice buds = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(buds).setName("Buds");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(buds));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        StartApp.click(row("蓝牙设备"), "选择");
        android.widget.ListView devices = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Buds", devices.getAdapter().getItem(0));
        // Picking the only entry stores its address, and the preview then shows the device name.
        devices.performItemClick(null, 0, 0);
        StartApp.settle();
        assertEquals("00:11:22:33:44:55", style().get("", String.class, "bluetooth_address"));
        assertEquals("Buds", preview().getText().toString());
    }
}
