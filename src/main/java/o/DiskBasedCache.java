/*
 * Gives BaseParser character access over an in-memory String. parse stores the text and its
 * length, then parseInput pulls characters through the read methods and cuts values out with the
 * extract methods. Past the end, the current character becomes code 26.
 */
package o;

public final class DiskBasedCache extends BaseParser {
    private String source;

    public DiskBasedCache(int i) {
        super(i);
    }

    @Override
    protected final void extractString(int i, int i2) {
        this.text = this.source.substring(i, i2);
    }

    @Override
    protected final void extractStringTrim(int i, int i2) {
        // Leading whitespace is skipped, but i stops one short of the end, so an all-blank range
        // keeps one character: "  " over 0..2 gives " ".
        while (i < i2 - 1 && Character.isWhitespace(this.source.charAt(i))) {
            i++;
        }
        while (true) {
            int i3 = i2 - 1;
            // Trailing whitespace is dropped while at least one character past i remains: "a  "
            // over 0..3 shrinks i2 to 1, giving "a".
            if (i3 > i && Character.isWhitespace(this.source.charAt(i3))) {
                i2--;
            } else {
                this.text = this.source.substring(i, i2);
                return;
            }
        }
    }

    @Override
    protected final int indexOf(char c, int i) {
        return this.source.indexOf(c, i);
    }

    @Override
    protected final void read() {
        // stateIndex advances before the bounds check, so at the end it can pass length while
        // currentChar holds 26.
        int i = this.stateIndex + 1;
        this.stateIndex = i;
        if (i >= this.length) {
            this.currentChar = '\u001a';
        } else {
            this.currentChar = this.source.charAt(i);
        }
    }

    @Override
    protected final void readNext() {
        int i = this.stateIndex + 1;
        this.stateIndex = i;
        if (i >= this.length) {
            this.currentChar = '\u001a';
        } else {
            this.currentChar = this.source.charAt(i);
        }
    }

    @Override
    protected final void readOrThrow() throws com.solretix.a.getToolbarCustomization {
        int i = this.stateIndex + 1;
        this.stateIndex = i;
        if (i >= this.length) {
            this.currentChar = (char) 26;
            // The position reported is stateIndex - 1, the index just before the missing
            // character.
            throw new com.solretix.a.getToolbarCustomization(this.stateIndex - 1, 3, "EOF");
        }
        this.currentChar = this.source.charAt(i);
    }

    public final Object parse(String str) throws com.solretix.a.getToolbarCustomization {
        // source and length must be set before parseInput, because every read method indexes into
        // them.
        ValueMapper mapper = ParserDefaults.defaultReader.defaultMapper;
        this.reader = mapper.reader;
        this.source = str;
        this.length = str.length();
        return parseInput(mapper);
    }
}
