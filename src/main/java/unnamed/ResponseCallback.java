/*
 * Notified with the call plus either the failure or the wrapped response.
 */
package unnamed;

/** Told how an HttpCall ended. */
public interface ResponseCallback {
    void onFailure(HttpCall call, Throwable error);

    void onResponse(HttpCall call, ResponseWrapper response);
}
