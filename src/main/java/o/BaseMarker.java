package o;

/** Marks a type as one the app treats as an array wrapper. */
public interface BaseMarker {
}
