/*
 * Builds and steps a four-word long state used as a keystream source. createKeyState seeds the
 * state from two ints, and advanceState updates one slot per round along with a separate carry
 * array.
 */
package o;

public class KeySchedule {
    static long[] createKeyState(int keyHi, int keyLo) {
        long[] state = new long[4];
        // Joins the two ints as unsigned values with keyHi in the high 32 bits, so a negative
        // keyLo cannot sign-extend over keyHi.
        state[0] = (Integer.toUnsignedLong(keyHi) << 32) | Integer.toUnsignedLong(keyLo);

        for (int i = 1; i < 4; i++) {
            state[i] = seedStep(state[i - 1], i);
        }
        return state;
    }

    private static long seedStep(long prev, int i) {
        return mixValue(prev, 1812433253, 30, i);
    }

    // Multiply-with-carry step: updates the state word and its carry at slot (round + 3) % 4.
    static void advanceState(long[] state, long[] mask, int round) {
        long temp = state[round % 4] * 2147483085L;
        int maskRef = (round + 2) % 4;
        temp += mask[maskRef];
        temp %= 2147483647L;

        int nextIdx = (round + 3) % 4;
        // This line reads the old state[nextIdx], so it must run before the next line overwrites
        // that slot.
        mask[nextIdx] = ((state[nextIdx] * 2147483085L + mask[maskRef]) / 2147483647L);
        state[nextIdx] = temp;
    }

    private static long mixValue(long v, long mul, int shift, int add) {
        return mul * (v ^ (v >> shift)) + add;
    }
}
