/*
 * Drives TaskHolder.uploadOldLogs over a temporary directory of yyyyMMdd.log files, with a
 * recording service installed as the static DeviceTrackHost.tracker. Each test writes day files
 * and runs the upload. It then checks the reports the service received and which files are left.
 * The tracker is static shared state, so setUp installs it before each test and tearDown clears it
 * afterwards to keep the tests apart.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.alipay.tscenter.biz.rpc.deviceFp.RecordingBugTrackService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TaskHolder.uploadOldLogs uploads the newest earlier day's log and deletes older ones. */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private RecordingBugTrackService service;
    private File dir;
    private String today;

    @Before
    public void setUp() throws Exception {
        service = new RecordingBugTrackService();
        DeviceTrackHost.tracker = new BugTrackHolder(service);
        dir = tmp.newFolder("logs");
        // Today's file name comes from the current date, so the code under test treats that file
        // as the current log and leaves it alone.
        today = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()) + ".log";
    }

    @After
    public void tearDown() {
        DeviceTrackHost.tracker = null;
    }

    private void write(String name, String text) throws Exception {
        Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** The report as sent: StringUtils.encode's Base64 of the UTF-8 text. */
    private static String decode(String s) {
        return new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
    }

    private String[] left() {
        String[] names = dir.list();
        // File.list promises no order, so sorting makes the result comparable with
        // assertArrayEquals; the 2020 names sort before today's name.
        Arrays.sort(names);
        return names;
    }

    private TaskHolder holder() {
        TaskHolder holder = new TaskHolder();
        // extra carries the log directory; a TaskHolder left without it, as in
        // onlyTodayOrNoDirectoryDoesNothing, uploads nothing.
        holder.extra = dir;
        return holder;
    }

    @Test
    public void uploadsNewestEarlierDayAndDeletesOlder() throws Exception {
        write("20200101.log", "old");
        write("20200102.log", "crash B");
        write(today, "now");
        TaskHolder.uploadOldLogs(holder());
        // Of the two earlier days only 20200102 is sent. 20200101 is deleted unsent, and after a
        // successful send the sent file goes too, leaving only today's log.
        assertEquals(1, service.reports.size());
        JSONObject sent = new JSONObject(decode(service.reports.get(0)));
        assertEquals("crash B", sent.getString("error"));
        assertEquals("id", sent.getString("type"));
        assertArrayEquals(new String[]{today}, left());
    }

    @Test
    public void failedUploadKeepsTheUploadedFile() throws Exception {
        // With the service refusing, 20200101 is still deleted, but the file that was sent,
        // 20200102, is kept.
        service.accept = false;
        write("20200101.log", "old");
        write("20200102.log", "crash B");
        write(today, "now");
        TaskHolder.uploadOldLogs(holder());
        assertArrayEquals(new String[]{"20200102.log", today}, left());
    }

    @Test
    public void withoutTodayTheNewestIsUploadedAndAllGoOnSuccess() throws Exception {
        write("20200101.log", "a");
        write("20200102.log", "b");
        TaskHolder.uploadOldLogs(holder());
        assertEquals("b", new JSONObject(decode(service.reports.get(0))).getString("error"));
        // With no file for today, every file counts as earlier: "b" is the newest and is sent, "a"
        // is deleted, and the directory ends up empty.
        assertEquals(0, left().length);
    }

    @Test
    public void onlyTodayOrNoDirectoryDoesNothing() throws Exception {
        write(today, "now");
        TaskHolder.uploadOldLogs(holder());
        TaskHolder missing = new TaskHolder();
        missing.extra = new File(dir, "absent");
        TaskHolder.uploadOldLogs(missing);
        // A directory that doesn't exist and an unset extra both end quietly, with no report and
        // no exception.
        TaskHolder.uploadOldLogs(new TaskHolder());
        assertTrue(service.reports.isEmpty());
        assertArrayEquals(new String[]{today}, left());
    }

    @Test
    public void missingTrackerThrows() throws Exception {
        DeviceTrackHost.tracker = null;
        write("20200101.log", "a");
        // With no tracker installed and an earlier log present, the upload reaches the null
        // tracker and throws.
        assertThrows(NullPointerException.class, () -> TaskHolder.uploadOldLogs(holder()));
    }
}
