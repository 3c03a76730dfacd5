package o;

/**
 * The value a {@link JsonArrayRequest} accepts.
 */
public class setImageUrl {
}
