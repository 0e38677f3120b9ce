/*
 * Click handler that closes the dialog and opens the system Bluetooth settings screen through the
 * feature's fragment.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommPickBluetoothFeature;

/** kind 1: "go to open" button of the Bluetooth-off dialog; opens Bluetooth settings. */
public final class BluetoothSettingsListener implements CommAlertDialog.OnClickListener {
    public final int kind;
    public final Object target;

    public BluetoothSettingsListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        // target must be a CommPickBluetoothFeature, or the cast throws ClassCastException before
        // the dialog closes.
        CommPickBluetoothFeature feature = (CommPickBluetoothFeature) target;
        dialog.dismiss();
        // The returned fragment starts the settings activity, so it must still be attached when
        // the button is clicked.
        feature.getSuperFragment().startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }
}
