/*
 * Takes the index of the group to scroll to together with its label text.
 */
package unnamed;

/** Called when an index letter is picked: scroll the list to that group. */
public interface GroupSelectCallback {
    void scrollToGroup(int groupIndex, String text);
}
