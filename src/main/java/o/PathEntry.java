package o;

/** One entry of the set a {@link PathProvider} supplies. */
final class PathEntry {
}
