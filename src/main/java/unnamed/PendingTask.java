/*
 * One method with no arguments and no result; a failure can only come out as an unchecked
 * exception.
 */
package unnamed;

/** Work posted for later through ViewTaskRunnable (kinds 3 and up). */
public interface PendingTask {
    void execute();
}
