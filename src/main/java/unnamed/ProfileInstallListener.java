/*
 * Serves as both executor and diagnostics callback for ProfileInstaller. Commands run
 * synchronously on the calling thread, and each report is logged by its code alone, ignoring the
 * data object.
 */
package unnamed;

import android.util.Log;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executor;

/** Runs ProfileInstaller's callbacks in place and logs what it reports. */
public final class ProfileInstallListener implements Executor, ProfileInstaller.DiagnosticsCallback {

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    @Override
    public void onDiagnosticReceived(int code, Object data) {
        Log.d("ProfileInstaller", "diagnostic " + code);
    }

    @Override
    public void onResultReceived(int code, Object data) {
        Log.d("ProfileInstaller", "result " + code);
    }
}
