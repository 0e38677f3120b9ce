/*
 * Reads a whole file as UTF-8 into a string. A missing file, a directory or a read failure all
 * give an empty string, so the caller cannot tell them apart from an empty file.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Reads the app's daily log files (yyyyMMdd.log). */
public final class LogFileUtils {
    private LogFileUtils() {
    }

    /** The text of dirPath/fileName, or "" when it is missing or unreadable. */
    public static String readError(String dirPath, String fileName) {
        File file = new File(dirPath, fileName);
        if (!file.isFile()) {
            return "";
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
