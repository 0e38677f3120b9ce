/*
 * Appends each reported exception to report.log in the app's files directory. Each report is a
 * line with the epoch-millisecond time, the tag in brackets and the exception, followed by its
 * stack trace.
 */
package com.example.raccoon.dialogwidget.app.utils;

import com.xxxlin.core.BaseApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/** Appends caught exceptions, tagged, to files/report.log for later upload. */
public class ReportTool {
    public File logFile() {
        // Built on each call from BaseApplication.get(), so the application must already be set
        // up.
        return new File(BaseApplication.get().getFilesDir(), "report.log");
    }

    public void generateCustomLog(Exception e, String tag) {
        // true opens the file in append mode, so earlier reports stay. try-with-resources closes
        // the writer even when printing throws.
        try (PrintWriter out = new PrintWriter(new FileWriter(logFile(), true))) {
            out.println(System.currentTimeMillis() + " [" + tag + "] " + e);
            e.printStackTrace(out);
        } catch (IOException ignored) {
            // Reporting must never fail the caller.
        }
    }
}
