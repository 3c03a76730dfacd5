/*
 * Reports whether an EditText has an input type set, meaning any nonzero value.
 */
package common;

import android.widget.EditText;

class EditTextHelper {
    static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }
}
