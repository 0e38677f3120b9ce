/*
 * Delegates to RxJava's Exceptions.throwIfFatal, which returns normally for any other error, so
 * the caller can go on handling it.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.Exceptions;

/** Rethrows errors no code should swallow (VirtualMachineError, LinkageError). */
public final class FatalErrors {
    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
