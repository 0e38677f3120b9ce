/*
 * A seek bar control, inflated from CommViewControlSeekbarBinding, that reports integer values to
 * listener. Minus and plus clicks go to dispatcher objects that hold this view. Dragging is
 * handled here: onProgressChanged keeps the value at or above min and updates the text, and
 * onStopTrackingTouch reports the final progress.
 */
package com.jalnezo.comm.widget.global.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.jalnezo.comm.widget.global.databinding.CommViewControlSeekbarBinding;

import unnamed.ClickDispatcher;
import unnamed.DispatchClickListener;
import unnamed.ValueListener;
import unnamed.ValueRunnable;

/**
 * A seek bar between min and max with -/+ buttons. The buttons step by one and report the value
 * 334 ms after the last click (MinusClickReport / PlusClickReport); dragging reports when the finger lifts.
 */
public class ControlSeekbar extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    public final CommViewControlSeekbarBinding binding;
    public ValueListener listener;
    public ValueRunnable<Integer> pendingTask;
    public int min = 0;
    public int max = 100;

    public ControlSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The two-argument inflate adds the layout's views into this LinearLayout.
        binding = CommViewControlSeekbarBinding.inflate(LayoutInflater.from(context), this);
        binding.minus.setOnClickListener(new DispatchClickListener(this, 12));
        binding.plus.setOnClickListener(new ClickDispatcher(this, 7));
        binding.indicatorSeekBar.setOnSeekBarChangeListener(this);
        // The bar's own minimum stays 0; min is enforced in onProgressChanged instead.
        binding.indicatorSeekBar.setMax(max);
    }

    /** Delivers a value to the listener; called by MinusClickReport / PlusClickReport and on drag end. */
    public void report(int progress) {
        // With no listener the value is dropped.
        if (listener != null) {
            listener.onValueChanged(progress);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Values below min snap back: with min 10, dragging to 4 calls setProgress(10), which
        // re-enters this method with 10 and shows "10".
        if (progress < min) {
            seekBar.setProgress(min);
            return;
        }
        binding.valueTv.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Reports once per drag with the final value, not on every step.
        report(seekBar.getProgress());
    }
}
