/*
 * Combines an input filter and text watcher with validity, required-field and error-message
 * queries.
 */
package o;

import android.text.InputFilter;
import android.text.TextWatcher;

public interface InputValidator extends InputFilter, TextWatcher {
    String getErrorMessage();

    boolean isRequired();

    boolean isValid();
}
