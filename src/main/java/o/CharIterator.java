/*
 * Walks a string one UTF-16 char at a time, returning each as an int from 0 to 65535; next does no
 * end check, so callers test hasNext first.
 */
package o;

public final class CharIterator {
    private final int length;
    private final String source;
    private int index;

    public CharIterator(String source) {
        this.source = source;
        this.length = source.length();
    }

    public boolean hasNext() {
        return index < length;
    }

    public int next() {
        char c = source.charAt(index);
        index++;
        return c & 0xffff;
    }
}
