/*
 * Turns an encoded string back into text by shifting each character by a key-derived amount that
 * also grows with its position. Six single-key and four two-key decoders are built on first use
 * and then shuffled with a fixed seed, so the caller's index picks a decoder by its shuffled
 * position, not its listed order. Each decoder walks the input with CharIterator, lets CharRange
 * choose a range for the character, and applies its shift between toOffset and fromOffset. The
 * public decrypt methods intern the result, and any exception during decoding yields the empty
 * string.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class StringDecoder {
    private static ArrayList<Decoder2> decoders2;
    private static ArrayList<Decoder3> decoders3;
    /**
     * Feeds both shuffles; changing it changes which decoder each index selects, so already
     * encoded strings would decode differently.
     */
    private static int seed = 12;
    /**
     * True means the lists have not been built yet; init sets it false. Being public, setting it
     * back to true makes the next call rebuild and reshuffle both lists.
     */
    public static boolean initialized = true;

    private static void init() {
        // The class lock makes the build happen once even when several threads call decrypt at the
        // same moment.
        synchronized (StringDecoder.class) {
            if (initialized) {
                initialized = false;
                decoders2 = new ArrayList<>(7);
                decoders3 = new ArrayList<>(4);
                decoders2.add(new Callback());
                decoders2.add(new Minus2C());
                decoders2.add(new Minus3C());
                decoders2.add(new PlusC());
                decoders2.add(new Plus2C());
                decoders2.add(new Plus3C());
                decoders3.add(new Minus1CPlusC1());
                decoders3.add(new PlusCMinusC1());
                decoders3.add(new Minus1CMinusC1());
                decoders3.add(new PlusCPlusC1());
                // the fixed seed gives the same decoder order on every run
                Collections.shuffle(decoders2, new Random(seed));
                // A fresh Random with the same seed means this order does not depend on how many
                // values the first shuffle consumed.
                Collections.shuffle(decoders3, new Random(seed));
            }
        }
    }

    private static String decode2(String str, char offset, char index) {
        init();
        try {
            // The char index is used as a list position, so an index of 6 or more throws and is
            // caught, as is any failure inside the decoder, giving an empty string.
            return decoders2.get(index).decode(str, offset);
        } catch (Exception e) {
            return "";
        }
    }

    private static String decode3(String str, char offset, char offset2, char index) {
        init();
        try {
            // Same fallback as decode2, with valid indexes limited to 0 through 3.
            return decoders3.get(index).decode(str, offset, offset2);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decrypt(String str, char offset, char index) {
        // Interning makes equal decoded values share one String instance, the empty fallback
        // included.
        return decode2(str, offset, index).intern();
    }

    public static String decrypt(String str, char offset, char offset2, char index) {
        // Two-key variant; index selects among the four shuffled Decoder3 entries.
        return decode3(str, offset, offset2, index).intern();
    }

    /**
     * A single-key decoder applies one char key, together with the position, to every character of
     * str.
     */
    public abstract static class Decoder2 {
        public abstract String decode(String str, char offset);
    }

    public static class Minus3C extends Decoder2 {
        @Override
        public String decode(String str, char offset) {
            // One output code point per input char, so str.length() bounds the array; new
            // String(int[], ...) rejects invalid code points, which decode2 then catches.
            int[] result = new int[str.length()];
            CharIterator iterator = new CharIterator(str);
            int i = 0;
            while (iterator.hasNext()) {
                int next = iterator.next();
                CharRange client = CharRange.fromFlags(next);
                // Moves back by three times the key plus the position: with offset 2, the char at
                // i=1 moves back 7 steps in its range.
                result[i] = client.fromOffset(client.toOffset(next) - (((offset + offset) + offset) + i));
                i++;
            }
            return new String(result, 0, i);
        }
    }

    public static class Plus2C extends Decoder2 {
        @Override
        public String decode(String str, char offset) {
            int[] result = new int[str.length()];
            CharIterator iterator = new CharIterator(str);
            int i = 0;
            while (iterator.hasNext()) {
                int next = iterator.next();
                CharRange client = CharRange.fromFlags(next);
                // Moves forward by twice the key plus the position: offset 2 at i=0 moves forward
                // 4.
                result[i] = client.fromOffset(client.toOffset(next) + (offset + offset + i));
                i++;
            }
            return new String(result, 0, i);
        }
    }

    public static class Plus3C extends Decoder2 {
        @Override
        public String decode(String str, char offset) {
            int[] result = new int[str.length()];
            CharIterator iterator = new CharIterator(str);
            int i = 0;
            while (iterator.hasNext()) {
                int next = iterator.next();
                CharRange client = CharRange.fromFlags(next);
                // Moves forward by three times the key plus the position: offset 1 at i=2 moves
                // forward 5.
                result[i] = client.fromOffset(client.toOffset(next) + (((offset + offset) + offset) + i));
                i++;
            }
            return new String(result, 0, i);
        }
    }

    public static class Minus2C extends Decoder2 {
        @Override
        public String decode(String str, char offset) {
            int[] result = new int[str.length()];
            CharIterator iterator = new CharIterator(str);
            int i = 0;
            while (iterator.hasNext()) {
                int next = iterator.next();
                CharRange client = CharRange.fromFlags(next);
                // Moves back by twice the key plus the position: offset 3 at i=1 moves back 7.
                result[i] = client.fromOffset(client.toOffset(next) - (offset + offset + i));
                i++;
            }
            return new String(result, 0, i);
        }
    }

    public static class PlusC extends Decoder2 {
        @Override
        public String decode(String str, char offset) {
            int[] result = new int[str.length()];
            CharIterator iterator = new CharIterator(str);
            int i = 0;
            while (iterator.hasNext()) {
                int next = iterator.next();
                CharRange client = CharRange.fromFlags(next);
                // Moves forward by the key plus the position: offset 4 at i=2 moves forward 6.
                result[i] = client.fromOffset(client.toOffset(next) + (offset + i));
                i++;
            }
            return new String(result, 0, i);
        }
    }

    public static class Callback extends Decoder2 {
        @Override
        public String decode(String str, char offset) {
            int[] result = new int[str.length()];
            CharIterator iterator = new CharIterator(str);
            int i = 0;
            while (iterator.hasNext()) {
                int next = iterator.next();
                CharRange client = CharRange.fromFlags(next);
                // Moves back by the key plus the position: offset 1 at i=3 moves back 4.
                result[i] = client.fromOffset(client.toOffset(next) - (offset + i));
                i++;
            }
            return new String(result, 0, i);
        }
    }

    /**
     * A two-key decoder uses the first key with the position and adds or subtracts the second key
     * as a constant.
     */
    public abstract static class Decoder3 {
        public abstract String decode(String str, char offset, char offset2);
    }

    public static class Minus1CPlusC1 extends Decoder3 {
        @Override
        public String decode(String str, char offset, char offset2) {
            int[] result = new int[str.length()];
            CharIterator iterator = new CharIterator(str);
            int i = 0;
            while (iterator.hasNext()) {
                int next = iterator.next();
                CharRange client = CharRange.fromFlags(next);
                // Net shift is minus (offset + i) plus offset2: offset 5, offset2 2, i=1 gives a
                // net move of -4.
                result[i] = client.fromOffset(client.toOffset(next) - (offset + i) + offset2);
                i++;
            }
            return new String(result, 0, i);
        }
    }

    public static class PlusCPlusC1 extends Decoder3 {
        @Override
        public String decode(String str, char offset, char offset2) {
            int[] result = new int[str.length()];
            CharIterator iterator = new CharIterator(str);
            int i = 0;
            while (iterator.hasNext()) {
                int next = iterator.next();
                CharRange client = CharRange.fromFlags(next);
                // Net shift is (offset + i) plus offset2: offset 1, offset2 3, i=0 gives +4.
                result[i] = client.fromOffset(client.toOffset(next) + (offset + i) + offset2);
                i++;
            }
            return new String(result, 0, i);
        }
    }

    public static class Minus1CMinusC1 extends Decoder3 {
        @Override
        public String decode(String str, char offset, char offset2) {
            int[] result = new int[str.length()];
            CharIterator iterator = new CharIterator(str);
            int i = 0;
            while (iterator.hasNext()) {
                int next = iterator.next();
                CharRange client = CharRange.fromFlags(next);
                // Net shift is minus (offset + i) minus offset2: offset 2, offset2 1, i=2 gives
                // -5.
                result[i] = client.fromOffset(client.toOffset(next) - (offset + i) - offset2);
                i++;
            }
            return new String(result, 0, i);
        }
    }

    public static class PlusCMinusC1 extends Decoder3 {
        @Override
        public String decode(String str, char offset, char offset2) {
            int[] result = new int[str.length()];
            CharIterator iterator = new CharIterator(str);
            int i = 0;
            while (iterator.hasNext()) {
                int next = iterator.next();
                CharRange client = CharRange.fromFlags(next);
                // Net shift is (offset + i) minus offset2: offset 2, offset2 5, i=1 gives -2, so
                // this decoder can move characters backwards.
                result[i] = client.fromOffset(client.toOffset(next) + (offset + i) - offset2);
                i++;
            }
            return new String(result, 0, i);
        }
    }
}
