/*
 * Wraps any index modulo 63488 and shifts it by 2048, giving values 2048 through 65535.
 */
package app;

public final class OffsetRangeMapping extends IndexMapping {

    @Override
    public int toValue(int index) {
        return floorMod(index, 63488) + 2048;
    }

    @Override
    public int toIndex(int value) {
        return value - 2048;
    }

    private static int floorMod(int value, int modulus) {
        int result = value % modulus;
        // Negative remainders wrap up, so index -1 becomes 63487 and the value is 65535.
        if (result < 0) {
            result += modulus;
        }
        return result;
    }

}
