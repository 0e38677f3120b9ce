/*
 * Defines a clickable row whose edit dialog accepts exactly `count` characters, counted as Unicode
 * code points after trimming. On confirm it stores the text under one style key. It then writes
 * the same text into every row of the fragment that extends this class, so rows built with
 * different counts all show one shared text. Subclasses only supply the cancel button's listener.
 */
package com.jalnezo.widget.interesting.feature;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.ClickRowFeature;

/** Shared part of the copybook text features: the characters to practise, exactly `count` of them. */
public abstract class ZiTieTextFeature extends ClickRowFeature {
    public static final String KEY = "zi_tie_text";

    public final int count;

    protected ZiTieTextFeature(CommDesignFragment fragment, int count) {
        // The click factory casts the feature back to this type, so the row opens the dialog of
        // whichever subclass instance it belongs to.
        super(fragment, "字帖内容（" + count + "字）", KEY, "", f -> v -> ((ZiTieTextFeature) f).showEditDialog());
        this.count = count;
    }

    protected abstract CommAlertDialog.OnClickListener cancelListener();

    public void showEditDialog() {
        editDialog().setTitle("输入" + count + "个字").setFirstBtn(R.string.cancel, cancelListener()).setSecondlyBtn(R.string.done, (d, v) -> {
            String text = d.getEditText().getText().toString().trim();
            // Counts code points, not chars. With count 4, four characters from outside the basic
            // plane pass even though length() is 8. Five ordinary characters are rejected with a
            // toast, and the dialog stays open.
            if (text.codePointCount(0, text.length()) != count) {
                toast("请输入" + count + "个字");
                return;
            }
            notifyStyle(KEY, text);
            for (AbsVBFeature row : getSuperFragment().features) {
                if (row instanceof ZiTieTextFeature) row.setValue(text); // the rows share the one text
            }
            d.dismiss();
        }).show();
    }
}
