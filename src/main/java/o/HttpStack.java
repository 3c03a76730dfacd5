/*
 * Stores caller-supplied char arrays (three buffers, a header and a private buffer) and a ready
 * flag on each instance. Every method also rewrites the two static counters, which all instances
 * share and which stay within 0 to 127 through modulo 128. So the outcome of checkReady depends on
 * the calls made earlier on any instance.
 */
package o;

public final class HttpStack {
    // Opaque counters updated on every call; they carry no data of their own.
    private static int stateIndex = 1;
    private static int lastIndex = 0;
    /**
     * Each public array starts as the shared ThreeDsConstants.empty reference until its setter
     * replaces it.
     */
    public char[] firstBuffer = ThreeDsConstants.empty;
    public char[] secondBuffer = ThreeDsConstants.empty;
    public char[] header = ThreeDsConstants.empty;
    public boolean ready = false;
    public char[] thirdBuffer = ThreeDsConstants.empty;
    /**
     * Private, and read back only through getBuffer.
     */
    private char[] buffer;

    public final void setFirst(char[] firstBuffer) {
        int q = lastIndex;
        stateIndex = (q + 59) % 128;
        this.firstBuffer = firstBuffer;
        // Only this second write to stateIndex remains; with lastIndex 0, stateIndex ends at 79.
        stateIndex = (q + 79) % 128;
    }

    public final void setSecond(char[] secondBuffer) {
        int i = (lastIndex + 78) - 1;
        stateIndex = i % 128;
        int i2 = i % 2 == 0 ? 59 : 76;
        this.secondBuffer = secondBuffer;
        // Deliberately throws ArithmeticException on an even counter.
        if (i2 != 76) {
            try {
                int i3 = 65 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final void setHeader(char[] header) {
        int i = lastIndex + 3;
        stateIndex = i % 128;
        int i2 = i % 2 == 0 ? 67 : 32;
        this.header = header;
        if (i2 == 67) {
            try {
                int i3 = 60 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final void checkReady() {
        int i = lastIndex + 55;
        stateIndex = i % 128;
        // ready is true exactly when lastIndex is even: from lastIndex 0, 55 is odd, so ready is
        // true and stateIndex becomes 55.
        this.ready = i % 2 != 0;
    }

    public final void setThird(char[] thirdBuffer) {
        int i = stateIndex + 55;
        int i2 = i % 128;
        lastIndex = i2;
        boolean odd = i % 2 != 0;
        this.thirdBuffer = thirdBuffer;
        if (odd) {
            int i3 = 83 / 0;
        }
        stateIndex = (i2 + 95) % 128;
    }

    public final void setBuffer(char[] buffer) {
        int q = stateIndex;
        lastIndex = (q + 5) % 128;
        this.buffer = buffer;
        // lastIndex ends as stateIndex plus 119, modulo 128, so stateIndex 1 gives 120.
        lastIndex = (q + 119) % 128;
    }

    public final char[] getBuffer() {
        int i = stateIndex + 43;
        lastIndex = i % 128;
        // Deliberately throws NullPointerException on an odd counter.
        if (i % 2 != 0) {
            throw null;
        }
        return this.buffer;
    }
}
