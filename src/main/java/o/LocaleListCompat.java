/*
 * Finds code point sequences that match a tree of nodes, with special handling of the U+FE0E and
 * U+FE0F presentation selectors, and marks each one with a span; it also deletes such spans as
 * whole units when the user edits next to them. process feeds the text one code point at a time to
 * an EmojiMatcher, which steps down from a root node supplied by the provider, and wraps each
 * sequence it reports in a span from the span factory. The static key and input-connection helpers
 * work only on spans of type Consumer already in an Editable, widening a deletion to cover a whole
 * span. CodePoints converts code point counts into char offsets without splitting surrogate pairs.
 */
package o;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import java.util.Arrays;

final class LocaleListCompat {
    private final ParseException.SpanFactory spanFactory;
    private final MenuHostHelper$$ExternalSyntheticLambda1 provider;
    /**
     * checkEmoji calls this to compute a result for matched data only while that data has no
     * cached value.
     */
    private ParseException.Stub checker;
    /**
     * Passed to each EmojiMatcher as checkVariation, which affects whether a single code point
     * with data counts as a match.
     */
    private final boolean useEmojiSegments;
    /**
     * Must be sorted ascending, because EmojiMatcher searches it with Arrays.binarySearch; when it
     * is null, checkVariation accepts every single code point.
     */
    private final int[] exceptions;

    LocaleListCompat(final MenuHostHelper$$ExternalSyntheticLambda1 provider, final ParseException.SpanFactory spanFactory, final ParseException.Stub checker, final boolean useEmojiSegments, final int[] exceptions) {
        this.spanFactory = spanFactory;
        this.provider = provider;
        this.checker = checker;
        this.useEmojiSegments = useEmojiSegments;
        this.exceptions = exceptions;
    }

    /**
     * Scans text[start, end) and returns either text unchanged or a spanned result. Unless
     * maxEmojiCount is Integer.MAX_VALUE, the Consumer spans already present count against that
     * limit; replaceAll adds a span even when checkEmoji reports 2.
     */
    CharSequence process(CharSequence text, int start, int end, int maxEmojiCount, final boolean replaceAll) {
        // Text of this type is bracketed by beginBatchEdit here and by the asInterface call in
        // finally, which runs on every exit path, including exceptions.
        final boolean b = text instanceof consumeSystemWindowInsets;
        if (b) {
            ((consumeSystemWindowInsets)text).beginBatchEdit();
        }
        try {
            copyWindowDataInto spannable;
            if (b || text instanceof Spannable) {
                spannable = new copyWindowDataInto((Spannable)text);
            }
            else {
                spannable = null;
                if (text instanceof Spanned) {
                    final Spanned spanned = (Spanned)text;
                    // A plain Spanned is wrapped only when a Consumer span boundary falls inside
                    // [start - 1, end + 1]. nextSpanTransition returns the limit end + 1 when
                    // there is no such boundary, so the test fails and no copy is made.
                    if (spanned.nextSpanTransition(start - 1, end + 1, Consumer.class) <= end) {
                        spannable = new copyWindowDataInto(text);
                    }
                }
            }
            if (spannable != null) {
                // Overlapping spans are removed so they can be matched again, and the range grows
                // to cover them. With range [5, 6) and a span at [3, 7), start becomes 3 and end
                // becomes 7. A span that starts exactly at end is kept, although it still widens
                // end.
                final Consumer[] array = spannable.getSpans(start, end, Consumer.class);
                if (array != null && array.length > 0) {
                    for (int length = array.length, i = 0; i < length; ++i) {
                        final Consumer consumer = array[i];
                        final int spanStart = spannable.getSpanStart(consumer);
                        final int spanEnd = spannable.getSpanEnd(consumer);
                        if (spanStart != end) {
                            spannable.removeSpan(consumer);
                        }
                        start = Math.min(spanStart, start);
                        end = Math.max(spanEnd, end);
                    }
                }
            }
            // An empty range, or a start at or past the end of the text, matches nothing and
            // returns the text unchanged.
            if (start != end && start < text.length()) {
                if (maxEmojiCount != Integer.MAX_VALUE && spannable != null) {
                    // Spans already elsewhere in the text use up the limit: a limit of 10 with 4
                    // Consumer spans present allows 6 more.
                    maxEmojiCount -= spannable.getSpans(0, spannable.length(), Consumer.class).length;
                }
                final EmojiMatcher emojiMatcher = new EmojiMatcher(this.provider.onGetStatsCompleted(), this.useEmojiSegments, this.exceptions);
                int i = start;
                int codePoint = Character.codePointAt(text, i);
                // start marks where the current candidate began, and i marks the next code point
                // to feed; codePoint is read only while the offset is below end, so no read goes
                // past the range.
                while (i < end && maxEmojiCount > 0) {
                    final int match = emojiMatcher.match(codePoint);
                    if (match == 1) {
                        // no emoji here: skip one code point from where the candidate began
                        start += Character.charCount(Character.codePointAt(text, start));
                        if (start < end) {
                            codePoint = Character.codePointAt(text, start);
                        }
                        i = start;
                    }
                    else if (match == 2) {
                        i += Character.charCount(codePoint);
                        if (i < end) {
                            codePoint = Character.codePointAt(text, i);
                        }
                    }
                    else if (match == 3) {
                        // When replaceAll is false, a span is added only if checkEmoji does not
                        // report 2 for the matched data; each span added uses up one unit of the
                        // limit.
                        if (replaceAll || !this.checkEmoji(text, start, i, emojiMatcher.getMatchedData())) {
                            if (spannable == null) {
                                // The copy is made lazily, only when a first span has to go onto
                                // text that had no spannable form.
                                spannable = new copyWindowDataInto(new SpannableString(text));
                            }
                            this.addSpan(spannable, emojiMatcher.getMatchedData(), start, i);
                            --maxEmojiCount;
                        }
                        // i and codePoint stay where they are, so the code point that ended the
                        // match is fed again to the now reset matcher as the possible start of a
                        // new sequence.
                        start = i;
                    }
                }
                // Handles text that ends in the middle of a candidate: no code point arrived to
                // close the match, so a complete pending node is spanned using getCurrentData,
                // because matchedNode was not set for it.
                if (emojiMatcher.isMatchComplete() && maxEmojiCount > 0 && (replaceAll || !this.checkEmoji(text, start, i, emojiMatcher.getCurrentData()))) {
                    if (spannable == null) {
                        spannable = new copyWindowDataInto(text);
                    }
                    this.addSpan(spannable, emojiMatcher.getCurrentData(), start, i);
                }
                if (spannable != null) {
                    // Once a spannable exists, its IPackageStatsObserver result is returned in
                    // place of text.
                    return spannable.IPackageStatsObserver();
                }
            }
            return text;
        }
        finally {
            if (b) {
                ((consumeSystemWindowInsets)text).asInterface();
            }
        }
    }

    /**
     * Keycode 67 is KeyEvent.KEYCODE_DEL (backspace), which removes a span that ends at the
     * cursor; 112 is KEYCODE_FORWARD_DEL, which removes one that starts there. Any other key
     * returns false and leaves the text untouched.
     */
    static boolean handleKeyEvent(final Editable editable, final int n, final KeyEvent keyEvent) {
        boolean b;
        switch (n) {
            case 67: {
                b = deleteEmoji(editable, keyEvent, false);
                break;
            }
            case 112: {
                b = deleteEmoji(editable, keyEvent, true);
                break;
            }
            default: {
                b = false;
                break;
            }
        }
        if (b) {
            // After a span is deleted, one-shot meta key states are cleared, as they are after any
            // handled keypress.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        return false;
    }

    /**
     * b selects forward deletion. At most one span is deleted: the first, in getSpans order, that
     * touches or contains the collapsed cursor.
     */
    private static boolean deleteEmoji(final Editable editable, final KeyEvent keyEvent, final boolean b) {
        // If any modifier key is held, the event is left to normal handling.
        if (hasModifiers(keyEvent)) {
            return false;
        }
        final int selectionStart = Selection.getSelectionStart(editable);
        final int selectionEnd = Selection.getSelectionEnd(editable);
        if (isInvalidSelection(selectionStart, selectionEnd)) {
            return false;
        }
        final Consumer[] array = editable.getSpans(selectionStart, selectionEnd, Consumer.class);
        if (array != null && array.length > 0) {
            for (int length = array.length, i = 0; i < length; ++i) {
                final Consumer consumer = array[i];
                final int spanStart = editable.getSpanStart(consumer);
                final int spanEnd = editable.getSpanEnd(consumer);
                // A cursor strictly inside a span deletes it in either direction; at an edge, only
                // the span on the deletion side counts. For example, backspace at 10 removes a
                // span at [8, 10) but not one at [10, 12).
                if ((b && spanStart == selectionStart) || (!b && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd)) {
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Deletes min units before the cursor and min2 units after it, widened to whole Consumer
     * spans, but only if such a span overlaps that range. When b is true the units are code points
     * counted through CodePoints; otherwise they are chars clamped to the text. Returns false with
     * nothing deleted for null arguments, a negative count, a non-collapsed selection or a broken
     * surrogate pair.
     */
    static boolean deleteEmojiAround(final InputConnection inputConnection, final Editable editable, final int min, final int min2, final boolean b) {
        if (editable != null && inputConnection != null && min >= 0 && min2 >= 0) {
            final int selectionStart = Selection.getSelectionStart(editable);
            final int selectionEnd = Selection.getSelectionEnd(editable);
            if (isInvalidSelection(selectionStart, selectionEnd)) {
                return false;
            }
            int start;
            int end;
            if (b) {
                start = CodePoints.offsetBefore(editable, selectionStart, Math.max(min, 0));
                end = CodePoints.offsetAfter(editable, selectionEnd, Math.max(min2, 0));
                if (start == -1 || end == -1) {
                    return false;
                }
            }
            else {
                start = Math.max(selectionStart - min, 0);
                end = Math.min(selectionEnd + min2, editable.length());
            }
            // Example: cursor at 10, min 1, min2 0 and a span at [8, 10). The range [9, 10)
            // overlaps the span, widens to [8, 10), and both chars are removed in a single delete.
            final Consumer[] array = editable.getSpans(start, end, Consumer.class);
            if (array != null && array.length > 0) {
                for (int length = array.length, i = 0; i < length; ++i) {
                    final Consumer consumer = array[i];
                    final int spanStart = editable.getSpanStart(consumer);
                    final int spanEnd = editable.getSpanEnd(consumer);
                    start = Math.min(spanStart, start);
                    end = Math.max(spanEnd, end);
                }
                final int max = Math.max(start, 0);
                final int minEnd = Math.min(end, editable.length());
                // The delete is bracketed as one batch edit on the input connection.
                inputConnection.beginBatchEdit();
                editable.delete(max, minEnd);
                inputConnection.endBatchEdit();
                return true;
            }
        }
        return false;
    }

    private static boolean hasModifiers(final KeyEvent keyEvent) {
        return !KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState());
    }

    private void addSpan(final Spannable spannable, final OperationCanceledException e, final int n, final int n2) {
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge does
        // not become part of the span.
        spannable.setSpan(this.spanFactory.IPackageStatsObserver(e), n, n2, 33);
    }

    private boolean checkEmoji(final CharSequence charSequence, final int n, final int n2, final OperationCanceledException e) {
        // The data object caches the result: 0 means not yet computed, so checker runs only while
        // the cached value is 0, and later calls reuse what was stored; only a stored 2 returns
        // true.
        if (e.onGetStatsCompleted() == 0) {
            e.onGetStatsCompleted(this.checker.asInterface(charSequence, n, n2, e.getAddedVersion()));
        }
        return e.onGetStatsCompleted() == 2;
    }

    private static boolean isInvalidSelection(final int n, final int n2) {
        // -1 means the Editable has no selection; a non-empty range is rejected as well, so the
        // helpers act only on a collapsed cursor.
        return n == -1 || n2 == -1 || n != n2;
    }

    static final class CodePoints
    {
        // Walks back n code points from i; -1 on bad input or a broken surrogate pair.
        static int offsetBefore(final CharSequence charSequence, int i, int n) {
            final int length = charSequence.length();
            if (i < 0 || length < i) {
                return -1;
            }
            if (n < 0) {
                return -1;
            }
            // Set after stepping onto a low surrogate; the next char back must then be its high
            // surrogate, or the result is -1.
            boolean pendingLowSurrogate = false;
            while (true) {
                if (n == 0) {
                    return i;
                }
                // Running off the start returns 0 even if fewer than n code points were found,
                // unless a low surrogate is still waiting for its pair. Example: for "a" followed
                // by one surrogate pair, offsetBefore(text, 3, 1) meets the low surrogate at 2,
                // then the high surrogate at 1, and returns 1.
                if (--i < 0) {
                    if (pendingLowSurrogate) {
                        return -1;
                    }
                    return 0;
                }
                final char char1 = charSequence.charAt(i);
                if (pendingLowSurrogate) {
                    if (!Character.isHighSurrogate(char1)) {
                        return -1;
                    }
                    --n;
                    pendingLowSurrogate = false;
                }
                else if (!Character.isSurrogate(char1)) {
                    --n;
                }
                else if (Character.isHighSurrogate(char1)) {
                    // A high surrogate met without a pending low surrogate means i split a pair or
                    // the pair is broken.
                    return -1;
                }
                else {
                    pendingLowSurrogate = true;
                }
            }
        }

        // Walks forward n code points from i; -1 on bad input or a broken surrogate pair.
        static int offsetAfter(final CharSequence charSequence, int i, int n) {
            final int length = charSequence.length();
            if (i < 0 || length < i) {
                return -1;
            }
            if (n < 0) {
                return -1;
            }
            // Set after a high surrogate; the next char must be its low surrogate, or the result
            // is -1.
            boolean pendingHighSurrogate = false;
            while (true) {
                if (n == 0) {
                    return i;
                }
                // Running past the end returns length even if fewer than n code points were there.
                if (i >= length) {
                    if (pendingHighSurrogate) {
                        return -1;
                    }
                    return length;
                }
                final char char1 = charSequence.charAt(i);
                if (pendingHighSurrogate) {
                    if (!Character.isLowSurrogate(char1)) {
                        return -1;
                    }
                    --n;
                    ++i;
                    pendingHighSurrogate = false;
                }
                else if (!Character.isSurrogate(char1)) {
                    --n;
                    ++i;
                }
                else if (Character.isLowSurrogate(char1)) {
                    return -1;
                }
                else {
                    ++i;
                    pendingHighSurrogate = true;
                }
            }
        }
    }

    /**
     * Holds the state of one scan: state 1 means idle at the root, 2 means a candidate is in
     * progress, and count is the number of code points that moved the node down the tree.
     */
    static final class EmojiMatcher
    {
        /**
         * Saved each time match returns 3; getMatchedData reads it, so call that only after such a
         * return.
         */
        private MenuHostHelper$$ExternalSyntheticLambda1.Stub matchedNode;
        private int count;
        private int lastCodePoint;
        private int state;
        private final MenuHostHelper$$ExternalSyntheticLambda1.Stub rootNode;
        private MenuHostHelper$$ExternalSyntheticLambda1.Stub currentNode;
        private final boolean checkVariation;
        private final int[] exceptions;

        EmojiMatcher(final MenuHostHelper$$ExternalSyntheticLambda1.Stub rootNode, final boolean checkVariation, final int[] exceptions) {
            this.state = 1;
            this.rootNode = rootNode;
            this.currentNode = rootNode;
            this.checkVariation = checkVariation;
            this.exceptions = exceptions;
        }

        // Returns 1 after a reset, 2 while a match is in progress, 3 when an emoji was matched.
        int match(final int codePoint) {
            // The child of the current node for this code point, or null when the sequence cannot
            // grow.
            final MenuHostHelper$$ExternalSyntheticLambda1.Stub currentNode = this.currentNode.asInterface(codePoint);
            int state;
            if (this.state == 2) {
                if (currentNode != null) {
                    this.currentNode = currentNode;
                    ++this.count;
                    state = 2;
                }
                else if (isTextVariationSelector(codePoint)) {
                    state = this.reset();
                }
                else if (isEmojiVariationSelector(codePoint)) {
                    state = 2;
                }
                else if (this.currentNode.IPackageStatsObserver() != null) {
                    // A single code point counts only if isVariationPending accepts it; longer
                    // sequences are always accepted.
                    if (this.count == 1) {
                        if (this.isVariationPending()) {
                            this.matchedNode = this.currentNode;
                            this.reset();
                            state = 3;
                        }
                        else {
                            state = this.reset();
                        }
                    }
                    else {
                        this.matchedNode = this.currentNode;
                        this.reset();
                        state = 3;
                    }
                }
                else {
                    state = this.reset();
                }
            }
            else if (currentNode == null) {
                state = this.reset();
            }
            else {
                this.state = 2;
                this.currentNode = currentNode;
                this.count = 1;
                state = 2;
            }
            // Recorded after the decision, so the next call's checks see this code point as the
            // previous one.
            this.lastCodePoint = codePoint;
            return state;
        }

        private int reset() {
            this.state = 1;
            this.currentNode = this.rootNode;
            this.count = 0;
            return 1;
        }

        OperationCanceledException getMatchedData() {
            return this.matchedNode.IPackageStatsObserver();
        }

        OperationCanceledException getCurrentData() {
            return this.currentNode.IPackageStatsObserver();
        }

        boolean isMatchComplete() {
            // Applies the same count-or-variation rule that match uses when a sequence stops
            // growing, for a scan that ends while a candidate is still in progress.
            return this.state == 2 && this.currentNode.IPackageStatsObserver() != null && (this.count > 1 || this.isVariationPending());
        }

        private boolean isVariationPending() {
            // Accepts a single code point when its data reports isDefaultEmoji, when U+FE0F was
            // the previous code point, or when checkVariation is on and either exceptions is null
            // or the data's value for index 0 is absent from it.
            if (this.currentNode.IPackageStatsObserver().isDefaultEmoji()) {
                return true;
            }
            if (isEmojiVariationSelector(this.lastCodePoint)) {
                return true;
            }
            if (this.checkVariation) {
                if (this.exceptions == null) {
                    return true;
                }
                if (Arrays.binarySearch(this.exceptions, this.currentNode.IPackageStatsObserver().onGetStatsCompleted(0)) < 0) {
                    return true;
                }
            }
            return false;
        }

        private static boolean isTextVariationSelector(final int n) {
            // 65038 is U+FE0E, VARIATION SELECTOR-15, which requests text presentation.
            return n == 65038;
        }

        private static boolean isEmojiVariationSelector(final int n) {
            // 65039 is U+FE0F, VARIATION SELECTOR-16, which requests emoji presentation.
            return n == 65039;
        }
    }
}
