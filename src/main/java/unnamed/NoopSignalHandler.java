/*
 * A signal handler whose handle method does nothing, so each signal it receives is ignored.
 */
package unnamed;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class NoopSignalHandler implements SignalHandler {
    @Override
    public  void handle(Signal signal) {
    }
}
