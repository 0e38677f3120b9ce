package unnamed;

import java.io.IOException;

/** Handles a widget event. */
public interface ActionHandler2 {
    void handle(WidgetEvent event) throws IOException;
}
