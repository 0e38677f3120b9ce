/*
 * A multipurpose holder whose kind is fixed by the constructor. Kind 0 handles the login-log HTTP
 * callback using an activity and a loading dialog. Kind 1 is an object constructor that allocates
 * instances of a class through a reflectively chosen allocator. Kind 2 pairs an envelope string
 * with a body for toString. Kind 3 starts with both fields empty. The static uploadOldLogs is
 * separate from the kinds: it treats extra as a log directory, uploads one older log through the
 * bug-track service and deletes older files. Each instance method is meaningful only for its own
 * kind, since each one casts payload and extra to that kind's types.
 */
package unnamed;

import android.text.format.DateUtils;
import android.view.LayoutInflater;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.example.raccoon.dialogwidget.databinding.ActivitySettingChildLoginLogBinding;
import com.example.raccoon.dialogwidget.databinding.ItemSettingChildLoginLogBinding;
import com.jalnezo.comm.widget.global.app.bean.LoginLogResp;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.utils.ToastUtils;

import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskHolder implements ObjectConstructor, ResponseCallback {
    /**
     * Values used: 0 for the login-log callback, 1 for construct, 2 for the letter toString, 3 for
     * the empty holder.
     */
    public final int kind;
    /**
     * Holds the activity (kind 0), the target Class (kind 1) or the body string (kind 2).
     */
    public Object payload;
    /**
     * Holds the loading dialog (kind 0), the InstanceAllocator (kind 1) or the envelope string
     * (kind 2). uploadOldLogs expects a directory File here.
     */
    public Object extra;

    public TaskHolder() {
        // Both fields start null. Called on such a holder, uploadOldLogs returns at once until
        // extra is assigned.
        this.kind = 3;
    }

    public TaskHolder(String envelope, String body) {
        this.kind = 2;
        this.extra = envelope;
        this.payload = body;
    }

    public TaskHolder(BaseAccountActivity baseAccountActivity, LoadingDialog loadingDialog) {
        this.kind = 0;
        this.payload = baseAccountActivity;
        this.extra = loadingDialog;
    }

    public TaskHolder(Class cls) {
        this.kind = 1;
        this.payload = cls;
        // Pick the first available way to allocate an instance without running a constructor.
        Object defaultAllocator;
        try {
            // First choice: the static theUnsafe field of sun.misc.Unsafe, made accessible, with
            // its allocateInstance method.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field declaredField = unsafeClass.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            Object unsafe = declaredField.get(null);
            Method method = unsafeClass.getMethod("allocateInstance", Class.class);
            defaultAllocator = new ReflectiveAllocator(method, unsafe);
        } catch (Exception unsafeError) {
            try {
                // Second choice: the private ObjectStreamClass methods, using the constructor id
                // obtained for Object.class.
                Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                declaredMethod.setAccessible(true);
                int constructorId = (Integer) declaredMethod.invoke(null, Object.class);
                Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                newInstanceMethod.setAccessible(true);
                defaultAllocator = new ConstructorIdAllocator(constructorId, newInstanceMethod);
            } catch (Exception streamClassError) {
                try {
                    // Third choice: the private ObjectInputStream newInstance(Class, Class)
                    // method.
                    Method streamNewInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    streamNewInstance.setAccessible(true);
                    defaultAllocator = new ObjectInputAllocator(streamNewInstance);
                } catch (Exception streamError) {
                    // Every reflective failure above is swallowed, so any resulting problem
                    // surfaces only later, when construct is called.
                    defaultAllocator = new DefaultAllocator();
                }
            }
        }
        this.extra = defaultAllocator;
    }

    // Uploads the newest log from an earlier day and deletes the older files; the uploaded one is kept if the upload fails.
    public static void uploadOldLogs(TaskHolder taskHolder) throws JSONException {
        // Locking on the holder serialises concurrent calls, so one call cannot delete files while
        // another is still listing them.
        synchronized (taskHolder) {
            if (taskHolder.extra == null) {
                return;
            }
            // Returns when the directory is missing, is not a directory or is empty.
            if (!((File) taskHolder.extra).exists() || !((File) taskHolder.extra).isDirectory() || ((File) taskHolder.extra).list().length == 0) {
                return;
            }
            ArrayList fileNames = new ArrayList();
            boolean uploaded = false;
            for (String fileName : ((File) taskHolder.extra).list()) {
                fileNames.add(fileName);
            }
            // For names of the form yyyyMMdd.log, lexical order matches date order, so the last
            // name is the newest day.
            Collections.sort(fileNames);
            String logName = (String) fileNames.get(fileNames.size() - 1);
            int size = fileNames.size();
            // Today's log is never uploaded or deleted. For example, with [a, b, today], logName
            // becomes b and size drops to 2, which leaves today's file out of the delete loop.
            if (logName.equals(new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()) + ".log")) {
                // If today's log is the only file, there is nothing to upload or delete.
                if (fileNames.size() < 2) {
                    return;
                }
                logName = (String) fileNames.get(fileNames.size() - 2);
                size--;
            }
            String readError = LogFileUtils.readError(((File) taskHolder.extra).getAbsolutePath(), logName);
            JSONObject jsonObject = new JSONObject();
            // If building the JSON fails, body stays empty and the upload is skipped, so uploaded
            // remains false.
            String body = "";
            try {
                jsonObject.put("type", "id");
                jsonObject.put("error", readError);
                body = jsonObject.toString();
            } catch (Exception ignored) {
            }
            BugTrackHolder bugTrackHolder = DeviceTrackHost.tracker;
            bugTrackHolder.getClass();
            if (!StringUtils.isEmpty(body)) {
                BugTrackMessageService bugTrackMessageService = (BugTrackMessageService) bugTrackHolder.service;
                if (bugTrackMessageService != null) {
                    String result = null;
                    try {
                        // Any Throwable from the service is swallowed, leaving result null and the
                        // upload counted as failed.
                        result = bugTrackMessageService.logCollect(StringUtils.encode(body));
                    } catch (Throwable ignored) {
                    }
                    if (!StringUtils.isEmpty(result)) {
                        // A non-JSON result or a missing "success" key throws JSONException out of
                        // this method. A non-boolean value throws ClassCastException.
                        uploaded = (Boolean) new JSONObject(result).get("success");
                    }
                }
            }
            if (!uploaded) {
                // On failure the selected log, the last one in the delete range, is spared. For
                // example, with [a, b, c], success deletes all three, while failure deletes only a
                // and b.
                size--;
            }
            for (int i = 0; i < size; i++) {
                new File((File) taskHolder.extra, (String) fileNames.get(i)).delete();
            }
        }
    }

    @Override
    public final void onFailure(HttpCall httpCall, Throwable error) {
        ((LoadingDialog) this.extra).dismiss();
        ToastUtils.show(error.getLocalizedMessage());
    }

    @Override
    public final void onResponse(HttpCall httpCall, ResponseWrapper responseWrapper) {
        String device;
        String type;
        ((LoadingDialog) this.extra).dismiss();
        Response response = responseWrapper.response;
        // An HTTP failure or a missing body shows the HTTP status message, and no dialog is built.
        if (!response.isSuccessful() || responseWrapper.body == null) {
            ToastUtils.show(response.message());
            return;
        }
        LoginLogResp loginLogResp = (LoginLogResp) responseWrapper.body;
        // A non-zero application code shows the server's message instead of the list.
        if (loginLogResp.getCode() != 0) {
            ToastUtils.show(loginLogResp.getMsg());
            return;
        }
        BaseAccountActivity baseAccountActivity = (BaseAccountActivity) this.payload;
        ActivitySettingChildLoginLogBinding binding = ActivitySettingChildLoginLogBinding.inflate(LayoutInflater.from(baseAccountActivity.getContext()));
        Iterator<LoginLogResp.DataDTO> it = loginLogResp.getData().iterator();
        while (it.hasNext()) {
            LoginLogResp.DataDTO log = it.next();
            // Each log entry gets its own inflated row, added to the content layout in the order
            // the response lists them.
            ItemSettingChildLoginLogBinding itemBinding = ItemSettingChildLoginLogBinding.inflate(LayoutInflater.from(baseAccountActivity.getContext()));
            binding.contentLayout.addView(itemBinding.getRoot());
            // A null device is shown as a fixed placeholder label for an unknown device.
            if (log.getDevice() == null) {
                device = "未知设备";
            } else {
                device = log.getDevice();
            }
            itemBinding.deviceTv.setText(device);
            // getTime is passed to DateUtils as epoch milliseconds and formatted with both date
            // and time in the device locale.
            itemBinding.timeTv.setText(DateUtils.formatDateTime(baseAccountActivity, log.getTime(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE));
            // A null login type throws NullPointerException in the switch.
            switch (log.getType()) {
                case "google":
                    type = "通过谷歌授权登录";
                    break;
                case "huawei":
                    type = "通过华为授权登录";
                    break;
                case "wx":
                    type = "通过微信授权登录";
                    break;
                case "apple":
                    type = "通过苹果授权登录";
                    break;
                // Every type other than the four listed, including unrecognised ones, is labelled
                // as phone-number login.
                default:
                    type = "通过手机号登录";
                    break;
            }
            itemBinding.typeTv.setText(type);
        }
        // The finished list is shown in an alert dialog whose only button closes it.
        new CommAlertDialog(baseAccountActivity.getContext(), false).setView(binding.getRoot()).setFirstBtnText(R.string.close).setFirstBtnOnClickEvent(new CloseDialogClick()).show();
    }

    @Override
    public final String toString() {
        // Only kind 2 uses the custom format. For example, envelope "a" and body "b" give "<Letter
        // envelop=a body=b>".
        if (kind != 2) {
            return super.toString();
        }
        return "<Letter envelop=" + (String) this.extra + " body=" + (String) this.payload + ">";
    }

    @Override
    public final Object construct() {
        // Valid only for kind 1, where payload is the Class and extra the allocator.
        Class cls = (Class) this.payload;
        try {
            return ((InstanceAllocator) this.extra).allocate(cls);
        } catch (Exception e) {
            // Any allocation failure is rethrown unchecked, with the original exception kept as
            // the cause.
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }
}
