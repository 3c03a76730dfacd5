package o;

/** What an {@link AbstractTagger} writes its tag to. */
public interface TagTarget {
    void setTag(String key, String value);
}
