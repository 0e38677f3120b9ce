/*
 * Builds an edit screen for one hot word: an EditText prefilled from the store by the id in the
 * arguments, plus "完成", "保存" and "详情" buttons. Saving trims the text, refuses an empty word,
 * writes it through HotWordStore.update and pops the back stack. "详情" swaps in the detail fragment
 * for the same id in the container this fragment sits in. It adds a back-stack entry, so going
 * back returns here.
 */
package com.jalnezo.widget.interesting.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xxxlin.core.utils.ToastUtils;

import unnamed.ClickDispatcher;
import unnamed.ClickDispatcher2;
import unnamed.DispatchClickListener;
import unnamed.HotWordItem;

/** Edits one hot word: "保存" and "完成" save it, "详情" opens its detail. */
public class HotWordEditFragment extends Fragment {
    /**
     * Key for the word id in the arguments of both this fragment and HotWordDetailFragment.
     */
    public static final String ARG_ID = "hot_word_id";
    public final HotWordStore store = new HotWordStore();
    public long wordId;
    public EditText wordEt;

    public static HotWordEditFragment newInstance(long id) {
        HotWordEditFragment fragment = new HotWordEditFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        wordId = requireArguments().getLong(ARG_ID);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        Button done = new Button(requireContext());
        done.setText("完成");
        done.setOnClickListener(new ClickDispatcher2(this, 9));
        root.addView(done);
        wordEt = new EditText(requireContext());
        // An unknown or deleted id leaves the field empty. Saving then changes nothing, because
        // update finds no match, but the screen still goes back.
        HotWordItem item = store.find(wordId);
        wordEt.setText(item == null ? "" : item.word);
        root.addView(wordEt);
        Button save = new Button(requireContext());
        save.setText("保存");
        save.setOnClickListener(new ClickDispatcher(this, 11));
        root.addView(save);
        Button detail = new Button(requireContext());
        detail.setText("详情");
        detail.setOnClickListener(new DispatchClickListener(this, 14));
        root.addView(detail);
        return root;
    }

    /** "保存" / "完成": stores the edited word and goes back. */
    public static void onViewClick(HotWordEditFragment fragment, View view) {
        String word = fragment.wordEt.getText().toString().trim();
        // Only the trimmed text is checked and stored, so a word of spaces is refused and outer
        // spaces are dropped.
        if (word.isEmpty()) {
            ToastUtils.show("热词不能为空");
            return;
        }
        fragment.store.update(fragment.wordId, word);
        fragment.getParentFragmentManager().popBackStack();
    }

    /** "详情": the word's detail in this fragment's place. */
    public static void onViewClicked(HotWordEditFragment fragment, View view) {
        fragment.getParentFragmentManager().beginTransaction()
                .replace(((View) fragment.requireView().getParent()).getId(), HotWordDetailFragment.newInstance(fragment.wordId))
                .addToBackStack(null)
                .commit();
    }
}
