/*
 * Wraps a TextView's input connection so surrounding-text deletions are first offered to
 * EmojiCompat against the view's Editable; only when EmojiCompat declines does the call reach the
 * wrapped connection. The same helper also adjusts the EditorInfo once, during construction.
 * Passing a custom DeletionHelper through the four-argument constructor replaces both behaviours.
 */
package o;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

final class DeleteInterceptingConnection extends InputConnectionWrapper {

    private final TextView textView;
    private final DeletionHelper helper;

    DeleteInterceptingConnection(TextView textView, InputConnection target, EditorInfo editorInfo) {
        this(textView, target, editorInfo, new DeletionHelper());
    }

    DeleteInterceptingConnection(
            TextView textView, InputConnection target, EditorInfo editorInfo, DeletionHelper helper) {
        // Not mutable: the wrapped target stays fixed for this wrapper's life, and
        // InputConnectionWrapper refuses a later setTarget.
        super(target, /* mutable = */ false);
        this.textView = textView;
        this.helper = helper;

        // Runs once per connection, against the EditorInfo passed in.
        helper.initialize(editorInfo);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // A true result means EmojiCompat already performed the deletion, so the wrapped
        // connection must not delete again.
        if (helper.handleDeletion(
                this, getEditableText(), beforeLength, afterLength, false /* inCodePoints */)) {
            return true;
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // Same flow as deleteSurroundingText, but the lengths count code points instead of UTF-16
        // chars.
        if (helper.handleDeletion(
                this, getEditableText(), beforeLength, afterLength, true /* inCodePoints */)) {
            return true;
        }
        return super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    private Editable getEditableText() {
        // Null when the view's text is not editable; that value goes straight to the helper.
        return textView.getEditableText();
    }

    /**
     * Delegates the deletion handling and the editor setup to {@link EmojiCompat}.
     */
    public static class DeletionHelper {
        public void initialize(EditorInfo editorInfo) {
            // The editor info stays untouched unless EmojiCompat is configured.
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().updateEditorInfo(editorInfo);
            }
        }

        public boolean handleDeletion(
                InputConnection inputConnection,
                Editable editable,
                int beforeLength,
                int afterLength,
                boolean inCodePoints) {
            // A false result sends the caller on to the wrapped connection.
            return EmojiCompat.handleDeleteSurroundingText(
                    inputConnection, editable, beforeLength, afterLength, inCodePoints);
        }
    }
}
