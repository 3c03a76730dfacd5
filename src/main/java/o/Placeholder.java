package o;

/**
 * Declares no members, so instances carry no state or behaviour.
 * Empty final class with no fields or methods.
 */
public final class Placeholder  {
}
