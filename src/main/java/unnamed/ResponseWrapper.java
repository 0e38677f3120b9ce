/*
 * Immutable holder of one HTTP exchange's result. Success needs a response with a 2xx code, a
 * parsed body and no error, so a 200 with a null body counts as failed.
 */
package unnamed;

import okhttp3.Response;

/** An HTTP answer: the raw response, the parsed body (null when missing) and the parse or HTTP error. */
public final class ResponseWrapper extends RequestResult {
    public final Response response;
    public final Object body;
    public final Throwable error;

    public ResponseWrapper(Response response, Object body, Throwable error) {
        this.response = response;
        this.body = body;
        this.error = error;
    }

    @Override
    public boolean isSuccessful() {
        return response != null && response.isSuccessful() && body != null && error == null;
    }
}
