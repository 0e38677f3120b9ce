/*
 * Mutable settings for one dialog; cancelable is not a constructor argument and starts as true.
 */
package unnamed;

/** What a CommDialog shows: title, message, button text and whether back closes it. */
public final class DialogConfig {
    public String title;
    public String message;
    public String buttonText;
    public boolean cancelable = true;

    public DialogConfig(String title, String message, String buttonText) {
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
    }
}
