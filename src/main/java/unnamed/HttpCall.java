/*
 * Sends one okhttp request off the main thread, reads the answer there, then posts the outcome to
 * the main thread. A network failure reaches callback.onFailure. Any HTTP answer reaches
 * callback.onResponse as a ResponseWrapper holding the response, the parsed body or null, and any
 * read or parse error.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** One okhttp call whose JSON answer is parsed into bodyType and handed to a ResponseCallback on the main thread. */
public final class HttpCall {
    public final Call call;
    public final Class<?> bodyType;

    public HttpCall(Call call, Class<?> bodyType) {
        this.call = call;
        this.bodyType = bodyType;
    }

    public void enqueue(ResponseCallback callback) {
        HttpCall self = this;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                MainThreadScheduler.get().scheduleDirect(() -> callback.onFailure(self, e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                ResponseWrapper wrapper = read(response);
                MainThreadScheduler.get().scheduleDirect(() -> callback.onResponse(self, wrapper));
            }
        });
    }

    ResponseWrapper read(Response response) {
        Object body = null;
        Throwable error = null;
        // try-with-resources closes the body even when reading or parsing throws.
        try (ResponseBody raw = response.body()) {
            String text = raw == null ? null : raw.string();
            // A non-2xx status or an empty body leaves body null with no error; only a failure to
            // read or parse sets error.
            if (response.isSuccessful() && text != null && !text.isEmpty()) {
                body = new Gson().fromJson(text, bodyType);
            }
        } catch (IOException | RuntimeException e) {
            error = e;
        }
        return new ResponseWrapper(response, body, error);
    }
}
