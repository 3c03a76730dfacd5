/*
 * Wraps strings so they display correctly inside text of a known base direction, using Unicode
 * bidi control characters. unicodeWrap asks a heuristic whether the text is right-to-left. When
 * that disagrees with the context direction, it encloses the text in an LRE or RLE … PDF
 * embedding. It can also add an LRM or RLM mark before and after, chosen by getEntryMark and
 * getExitMark. Those choices rely on DirectionalityEstimator, which scans the text forward or
 * backward for its first or last strong direction while tracking explicit embeddings. Builder
 * takes the context direction from the default locale.
 */
package o;

import android.text.SpannableStringBuilder;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

public final class BidiWrapper {
    /**
     * U+200E LEFT-TO-RIGHT MARK, a zero-width character with strong LTR direction.
     */
    private static final String LRM = Character.toString('\u200e');
    /**
     * U+200F RIGHT-TO-LEFT MARK, the zero-width strong RTL counterpart.
     */
    private static final String RLM = Character.toString('\u200f');
    static final TextDirectionHeuristicCompat DEFAULT_HEURISTIC;
    /**
     * Shared instances for each context direction, both with flags 2 and DEFAULT_HEURISTIC;
     * Builder.build hands these out instead of allocating when its settings match.
     */
    static final BidiWrapper LTR;
    static final BidiWrapper RTL;
    /**
     * Context direction: true when the surrounding text is right-to-left. unicodeWrap compares
     * each string's detected direction against it.
     */
    private final boolean defaultRtl;
    /**
     * Only the bit value 2 is ever tested, by isFlagSet, and it gates whether unicodeWrap emits
     * the entry mark.
     */
    private final int flags;
    /**
     * Heuristic used by the unicodeWrapDefault overloads.
     */
    private final TextDirectionHeuristicCompat stateIndex;

    /**
     * The context direction comes from Locale.getDefault() at call time, so the result is the
     * shared LTR or RTL instance.
     */
    public static BidiWrapper newDefaultInstance() {
        return new Builder().build();
    }

    static {
        // Must be assigned before LTR and RTL are constructed, because both read it.
        // FIRSTSTRONG_LTR decides by the first strong character and falls back to LTR.
        DEFAULT_HEURISTIC = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        LTR = new BidiWrapper(false, 2, DEFAULT_HEURISTIC);
        RTL = new BidiWrapper(true, 2, DEFAULT_HEURISTIC);
    }

    BidiWrapper(boolean z, int i2, TextDirectionHeuristicCompat directionHeuristic) {
        this.defaultRtl = z;
        this.flags = i2;
        this.stateIndex = directionHeuristic;
    }

    public boolean isFlagSet() {
        return (this.flags & 2) != 0;
    }

    /**
     * Picks the mark that follows the text so that whatever comes next keeps the context
     * direction. In an LTR context it returns LRM when the text is RTL or its last strong
     * character is RTL (1). In an RTL context it returns RLM when the text is LTR or ends on a
     * strong LTR character (-1). Otherwise it returns an empty string. Example: LTR context, text
     * "abc": isRtl is false and the last direction is -1, so "" is returned.
     */
    private String getExitMark(CharSequence charSequence, TextDirectionHeuristicCompat directionHeuristic) {
        boolean isRtl = directionHeuristic.isRtl(charSequence, 0, charSequence.length());
        if (!this.defaultRtl && (isRtl || estimateDirectionLast(charSequence) == 1)) {
            return LRM;
        }
        if (!this.defaultRtl || (isRtl && estimateDirectionLast(charSequence) != -1)) {
            return "";
        }
        return RLM;
    }

    /**
     * Same decision as getExitMark, but based on the first strong direction, so the text cannot
     * bond with what precedes it. Example: RTL context, text "abc": the first test is skipped
     * because defaultRtl is true, the second fails because isRtl is false, so RLM is returned.
     */
    private String getEntryMark(CharSequence charSequence, TextDirectionHeuristicCompat directionHeuristic) {
        boolean isRtl = directionHeuristic.isRtl(charSequence, 0, charSequence.length());
        if (!this.defaultRtl && (isRtl || estimateDirectionFirst(charSequence) == 1)) {
            return LRM;
        }
        if (!this.defaultRtl || (isRtl && estimateDirectionFirst(charSequence) != -1)) {
            return "";
        }
        return RLM;
    }

    /**
     * Null passes straight through; otherwise the CharSequence overload's result is flattened to a
     * String.
     */
    public String unicodeWrap(String str, TextDirectionHeuristicCompat directionHeuristic, boolean z) {
        if (str == null) {
            return null;
        }
        return unicodeWrap((CharSequence) str, directionHeuristic, z).toString();
    }

    /**
     * z requests direction marks; the entry mark additionally needs isFlagSet. Example with an LTR
     * context, flags 2 and a Hebrew word: the heuristic reports RTL, so getEntryMark gives LRM.
     * The direction differs from the context, so the word becomes RLE + word + PDF, and
     * getExitMark adds LRM, giving LRM RLE word PDF LRM.
     */
    public CharSequence unicodeWrap(CharSequence charSequence, TextDirectionHeuristicCompat directionHeuristic, boolean z) {
        if (charSequence == null) {
            return null;
        }
        // Direction is computed once with the caller's heuristic. The marks are then chosen with
        // the fixed RTL or LTR heuristic, so both mark methods see this same answer.
        boolean isRtl = directionHeuristic.isRtl(charSequence, 0, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (isFlagSet() && z) {
            spannableStringBuilder.append(getEntryMark(charSequence, isRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR));
        }
        // Embed the text when its direction differs from the context direction
        if (isRtl != this.defaultRtl) {
            // U+202B is RIGHT-TO-LEFT EMBEDDING and U+202A LEFT-TO-RIGHT EMBEDDING; the U+202C POP
            // DIRECTIONAL FORMATTING appended after the text closes it.
            spannableStringBuilder.append(isRtl ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // The exit mark depends only on z, not on isFlagSet as the entry mark does.
        if (z) {
            spannableStringBuilder.append(getExitMark(charSequence, isRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR));
        }
        return spannableStringBuilder;
    }

    /**
     * Uses this wrapper's own heuristic and always asks for marks; null input yields null.
     */
    public String unicodeWrapDefault(String str) {
        return unicodeWrap(str, this.stateIndex, true);
    }

    public CharSequence unicodeWrapDefault(CharSequence charSequence) {
        return unicodeWrap(charSequence, this.stateIndex, true);
    }

    /**
     * A layout direction of 1 means right-to-left.
     */
    static boolean isRtlLocale(Locale locale) {
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == 1;
    }

    /**
     * Each call builds a fresh estimator with isHtml false, so tags and entities are classified as
     * ordinary characters.
     */
    private static int estimateDirectionLast(CharSequence charSequence) {
        return new DirectionalityEstimator(charSequence, false).findLastStrongDirection();
    }

    private static int estimateDirectionFirst(CharSequence charSequence) {
        return new DirectionalityEstimator(charSequence, false).findFirstStrongDirection();
    }

    /**
     * Only initialize sets these fields, so flags is 2 and heuristic is DEFAULT_HEURISTIC whenever
     * build runs.
     */
    public static final class Builder {
        private TextDirectionHeuristicCompat heuristic;
        private boolean isRtl;
        private int flags;

        public Builder() {
            // The locale is read when the builder is created, not later in build.
            initialize(isRtlLocale(Locale.getDefault()));
        }

        private void initialize(boolean z) {
            this.isRtl = z;
            this.heuristic = BidiWrapper.DEFAULT_HEURISTIC;
            this.flags = 2;
        }

        private static BidiWrapper instanceFor(boolean z) {
            return z ? BidiWrapper.RTL : BidiWrapper.LTR;
        }

        public BidiWrapper build() {
            // Compares the heuristic by identity; a match reuses a shared instance, so callers
            // must not expect a distinct object.
            if (this.flags == 2 && this.heuristic == BidiWrapper.DEFAULT_HEURISTIC) {
                return instanceFor(this.isRtl);
            }
            return new BidiWrapper(this.isRtl, this.flags, this.heuristic);
        }
    }

    /**
     * Walks a CharSequence one code point at a time in either direction, keeping the cursor in
     * position and the last char read in lastChar. Each scan method resets position before it
     * starts.
     */
    static class DirectionalityEstimator {
        private static final byte[] TYPES;
        private char lastChar;
        private final boolean isHtml;
        private final int length;
        private int position;
        private final CharSequence text;

        static {
            // Caches Character.getDirectionality for char values below 1792, so lookups there
            // become array reads; getDirectionality calls the library for higher values.
            TYPES = new byte[1792];
            for (int i = 0; i < TYPES.length; i++) {
                TYPES[i] = Character.getDirectionality(i);
            }
        }

        DirectionalityEstimator(CharSequence charSequence, boolean z) {
            this.text = charSequence;
            this.isHtml = z;
            this.length = charSequence.length();
        }

        // Returns -1 for RTL, 1 for LTR, 0 if no strong character is found from the start
        int findFirstStrongDirection() {
            this.position = 0;
            int i = 0;
            int i1 = 0;
            int i2 = 0;
            // Boundary neutrals (9) and embedding controls keep the loop going. At depth 0, a
            // strong character returns at once, while a weak or neutral one leaves i at 0 so the
            // scan continues.
            while (this.position < this.length && i == 0) {
                byte nextType = nextType();
                if (nextType != 0) {
                    if (nextType == 1 || nextType == 2) {
                        if (i2 == 0) {
                            return 1;
                        }
                    } else if (nextType != 9) {
                        // 14/15 are LRE/LRO, 16/17 RLE/RLO and 18 PDF; each opens or closes one
                        // depth level. Other types leave the switch and record the current depth
                        // in i.
                        switch (nextType) {
                            case 14:
                            case 15:
                                i2++;
                                i1 = -1;
                                continue;
                            case 16:
                            case 17:
                                i2++;
                                i1 = 1;
                                continue;
                            case 18:
                                i2--;
                                i1 = 0;
                                continue;
                        }
                    } else {
                        continue;
                    }
                } else if (i2 == 0) {
                    return -1;
                }
                i = i2;
            }
            // i is 0 when no content was found inside an embedding, so the direction is unknown.
            if (i == 0) {
                return 0;
            }
            // Content inside an embedding takes the direction of the last opened embedding.
            // Example: RLE then "a": i2 and i1 become 1, "a" sets i to 1, and 1 is returned.
            if (i1 != 0) {
                return i1;
            }
            // i1 is 0 after a PDF, so the code walks back from the current position to find the
            // opener at depth i. PDFs raise i2 and openers at other depths lower it.
            while (this.position > 0) {
                switch (prevType()) {
                    case 14:
                    case 15:
                        if (i == i2) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (i == i2) {
                            return 1;
                        }
                        break;
                    case 18:
                        i2++;
                        continue;
                    default:
                        continue;
                }
                i2--;
            }
            return 0;
        }

        // Returns -1 for RTL, 1 for LTR, 0 if no strong character is found from the end
        int findLastStrongDirection() {
            // Scans backward. i is the depth counted from the end (PDF raises it, an opener lowers
            // it) and i2 holds the depth of the last content character once found. At depth 0 a
            // strong character returns -1 for LTR or 1 for RTL; otherwise the opener that brings i
            // back to i2 decides. Example: RLE "a" PDF: PDF makes i 1, "a" sets i2 to 1, and RLE
            // matches and returns 1.
            this.position = this.length;
            int i = 0;
            int i2 = 0;
            while (this.position > 0) {
                byte prevType = prevType();
                if (prevType != 0) {
                    if (prevType == 1 || prevType == 2) {
                        if (i == 0) {
                            return 1;
                        }
                        if (i2 != 0) {
                            continue;
                        }
                    } else if (prevType != 9) {
                        switch (prevType) {
                            case 14:
                            case 15:
                                if (i2 == i) {
                                    return -1;
                                }
                                i--;
                                continue;
                            case 16:
                            case 17:
                                if (i2 == i) {
                                    return 1;
                                }
                                i--;
                                continue;
                            case 18:
                                i++;
                                continue;
                            default:
                                if (i2 != 0) {
                                    continue;
                                }
                                break;
                        }
                    } else {
                        continue;
                    }
                } else if (i == 0) {
                    return -1;
                } else {
                    if (i2 != 0) {
                        continue;
                    }
                }
                // Only the first content character met from the end reaches this assignment,
                // because later ones hit the i2 != 0 continue. The next statement leaves i
                // unchanged.
                i2 = i;
                i = i2;
            }
            return 0;
        }

        private static byte getDirectionality(char c2) {
            return c2 < 1792 ? TYPES[c2] : Character.getDirectionality(c2);
        }

        /**
         * Precondition: position < length. The method advances past one code point and returns its
         * directionality. A surrogate pair is read as one supplementary code point and bypasses
         * the HTML checks. Only when isHtml is set does a '<' or '&' make a whole tag or entity
         * count as one character.
         */
        byte nextType() {
            this.lastChar = this.text.charAt(this.position);
            if (Character.isHighSurrogate(this.lastChar)) {
                int codePointAt = Character.codePointAt(this.text, this.position);
                this.position += Character.charCount(codePointAt);
                return Character.getDirectionality(codePointAt);
            }
            this.position++;
            byte directionality = getDirectionality(this.lastChar);
            if (!this.isHtml) {
                return directionality;
            }
            char c = this.lastChar;
            if (c == '<') {
                return skipTagForward();
            }
            return c == '&' ? skipEntityForward() : directionality;
        }

        /**
         * Mirror of nextType moving left, so position must be above 0. When isHtml is set, '>' and
         * ';' start the backward skips.
         */
        byte prevType() {
            this.lastChar = this.text.charAt(this.position - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePointBefore = Character.codePointBefore(this.text, this.position);
                this.position -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.position--;
            byte directionality = getDirectionality(this.lastChar);
            if (!this.isHtml) {
                return directionality;
            }
            char c = this.lastChar;
            if (c == '>') {
                return skipTagBackward();
            }
            return c == ';' ? skipEntityBackward() : directionality;
        }

        // Skips an HTML tag, including quoted attribute values; restores the position if unterminated
        private byte skipTagForward() {
            char charAt;
            // i is the position just after '<'. Finding '>' returns 12 (whitespace). Reaching the
            // end, including through an unclosed quote, rewinds to i and returns 13 (other
            // neutral) for the lone '<'.
            int i = this.position;
            while (true) {
                int i2 = this.position;
                if (i2 >= this.length) {
                    this.position = i;
                    this.lastChar = '<';
                    return 13;
                }
                CharSequence charSequence = this.text;
                this.position = i2 + 1;
                this.lastChar = charSequence.charAt(i2);
                char c = this.lastChar;
                if (c == '>') {
                    return 12;
                }
                if (c == '\"' || c == '\'') {
                    do {
                        int i3 = this.position;
                        if (i3 >= this.length) {
                            break;
                        }
                        CharSequence charSequence2 = this.text;
                        this.position = i3 + 1;
                        charAt = charSequence2.charAt(i3);
                        this.lastChar = charAt;
                    } while (charAt != c);
                }
            }
        }

        /**
         * Walks left from just before '>' to the matching '<' and returns 12. Meeting another '>'
         * or the start first means there is no tag, so position rewinds and the '>' counts as
         * other neutral (13).
         */
        private byte skipTagBackward() {
            char charAt;
            int i = this.position;
            while (true) {
                int i2 = this.position;
                if (i2 <= 0) {
                    this.position = i;
                    this.lastChar = '>';
                    return 13;
                }
                CharSequence charSequence = this.text;
                this.position = i2 - 1;
                this.lastChar = charSequence.charAt(this.position);
                char c = this.lastChar;
                if (c == '<') {
                    return 12;
                }
                if (c == '>') {
                    break;
                } else if (c == '\"' || c == '\'') {
                    do {
                        int i3 = this.position;
                        if (i3 <= 0) {
                            break;
                        }
                        CharSequence charSequence2 = this.text;
                        this.position = i3 - 1;
                        charAt = charSequence2.charAt(this.position);
                        this.lastChar = charAt;
                    } while (charAt != c);
                }
            }
            this.position = i;
            this.lastChar = '>';
            return 13;
        }

        /**
         * Consumes through the next ';'. If the text ends first, the remainder still counts as one
         * whitespace-class (12) character, with position left at length.
         */
        private byte skipEntityForward() {
            char charAt;
            do {
                int i = this.position;
                if (i >= this.length) {
                    return 12;
                }
                CharSequence charSequence = this.text;
                this.position = i + 1;
                charAt = charSequence.charAt(i);
                this.lastChar = charAt;
            } while (charAt != ';');
            return 12;
        }

        /**
         * Accepts only an '&' found before any other ';' and before the start. Otherwise position
         * rewinds to i and the ';' counts as other neutral (13).
         */
        private byte skipEntityBackward() {
            char charAt;
            int i = this.position;
            do {
                int i2 = this.position;
                if (i2 <= 0) {
                    break;
                }
                CharSequence charSequence = this.text;
                this.position = i2 - 1;
                charAt = charSequence.charAt(this.position);
                this.lastChar = charAt;
                if (charAt == '&') {
                    return 12;
                }
            } while (charAt != ';');
            this.position = i;
            this.lastChar = ';';
            return 13;
        }
    }
}
