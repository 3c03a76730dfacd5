package o;

/**
 * The architecture a {@link LogRecord} records.
 */
public interface Arch {
}
