package o;

/** What an {@link AbstractTagger} writes its tag to. */
public interface TagTarget {
    void setTag(String key, String value);

    /** Sets the state (sampling priority) of what is tagged; ManualKeepRule sets 2 to keep it. */
    void setState(int state);
}
