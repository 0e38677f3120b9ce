/*
 * Processes one WidgetEvent and may throw IOException, which its caller must handle.
 */
package unnamed;

import java.io.IOException;

/** Handles a widget event. */
public interface WidgetEventHandler {
    void handle(WidgetEvent event) throws IOException;
}
