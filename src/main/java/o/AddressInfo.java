package o;

/**
 * The address passed to {@link ProfileSource#updateAddress}.
 */
public class AddressInfo {
}
