/*
 * Sends each account operation as a JSON POST through one shared OkHttpClient. The public methods
 * build a JsonObject, usually adding the stored token from currentAccount, then pass it to call(),
 * which does the blocking request and parses the reply. Only request and loginLog choose threads
 * (io, then MAIN); the other Observables run wherever the caller subscribes. Transport failures
 * reach onError, while HTTP and parse failures reach subscribers inside the wrapper.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.protobuf.InvalidProtocolBufferException;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.global.app.bean.LoginLogResp;
import com.jalnezo.comm.widget.global.app.bean.SendVerifyCodeResp;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.proto.PbData;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Client of the account server. Every call posts JSON to baseUrl() and emits a ResponseWrapper
 * whose body is the parsed answer (or null with the error set when the body cannot be read).
 */
public final class AccountApi {
    /**
     * Single shared instance, so every caller uses the same client and Gson.
     */
    public static final AccountApi INSTANCE = new AccountApi();
    /** Main-thread scheduler for results that touch views. */
    public static final Scheduler MAIN = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    /**
     * The charset is part of the media type, so RequestBody.create encodes the JSON string as
     * UTF-8.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * With a 10 s connect and 15 s read limit, a dead server ends the call with an IOException,
     * and fromCallable sends it to onError.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();
    private final Gson gson = new Gson();

    private AccountApi() {
    }

    /** The account server's address: the "raccoon.account.server" system property, else local. */
    public static String baseUrl() {
        // The property is read on every call, so changing it takes effect on the next request
        // without rebuilding the client.
        return System.getProperty("raccoon.account.server", "http://127.0.0.1:18080");
    }

    /** The stored account, or null when nobody is signed in. */
    public static PbData.AccountInfo currentAccount() {
        // Returns null both when no account is stored and, below, when the stored bytes are not a
        // valid AccountInfo. Callers cannot tell the two cases apart.
        byte[] bytes = RaccoonComm.getAccount();
        if (bytes == null) return null;
        try {
            return PbData.AccountInfo.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    private static String token() {
        PbData.AccountInfo info = currentAccount();
        // When signed out the token is the empty string, so the request still carries a "token"
        // key, with an empty value.
        return info == null ? "" : info.getStrToken();
    }

    /** Asks the server to send a verification code for the given scene ("login", "bind"). */
    public Observable<ResponseWrapper> request(String scene, String areaCode, String phone) {
        JsonObject in = new JsonObject();
        in.addProperty("scene", scene);
        in.addProperty("area", areaCode);
        in.addProperty("phone", phone);
        // Unlike the other calls, this one already subscribes on io and observes on MAIN, so
        // callers can touch views in onNext.
        return call("/account/sms/send", in, SendVerifyCodeResp.class)
                .subscribeOn(Schedulers.io()).observeOn(MAIN);
    }

    /**
     * No schedulers are applied, so the caller must subscribe off the main thread, because call()
     * blocks on the network.
     */
    public Observable<ResponseWrapper> phoneLogin(String areaCode, String phone, String code) {
        JsonObject in = new JsonObject();
        in.addProperty("area", areaCode);
        in.addProperty("phone", phone);
        in.addProperty("code", code);
        in.addProperty("token", token()); // signed in: binds the phone
        in.addProperty("device", Build.MANUFACTURER + " " + Build.MODEL);
        // The reply is parsed as AccountResp, whose toAccountInfo turns it into the stored account
        // form.
        return call("/account/login/phone", in, AccountResp.class);
    }

    /**
     * Sends the current token, or an empty one when signed out, together with the new nick. The
     * caller chooses the threads.
     */
    public Observable<ResponseWrapper> changeNick(String nick) {
        JsonObject in = new JsonObject();
        in.addProperty("token", token());
        in.addProperty("nick", nick);
        return call("/account/nick", in, BaseResp.class);
    }

    /**
     * The token alone identifies the account to delete.
     */
    public Observable<ResponseWrapper> deleteAccount() {
        JsonObject in = new JsonObject();
        in.addProperty("token", token());
        return call("/account/delete", in, BaseResp.class);
    }

    /** Loads the login log and hands the answer to the callback on the main thread. */
    public void loginLog(ResponseCallback callback) {
        JsonObject in = new JsonObject();
        in.addProperty("token", token());
        // Returns nothing: the subscription is made here, and both outcomes go to the callback on
        // the main thread with a null first argument.
        call("/account/login_log", in, LoginLogResp.class).subscribeOn(Schedulers.io()).observeOn(MAIN)
                .subscribe(w -> callback.onResponse(null, w), e -> callback.onFailure(null, e));
    }

    /**
     * type is the Gson target class. The emitted wrapper holds the response, the parsed body (or
     * null) and the error (or null), and exactly one of body and error is set.
     */
    private Observable<ResponseWrapper> call(String path, JsonObject in, Class<?> type) {
        // fromCallable is lazy, so no request is sent until something subscribes, and each
        // subscription sends its own request.
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(baseUrl() + path)
                    .post(RequestBody.create(in.toString(), JSON)).build();
            // try-with-resources closes the response when the callable returns, so the wrapper
            // carries an already-closed response whose body has been read.
            try (Response response = client.newCall(request).execute()) {
                Object body = null;
                Throwable error = null;
                try {
                    // The body is read in full once, before the success check, so failed replies
                    // are drained too.
                    String text = response.body() == null ? null : response.body().string();
                    // A 2xx reply with text is parsed. For example, a 404 reply yields error "HTTP
                    // 404 Not Found" with body null.
                    if (response.isSuccessful() && text != null) body = gson.fromJson(text, type);
                    else error = new IOException("HTTP " + response.code() + " " + response.message());
                } catch (IOException | RuntimeException e) {
                    // A Gson syntax error is a RuntimeException, so a malformed 200 reply also
                    // ends up here with body null, rather than as an Observable error.
                    error = e;
                }
                // Only exceptions from execute() itself escape the try. They become onError
                // instead of a wrapper.
                return new ResponseWrapper(response, body, error);
            }
        });
    }

    /** The server's answer to a sign-in: the account it signed in. */
    public static final class AccountResp extends BaseResp {
        /**
         * Filled by Gson from the reply's "data" object.
         */
        public Data data;

        public static final class Data {
            public String userId, userNum, phone, nick, token;
            public long createTime;
        }

        /**
         * Every null string becomes "" because protobuf builder setters do not accept null.
         * createTime is a primitive and defaults to 0 when missing.
         */
        public PbData.AccountInfo toAccountInfo() {
            return PbData.AccountInfo.newBuilder()
                    .setStrUserId(data.userId == null ? "" : data.userId)
                    .setStrUserNum(data.userNum == null ? "" : data.userNum)
                    .setStrUserPhone(data.phone == null ? "" : data.phone)
                    .setStrUserNick(data.nick == null ? "" : data.nick)
                    .setStrToken(data.token == null ? "" : data.token)
                    .setInt64CreateTime(data.createTime)
                    .build();
        }
    }
}
