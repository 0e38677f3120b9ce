/*
 * Base for request outcomes; each subclass decides what counts as success.
 */
package unnamed;

/** The outcome of a server request (ResponseWrapper is the one in use). */
public abstract class RequestResult {
    public abstract boolean isSuccessful();
}
