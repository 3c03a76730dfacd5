/*
 * Receives pasted or dropped clip content into an editable TextView. Input-method content is
 * returned untouched; otherwise each clip item is coerced to text, with the first result replacing
 * the selection and each later one inserted after a newline at the cursor.
 */
package o;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class SharedElementCallback
implements OnReceiveContentListener {
    @Override
    public ContentInfoCompat onReceiveContent(View receiverView, ContentInfoCompat payload) {
        // The payload is logged only when debug logging is enabled for this tag.
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        // Content from an input method is not handled here, so the payload goes back to the
        // caller unchanged.
        if (payload.getSource() == ContentInfoCompat.SOURCE_INPUT_METHOD) {
            return payload;
        }
        ClipData clip = payload.getClip();
        int flags = payload.getFlags();
        // The receiver must be a TextView whose text is an Editable; anything else fails these
        // casts with ClassCastException.
        TextView textView = (TextView)receiverView;
        Editable editable = (Editable)textView.getText();
        Context context = textView.getContext();
        boolean replacedSelection = false;
        int index = 0;
        while (index < clip.getItemCount()) {
            // Items that coerce to null are skipped: for items null, "a", "b", the text "a"
            // replaces the selection, then a newline and "b" follow it.
            CharSequence charSequence = coerceItem(context, clip.getItemAt(index), flags);
            if (charSequence != null) {
                if (replacedSelection) {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), charSequence);
                } else {
                    replaceSelection(editable, charSequence);
                    replacedSelection = true;
                }
            }
            ++index;
        }
        // Null tells the caller nothing is left to handle, even when every item coerced to null.
        return null;
    }

    private static CharSequence coerceItem(Context context, ClipData.Item item, int flags) {
        return ClipItemCoercer.coerce(context, item, flags);
    }

    private static void replaceSelection(Editable editable, CharSequence charSequence) {
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Selections can run backward, and both ends are -1 when there is none: start 5 and end 2
        // give the range 2..5, while -1 clamps to 0 so the text goes in at the beginning.
        int start = Math.max(0, Math.min(selectionStart, selectionEnd));
        int end = Math.max(0, Math.max(selectionStart, selectionEnd));
        // Collapsing the cursor to end before replacing lets the editable carry it past the new
        // text, so later items land after it.
        Selection.setSelection(editable, end);
        editable.replace(start, end, charSequence);
    }

    static final class ClipItemCoercer {
        static CharSequence coerce(Context context, ClipData.Item item, int flags) {
            // Plain text requested: drop any styling.
            if ((flags & 1) != 0) {
                CharSequence charSequence = item.coerceToText(context);
                // coerceToText can still return a Spanned, and toString drops its spans.
                return charSequence instanceof Spanned ? charSequence.toString() : charSequence;
            }
            return item.coerceToStyledText(context);
        }
    }

}
