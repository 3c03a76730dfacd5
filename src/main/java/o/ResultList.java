/*
 * Stateful holder for one PageContent whose text is that content's title, with separate flags for
 * selectability and activity.
 */
package o;

public final class ResultList implements Stateful<PageContent> {
    private PageContent content;
    /**
     * Starts true, so a new list is selectable until setVisible(false) is called.
     */
    private boolean visible = true;
    /**
     * Defaults to false; read by isActive and changed only through setActive.
     */
    private boolean enabled;

    public PageContent getContent() {
        return content;
    }

    public void setContent(PageContent content) {
        this.content = content;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isSelectable() {
        return visible;
    }

    @Override
    public String getText() {
        // Yields an empty string, never null, when either the content or its title is null.
        PageContent current = getContent();
        String title = (current != null) ? current.getTitle() : null;
        return (title != null) ? title : "";
    }

    @Override
    public int getState() {
        // Fixed state value, independent of content and both flags.
        return 2;
    }

    @Override
    public void setActive(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isActive() {
        return enabled;
    }
}
