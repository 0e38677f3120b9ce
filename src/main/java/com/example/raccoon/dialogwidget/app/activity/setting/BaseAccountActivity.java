/*
 * Builds the account screen in code and keeps the displayed account in a ViewModel's LiveData.
 * onResume posts the stored account, and onAccountInfo renders one such value into three lines.
 * The nickname dialog pre-fills its field from the LiveData's latest value, so it shows whatever
 * was last posted. The login-log request shows its own loading dialog and hands it, together with
 * the activity, to the request callback holder. The nickname, sign-out and delete dialogs all use
 * an AccountDismissListener for this activity.
 */
package com.example.raccoon.dialogwidget.app.activity.setting;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.proto.PbData;

import java.util.Locale;

import unnamed.AccountApi;
import unnamed.AccountDismissListener;
import unnamed.AccountLoginHandler;
import unnamed.AccountViewModel;
import unnamed.ActionCallbackRouter;
import unnamed.ActivityResultObserver;
import unnamed.BindingHolder;
import unnamed.DialogActionHandler;
import unnamed.DispatchingCallback;
import unnamed.ImageTaskRunnable;
import unnamed.LoadingDialog;
import unnamed.LogoutClick;
import unnamed.PhoneInputHolder;
import unnamed.TaskHolder;
import unnamed.UtilDialogClickListener;

/**
 * The account screen: shows the stored account and offers nickname change, phone binding, the
 * login log, sign-out and account deletion.
 */
public class BaseAccountActivity extends BaseAppActivity {
    /** Presses needed to delete the account. */
    public static final int DELETE_PRESSES = 5;

    /** 5 once an account dialog was closed. */
    public int state;
    /**
     * Obtained from ViewModelProvider, so it survives configuration changes while the views are
     * rebuilt.
     */
    public AccountViewModel viewModel;
    /**
     * loadLoginLog does not use this dialog; it creates its own for each request.
     */
    public LoadingDialog loadingDialog;
    /** The nickname dialog while it is open. */
    public CommAlertDialog alertDialog;
    /** Presses still needed to delete the account. */
    public int count;
    public TextView nickTv;
    public TextView phoneTv;
    public TextView numTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.account_title);
        LinearLayout root = column();
        // The padding values are raw pixels, not dp.
        root.setPadding(32, 32, 32, 32);
        nickTv = new TextView(this);
        phoneTv = new TextView(this);
        numTv = new TextView(this);
        root.addView(nickTv);
        root.addView(phoneTv);
        root.addView(numTv);
        root.addView(button(this, R.string.account_change_nick, v -> showNickDialog()));
        root.addView(button(this, R.string.account_bind_phone, v -> showBindPhone()));
        root.addView(button(this, R.string.account_login_log, v -> loadLoginLog()));
        root.addView(button(this, R.string.account_logout, v -> showLogoutDialog()));
        root.addView(button(this, R.string.account_delete, v -> showDeleteDialog()));
        setContentView(root);
        loadingDialog = new LoadingDialog(this, null);
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        // Observed with the activity as owner, so values arrive only while the activity is at
        // least started, and the observer is removed on destroy.
        viewModel.accountData.observe(this, new ActivityResultObserver(this, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so changes made on other screens, such as a sign-in, appear
        // here. setValue runs on the main thread, which onResume guarantees.
        viewModel.accountData.setValue(AccountApi.currentAccount());
    }

    /** Shows the account, or "not signed in" for null. */
    public static void onAccountInfo(BaseAccountActivity activity, PbData.AccountInfo info) {
        // A null account also blanks the phone and number lines, so old values do not stay on
        // screen after sign-out.
        if (info == null) {
            activity.nickTv.setText(R.string.account_not_signed_in);
            activity.phoneTv.setText("");
            activity.numTv.setText("");
            return;
        }
        // Each line formats one field into its own pattern. For example, the phone value fills
        // account_phone_format.
        activity.nickTv.setText(activity.getString(R.string.account_nick_format, info.getStrUserNick()));
        activity.phoneTv.setText(activity.getString(R.string.account_phone_format, info.getStrUserPhone()));
        activity.numTv.setText(activity.getString(R.string.account_num_format, info.getStrUserNum()));
    }

    public void showNickDialog() {
        // May be null when nothing has been posted or no account is stored; the field then starts
        // empty.
        PbData.AccountInfo info = viewModel.accountData.getValue();
        // Kept in a field so other handlers can reach the open dialog and its text field.
        alertDialog = new CommAlertDialog(this, true);
        alertDialog.setTitle(R.string.account_change_nick).setCancelable(true)
                .setOnDismissListener(new AccountDismissListener(this))
                .setFirstBtn(R.string.cancel, new DialogActionHandler(6))
                .setSecondlyBtn(R.string.done, new DispatchingCallback(this, 0));
        alertDialog.showEditText(true);
        // Pre-filled with the current nickname so the user edits it rather than retyping it.
        alertDialog.getEditText().setText(info == null ? "" : info.getStrUserNick());
        alertDialog.show();
    }

    public void showBindPhone() {
        PhoneInputHolder holder = new PhoneInputHolder(new AccountLoginHandler(this));
        // The phone-input dialog is reused for binding; only its button label changes to the bind
        // text.
        holder.vb.loginBtn.setText(R.string.account_bind_phone);
        holder.show();
        // Posted to the dialog's decor view after show, so it runs once the dialog window exists.
        holder.getWindow().getDecorView().post(new ImageTaskRunnable(new BindingHolder(holder.vb), 8));
    }

    public void loadLoginLog() {
        LoadingDialog loading = new LoadingDialog(this, null);
        // A new loading dialog is shown for each request and passed to the callback holder
        // together with the activity.
        loading.show();
        AccountApi.INSTANCE.loginLog(new TaskHolder(this, loading));
    }

    public void showLogoutDialog() {
        new CommAlertDialog(this, false).setTitle(R.string.account_logout)
                .setMessage(R.string.account_logout_tip).setCancelable(true)
                .setOnDismissListener(new AccountDismissListener(this))
                .setFirstBtn(R.string.cancel, new UtilDialogClickListener(6))
                .setSecondlyBtn(R.string.account_logout, new LogoutClick(this)).show();
    }

    public void showDeleteDialog() {
        // Reset to DELETE_PRESSES every time the dialog opens, so presses made in an earlier,
        // dismissed dialog do not count.
        count = DELETE_PRESSES;
        CommAlertDialog dialog = new CommAlertDialog(this, false);
        // The delete button is styled as destructive and labelled with the remaining presses. For
        // example, 5 is formatted into del_account_click_format using the default locale.
        dialog.setTitle(R.string.account_delete).setMessage(R.string.account_delete_tip).setCancelable(true)
                .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                .setOnDismissListener(new AccountDismissListener(this))
                .setFirstBtn(R.string.cancel, new DialogActionHandler(6))
                .setSecondlyBtn(String.format(Locale.getDefault(), getString(R.string.del_account_click_format), count),
                        new ActionCallbackRouter(this, 2))
                .show();
    }
}
