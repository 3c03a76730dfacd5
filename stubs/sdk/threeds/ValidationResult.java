// Stand-in for the solretix (Cardinal) 3-D Secure SDK (vendored, pseudonymised; not served by any registry): the outcome of a message check, valid until a field fails.
package threeds;

import java.util.ArrayList;
import java.util.List;

final class ValidationResult {
    private boolean valid = true;
    private final List<String> invalidFields = new ArrayList<>();

    boolean isValid() { return valid; }

    void setValid(boolean valid) { this.valid = valid; }

    void setInvalidField(String field) {
        invalidFields.clear();
        invalidFields.add(field);
    }

    /** A failed check (ok false) makes the result invalid and adds the field to the failed ones. */
    void appendIf(boolean ok, String field) {
        if (!ok) {
            valid = false;
            invalidFields.add(field);
        }
    }
}
