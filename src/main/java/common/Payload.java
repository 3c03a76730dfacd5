package common;

/** Marks a value carried as a payload. */
public interface Payload {
}
