/*
 * Keeps the express widget's list of tracking numbers. The row shows how many are stored, and a
 * click opens a text dialog whose confirm handler validates the input, skips duplicates and writes
 * the list back as JSON. getNums is the single reader, shared with ExpressSortActivity, so every
 * caller gets a non-null list even before anything is stored.
 */
package com.jalnezo.widget.express.feature;

import android.text.InputType;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.ClickRowFeature;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickDispatcher2;
import unnamed.DialogActionHandler;
import unnamed.DispatchingCallback;
import unnamed.JsonParams;

/** The tracking numbers the express widget follows, a JSON array under "express_nums". */
public class ExpressNumFeature extends ClickRowFeature {
    public static final String KEY = "express_nums";

    public ExpressNumFeature(CommDesignFragment fragment) {
        super(fragment, "快递单号", f -> new ClickDispatcher2(f, 8));
    }

    public static List<String> getNums(JsonParams style) {
        // The default "[]" covers a missing key, and Gson turns a JSON array into an ArrayList, so
        // callers can add to the result.
        List<String> nums = new Gson().fromJson(style.get("[]", String.class, KEY),
                new TypeToken<List<String>>() { }.getType());
        // A stored JSON null parses to null, and replacing it keeps the never-null rule.
        return nums == null ? new ArrayList<>() : nums;
    }

    @Override
    protected String value() {
        // Three stored numbers show as "3个".
        return getNums(getStyle()).size() + "个";
    }

    /** Opens the add-number dialog. */
    public static void onViewClick(ExpressNumFeature feature, View view) {
        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true).setTitle("添加快递单号");
        dialog.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        dialog.getEditText().setHint("快递单号");
        dialog.setFirstBtn(R.string.cancel, new DialogActionHandler(11));
        dialog.setSecondlyBtn(R.string.done, new DispatchingCallback(feature, 6));
        dialog.show();
    }

    /** Confirm button: adds the entered number once. */
    public static void handleDialogClick(ExpressNumFeature feature, CommAlertDialog dialog, View view) {
        String num = dialog.getEditText().getText().toString().trim();
        // The number must be 6 to 32 ASCII letters or digits. "SF123" has five characters and
        // fails: the toast shows and the dialog stays open because dismiss is skipped.
        if (!num.matches("[A-Za-z0-9]{6,32}")) {
            feature.toast("请输入正确的快递单号");
            return;
        }
        List<String> nums = getNums(feature.getStyle());
        // A number already stored is not written again, but the dialog still closes.
        if (!nums.contains(num)) {
            nums.add(num);
            feature.notifyStyle(KEY, new Gson().toJson(nums));
        }
        dialog.dismiss();
    }

    /** Cancel button. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
