/*
 * Holds a type, a primary object and an alternative object, and forwards to one of several
 * handlers. apply ignores type. It maps a request result through
 * CheckInDetailFragment.SettingsFragment, with alternative read as a String. onClick uses type to
 * choose among three dialog handlers, each receiving primary and alternative cast to the classes
 * it needs.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.sdk.WidgetInfo;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.jalnezo.widget.sentence.activity.LyricsActivity;

import java.io.IOException;
import java.util.List;

public final class DialogDelegateListener implements CommAlertDialog.OnClickListener, ResultMapper {
    /**
     * Used only by onClick: 0 and 2 are explicit, and any other value goes to
     * MainFavoriteFragment.
     */
    public final int type;
    public final Object primary;
    public final Object alternative;

    public DialogDelegateListener(int type, Object primary, Object alternative) {
        this.type = type;
        this.primary = primary;
        this.alternative = alternative;
    }

    /**
     * Primary must be a SettingsFragment and alternative a String. An IOException from the mapping
     * passes straight to the caller.
     */
    @Override
    public Object apply(Object result) throws IOException {
        return CheckInDetailFragment.SettingsFragment.mapResult((CheckInDetailFragment.SettingsFragment) primary, (String) alternative,
                (RequestResult) result);
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        switch (type) {
            case 0:
                // Here alternative is another CommAlertDialog, handed over alongside the dialog
                // that was clicked.
                AbsCommLaunchFeature.onInnerDialogClick((AbsCommLaunchFeature) primary, (CommAlertDialog) alternative, dialog, view);
                return;
            case 2:
                LyricsActivity.onConfirmClick((LyricsActivity) primary, (List) alternative, dialog, view);
                return;
            default:
                // The default branch needs alternative to be a WidgetInfo; a mismatched pairing
                // fails at click time.
                MainFavoriteFragment.onConfirmClick((MainFavoriteFragment) primary, (WidgetInfo) alternative, dialog, view);
                return;
        }
    }
}
