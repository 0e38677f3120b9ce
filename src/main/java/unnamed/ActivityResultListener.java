package unnamed;

/** Result of an activity started by CommDesignFragment.launchWithResult. */
public interface ActivityResultListener {
    /** resultCode is an Integer, data the result Intent (may be null). */
    void onResult(Object resultCode, Object data);
}
