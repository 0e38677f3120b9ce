/*
 * Unchecked wrapper for a request error. A Throwable supplies its message and becomes the cause.
 * Any other value, including null, is turned into text by String.valueOf and has no cause.
 */
package com.jalnezo.comm.widget.global.extend;

/** Thrown when a request failed in transport; carries the request's error as its message and cause. */
public class HandleException extends RuntimeException {
    public HandleException(Object error) {
        super(error instanceof Throwable ? ((Throwable) error).getMessage() : String.valueOf(error),
                error instanceof Throwable ? (Throwable) error : null);
    }
}
