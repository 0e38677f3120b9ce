/*
 * A plain settings row: a title and a click listener built from DialogClickRouter with the number
 * 11, using the constructor that takes no style key.
 */
package com.jalnezo.widget.sentence.feature;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.DialogClickRouter;

/** Opens the sentence manager (LyricsActivity) through DialogClickRouter 11. */
public class LyricsManagerFeature extends ClickRowFeature {

    public LyricsManagerFeature(CommDesignFragment fragment) {
        super(fragment, "句子管理", f -> new DialogClickRouter(f, 11));
    }
}
