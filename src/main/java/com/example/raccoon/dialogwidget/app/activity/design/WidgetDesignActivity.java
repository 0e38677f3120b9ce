/*
 * Resolves which widget to edit from the launch extras, then shows its preview, the style rows in
 * design_container, and the save, design and reset controls. The preview is drawn by
 * onDesignClick, which posts a DispatchRunnable whose work ends in onPreviewRun. That redraw runs
 * at start, after a reset, and whenever AppWidgetCenter reports a change to this serialId.
 * resetConfig stores an empty JsonParams style, notifies the widget, rebuilds the rows and
 * redraws. DesignViewModel holds the two ids and writes the stored style and, for a home-screen
 * widget, the binding.
 */
package com.example.raccoon.dialogwidget.app.activity.design;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.databinding.ActivityDesignPreviewLowApiBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignViewModel;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetInfo;

import unnamed.DialogClickRouter;
import unnamed.DispatchRunnable;
import unnamed.EditClickListener;
import unnamed.JsonParams;
import unnamed.ViewActionListener;

/**
 * The design screen of one widget (extras "_widget_serial_id" and "_system_widget_id"): its live
 * preview, save (ViewActionListener default), refresh preview (DialogClickRouter default) and a
 * menu whose "reset" restores the default style after a confirm (EditClickListener default).
 */
public class WidgetDesignActivity extends BaseAppActivity {
    public ActivityDesignPreviewLowApiBinding binding;
    public DesignViewModel viewModel;
    public String serialId;
    /**
     * Zero means there is no home-screen widget; it is also the value when the extra is missing.
     */
    public int systemWidgetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serialId = getIntent().getStringExtra("_widget_serial_id");
        systemWidgetId = getIntent().getIntExtra("_system_widget_id", 0);
        // With no serial id but a home-screen widget id, the serial id is looked up from the
        // center; e.g. extras holding only _system_widget_id 7 resolve through getSerialId(7).
        if (serialId == null && systemWidgetId != 0) serialId = AppWidgetCenter.get().getSerialId(systemWidgetId);
        // Without a serial id there is nothing to edit, so the screen closes before binding is
        // set; every later method relies on binding and serialId being non-null.
        if (serialId == null) {
            finish();
            return;
        }
        viewModel = new DesignViewModel(systemWidgetId, serialId);
        binding = ActivityDesignPreviewLowApiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.saveBtn.setOnClickListener(new ViewActionListener(-1, this, new CommDesignViewModel.Data(systemWidgetId, serialId)));
        binding.preview.setOnClickListener(v -> AbsCommLaunchFeature.launch(this, serialId));
        binding.designBtn.setOnClickListener(new DialogClickRouter(this, -1));
        binding.menuBtn.setOnClickListener(v -> {
            TextView reset = new TextView(this);
            reset.setText(R.string.reset);
            reset.setPadding(32, 24, 32, 24);
            reset.setBackgroundColor(0xFFFFFFFF);
            PopupWindow popup = new PopupWindow(reset, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            reset.setOnClickListener(new EditClickListener(-1, this, popup));
            popup.showAsDropDown(v);
        });
        // On recreation the fragment manager restores the rows fragment, so it is added only on
        // first creation.
        if (savedInstanceState == null) showRows();
        // A row's change is stored and notified; the preview then draws again.
        AppWidgetCenter.get().widgetChanged.observe(this, id -> {
            if (serialId.equals(id)) onDesignClick(this);
        });
        // First draw of the preview; it is posted, so it runs after onCreate returns.
        onDesignClick(this);
    }

    /** The rows of the stored style, in design_container. */
    private void showRows() {
        Bundle args = new Bundle();
        args.putString("_widget_serial_id", serialId);
        // The system id is passed only when there is one, so for 0 the fragment gets no such
        // argument.
        if (systemWidgetId != 0) args.putInt("_system_widget_id", systemWidgetId);
        CommDesignFragment rows = new CommDesignFragment();
        rows.setArguments(args);
        // replace, not add, so calling showRows again after a reset swaps in a fresh fragment
        // instead of stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.design_container, rows).commit();
    }

    /** Renders the preview again (DispatchRunnable default -> onPreviewRun). */
    public static void onDesignClick(WidgetDesignActivity activity) {
        // Posting to the root view defers the render until the main thread finishes its current
        // work.
        activity.binding.getRoot().post(new DispatchRunnable(-1, activity, activity.binding));
    }

    public static void onPreviewRun(WidgetDesignActivity activity, ActivityDesignPreviewLowApiBinding binding) {
        WidgetInfo info = AppWidgetCenter.get().getWidgetInfo(activity.serialId);
        // A widget without a provider is left undrawn, and the preview keeps what it showed
        // before.
        if (info.provider != null) binding.preview.show(info);
    }

    /** Reset confirmed (ActivityActionHandler 13): default style, widget and preview updated. */
    public void resetConfig() {
        // Order matters: the style is stored before the widget is notified and the rows are
        // rebuilt, so both read the reset style.
        AppWidgetCenter.get().setWidgetStyle(serialId, new JsonParams());
        AppWidgetCenter.get().notifyWidget(serialId);
        showRows();
        onDesignClick(this);
        toast(R.string.f_reset_done);
    }

    /** What the design screen saves. */
    public static class DesignViewModel {
        public final int systemWidgetId;
        public final String serialId;

        public DesignViewModel(int systemWidgetId, String serialId) {
            this.systemWidgetId = systemWidgetId;
            this.serialId = serialId;
        }

        /** Stores the widget's style and, for a home-screen widget, which widget it shows. */
        public void saveOrFavorite() {
            AppWidgetCenter center = AppWidgetCenter.get();
            center.setWidgetStyle(serialId, center.getWidgetStyle(serialId));
            // Binding happens only for a home-screen widget; with systemWidgetId 0 only the style
            // is written.
            if (systemWidgetId != 0) center.bindWidget(systemWidgetId, serialId);
        }
    }
}
