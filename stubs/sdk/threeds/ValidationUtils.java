// Stand-in for the solretix (Cardinal) 3-D Secure SDK (vendored, pseudonymised; not served by any registry): the field checks used on a challenge response.
package threeds;

final class ValidationUtils {
    private ValidationUtils() {
    }

    /** Set and not only whitespace. */
    static boolean hasText(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /** Set and exactly length characters long. */
    static boolean hasLength(String value, int length) {
        return value != null && value.length() == length;
    }

    /** Set and not empty. */
    static boolean isPresent(String value) {
        return value != null && !value.isEmpty();
    }
}
