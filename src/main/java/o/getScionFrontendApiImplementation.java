package o;

/**
 * What an AbtException callback receives beside the failed request's exception; its callers use
 * no member of it.
 */
public class getScionFrontendApiImplementation {
}
