/*
 * Holds an optional ItemContent and an active flag behind Stateful; getText falls back to an empty
 * string, and getState always reports 0.
 */
package o;

public final class StateHolder implements Stateful<ItemContent> {
    private ItemContent content;
    /**
     * Never reassigned here, so isSelectable always returns true.
     */
    private boolean visible = true;
    private boolean enabled;

    public ItemContent getContent() {
        return content;
    }

    public void setContent(ItemContent content) {
        this.content = content;
    }

    @Override
    public void setActive(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isActive() {
        return enabled;
    }

    @Override
    public boolean isSelectable() {
        return visible;
    }

    @Override
    public String getText() {
        String value;
        ItemContent current = getContent();
        value = (current != null)
                ? current.getItemLabel()
                : null;
        // Missing content and a null label both yield "", so callers never receive null.
        return (value == null) ? "" : value;
    }

    @Override
    public int getState() {
        return 0;
    }
}
