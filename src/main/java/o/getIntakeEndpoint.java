package o;

/**
 * What a {@link setCheckState} is applied to.
 */
public class getIntakeEndpoint {
}
