/*
 * A ViewModel with one static helper that pushes the registered widget kinds into a ViewState. The
 * list is a copy taken at call time, so kinds registered later need another call to appear.
 */
package com.example.raccoon.dialogwidget.app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.example.raccoon.dialogwidget.app.data.WidgetCatalog;

import java.io.IOException;

import unnamed.ViewState;

/** App-wide state: the widget kinds the discover tab shows. */
public class AppViewModel extends ViewModel {
    /** Emits the registered widget kinds (a List of WidgetPreviewBean) to the view state. */
    public static void bindState(ViewState viewState) throws IOException {
        viewState.onNext(WidgetCatalog.kinds());
    }
}
