/*
 * Hosts the three tabs in main_container, swapping fragments by tab id, and wires the menu and
 * close buttons to click routers. At start it shows the favorites tab. For users BillingClient
 * reports as unpaid, it also shows the boot purchase dialog once more than BOOT_PURCHASE_INTERVAL
 * has passed since the time stored under boot_user_purchase_time. Back does not finish the
 * activity but shows the exit dialog. MainViewModel records the answer to the purchase offer.
 */
package com.example.raccoon.dialogwidget.app.activity.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnezo.billing.BillingClient;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.dialog.ExitAppDialog;

import unnamed.ActionCallbackRouter;
import unnamed.AppStorage;
import unnamed.BootPurchaseDialog;
import unnamed.CallbackDispatcher;
import unnamed.ClickDispatcher;
import unnamed.ClickRouter;
import unnamed.DelegatingDialogListener;

/**
 * The launcher screen: a content host above the favorites, discover and profile tabs, with a
 * menu (share link, rate) and a close button. Unpaid users get the boot purchase offer at most
 * once a day.
 */
public class BaseMainActivity extends AppCompatActivity {
    /** Minimum time between two boot purchase offers. */
    public static final long BOOT_PURCHASE_INTERVAL = 24L * 60 * 60 * 1000;
    public final MainViewModel viewModel = new MainViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.main_menu_btn).setOnClickListener(new ClickRouter(this, 1));
        findViewById(R.id.main_close_btn).setOnClickListener(new ClickDispatcher(this, 1));
        BottomNavigationView tabs = findViewById(R.id.main_tabs);
        tabs.inflateMenu(R.menu.main_tabs);
        // Returning true marks the tapped item as selected; selectTab also ends up here, because
        // setSelectedItemId notifies this listener.
        tabs.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        // Called directly because no item has been selected yet when the screen first opens.
        showTab(R.id.tab_favorite);
        // With no stored time the default 0 makes the difference huge, so a first launch gets the
        // offer. Otherwise, a last offer 25 hours ago gives 90,000,000 ms, which is over
        // 86,400,000 ms and shows it, while 23 hours does not.
        long last = AppStorage.prefs.getLong("boot_user_purchase_time", 0L);
        if (!BillingClient.isPaid() && System.currentTimeMillis() - last > BOOT_PURCHASE_INTERVAL) {
            new BootPurchaseDialog(this, new DelegatingDialogListener(this, 0)).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour; the activity is not finished here.
        new ExitAppDialog(this).dialog.show();
    }

    /** Selects tab {@code tabId} as if the user tapped it. */
    public void selectTab(int tabId) {
        ((BottomNavigationView) findViewById(R.id.main_tabs)).setSelectedItemId(tabId);
    }

    private void showTab(int tabId) {
        String tag = "tab_" + tabId;
        // A fragment already registered under this tag is reused rather than recreated.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            // Any id other than discover or profile falls back to favorites.
            if (tabId == R.id.tab_discover) fragment = new DiscoverFragment();
            else if (tabId == R.id.tab_profile) fragment = new BaseProfileFragment();
            else fragment = new MainFavoriteFragment();
        }
        // replace keeps a single tab in the container, and commitNow applies it synchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment, tag).commitNow();
    }

    /** The menu: copy the share link (CallbackDispatcher 0) or rate the app (ActionCallbackRouter 11). */
    public static void onMenuClick(BaseMainActivity activity) {
        new CommAlertDialog(activity, false)
                .setTitle(R.string.f_share_title)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setFirstBtn(R.string.f_rate, new ActionCallbackRouter(activity, 11))
                .setSecondlyBtn(R.string.f_copy_link, new CallbackDispatcher(activity, 0))
                .show();
    }

    /** State of the main screen. */
    public static class MainViewModel {
        /** Null until the boot purchase offer is answered. */
        public Boolean bootPurchased;

        public void bootPurchaseResult(boolean purchased) {
            bootPurchased = purchased;
        }
    }
}
