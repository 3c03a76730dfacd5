package o;

/**
 * The request result handed out by toArray.getRequestResult and taken by deleteInstanceID's lookups.
 */
public interface retainAll {
}
