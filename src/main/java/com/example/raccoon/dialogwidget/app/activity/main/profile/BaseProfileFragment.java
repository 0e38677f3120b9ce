/*
 * Builds the profile tab in code: an account row on top and four buttons that each start a fixed
 * settings or information screen. Each time the fragment resumes, it wraps the stored account in a
 * ProfileEvent and posts it to the events LiveData, which is observed for the lifetime of the
 * view. onProfileChanged records such an event in current and rewrites the account row.
 * onAccountClick reads only current, so the row acts as signed in only after an event has been
 * recorded, and until then it offers the sign-in dialog.
 */
package com.example.raccoon.dialogwidget.app.activity.main.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.other.OpenSourceActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.activity.BaseActivity;

import unnamed.AccountApi;
import unnamed.BaseFragment;
import unnamed.DelegatingDialogListener;
import unnamed.DialogActionHandler;
import unnamed.DispatchingCallback;
import unnamed.ProfileEvent;

/** The profile tab: the account row opens the account screen, or offers to sign in. */
public class BaseProfileFragment extends BaseFragment {
    /**
     * A new event is posted on every resume. Observation is tied to the view lifecycle, so
     * delivery stops when the view is destroyed.
     */
    public final MutableLiveData<ProfileEvent> events = new MutableLiveData<>();
    public TextView accountTv;
    /**
     * Holds the last event recorded by onProfileChanged. It is null until the first event, and
     * onAccountClick treats that the same as being signed out.
     */
    public ProfileEvent current;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        // The layout is built in code. The padding values are raw pixels, not dp.
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        accountTv = new TextView(requireContext());
        accountTv.setPadding(0, 24, 0, 24);
        // The click reads current only at tap time, so a tap before any event has been recorded
        // opens the sign-in dialog.
        accountTv.setOnClickListener(v -> onAccountClick());
        root.addView(accountTv);
        // screens and titles are parallel arrays: index i pairs a screen with its button label.
        // Both arrays must stay the same length, and that length must match the fixed loop bound
        // of 4.
        Class<?>[] screens = {DarkSettingActivity.class, BgRunActivity.class, OpenSourceActivity.class, TestActivity.class};
        int[] titles = {R.string.f_dark_mode, R.string.f_bg_run_title, R.string.f_open_source, R.string.f_test};
        for (int i = 0; i < 4; i++) {
            // Each intent is created once per view build and captured by its lambda, so repeated
            // taps on a button reuse the same Intent object.
            Intent intent = new Intent(requireContext(), screens[i]);
            root.addView(BaseActivity.button(requireContext(), titles[i], v -> startActivity(intent)));
        }
        // Binding to getViewLifecycleOwner means a recreated view gets a fresh observer and the
        // old one is removed with its view. LiveData also delivers the latest value to a new
        // observer once it becomes active.
        events.observe(getViewLifecycleOwner(), new DelegatingDialogListener(this, 0));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The account is read here rather than once in onCreateView, so a sign-in or sign-out made
        // on another screen shows when the user comes back. setValue runs on the main thread,
        // which onResume guarantees.
        events.setValue(new ProfileEvent(AccountApi.currentAccount()));
    }

    public static void onProfileChanged(BaseProfileFragment fragment, ProfileEvent event) {
        // current is stored before the text is updated, so onAccountClick acts on the same account
        // that the row shows.
        fragment.current = event;
        // A null account shows the not-signed-in text. Otherwise the nickname is formatted into
        // account_nick_format; for example, nick "Tom" yields that pattern filled with Tom.
        fragment.accountTv.setText(event.account == null
                ? fragment.getString(R.string.account_not_signed_in)
                : fragment.getString(R.string.account_nick_format, event.account.getStrUserNick()));
    }

    public void onAccountClick() {
        // Both checks are needed: current is null before the first event, and its account is null
        // when the user is signed out.
        if (current != null && current.account != null) {
            startActivity(new Intent(requireContext(), BaseAccountActivity.class));
            return;
        }
        // A new cancelable dialog is built on every tap while signed out, with a cancel button and
        // a sign-in button.
        new CommAlertDialog(requireContext(), false).setTitle(R.string.account_sign_in)
                .setMessage(R.string.account_not_signed_in).setCancelable(true)
                .setFirstBtn(R.string.cancel, new DialogActionHandler(7))
                .setSecondlyBtn(R.string.account_sign_in, new DispatchingCallback(this, 1)).show();
    }

    /** The sign-in offer was accepted: open the sign-in screen. */
    public static void handleDialogClick(BaseProfileFragment fragment, CommAlertDialog dialog, View view) {
        // The dialog is dismissed before the login screen starts, so it is gone when the user
        // returns to this tab.
        dialog.dismiss();
        fragment.startActivity(new Intent(fragment.requireContext(), LoginActivity.class));
    }

    /** The sign-in offer was declined. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
