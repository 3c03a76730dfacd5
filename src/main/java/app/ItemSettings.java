/*
 * Holds one item's settings as plain mutable fields that setters write without any checks; only
 * priority and tag can be read back through getters here, while listener and label are also public
 * fields open to direct access.
 */
package app;

public class ItemSettings {
    private boolean enabled;
    public SettingsListener listener;
    public String label;
    private boolean locked;
    /**
     * Left unset, this keeps Java's default of zero, so getPriority returns 0.
     */
    private int priority;
    private String tag;
    private boolean visible;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setListener(SettingsListener listener) {
        this.listener = listener;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
