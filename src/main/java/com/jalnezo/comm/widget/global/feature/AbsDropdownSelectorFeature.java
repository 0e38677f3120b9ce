/*
 * Shows a row with the label of the stored value; tapping it opens a PopupMenu whose item ids are
 * array positions. Choosing an item writes values[i] under styleKey and sets labels[i] as the row
 * text. labels and values are parallel arrays that need at least one entry, and values must be at
 * least as long as labels.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.DialogClickRouter;

/** One of several values under styleKey, chosen from a drop-down menu (DialogClickRouter kind 0). */
public abstract class AbsDropdownSelectorFeature extends AbsVBFeature {
    public final String title;
    public final String styleKey;
    public final String[] labels;
    public final String[] values;

    protected AbsDropdownSelectorFeature(CommDesignFragment fragment, String title, String styleKey,
                                         String[] labels, String[] values) {
        super(fragment);
        this.title = title;
        this.styleKey = styleKey;
        this.labels = labels;
        this.values = values;
    }

    public static void onItemClick(AbsDropdownSelectorFeature feature, View view) {
        PopupMenu menu = new PopupMenu(feature.getContext(), view);
        for (int i = 0; i < feature.labels.length; i++) {
            // The item id is the index that select() uses, so the menu and both arrays must stay
            // in the same order.
            menu.getMenu().add(0, i, i, feature.labels[i]);
        }
        menu.setOnMenuItemClickListener(item -> {
            feature.select(item.getItemId());
            return true;
        });
        menu.show();
    }

    public void select(int index) {
        notifyStyle(styleKey, values[index]);
        setValue(labels[index]);
    }

    /** The label of the stored value, or of the first value when none is stored. */
    public String currentLabel() {
        // values[0] is the default, so a missing key shows the first label. A stored value no
        // longer in values also falls back: values {"a","b"} with stored "c" shows labels[0].
        String stored = getStyle().get(values[0], String.class, styleKey);
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(stored)) {
                return labels[i];
            }
        }
        return labels[0];
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return row(inflater, parent, title, currentLabel(), new DialogClickRouter(this, 0));
    }
}
