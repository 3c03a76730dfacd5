/*
 * Turns a source image size and a target size into a scale factor and a decode mode (MEMORY or
 * QUALITY), with one singleton subclass for each constant. A scale below 1 shrinks the image and a
 * scale above 1 enlarges it. DEFAULT_STRATEGY is MAX, and it is also the default value of a Glide
 * memory Option, so it applies whenever no other strategy is set in the decode options.
 * IS_FLEX_ENABLED is fixed to true in a static block, so MinFlex and Clamp take their float-ratio
 * paths.
 */
package o;

public abstract class SampleSizeStrategy {
    public static final SampleSizeStrategy MIN_POW2 = new MinPow2();
    public static final SampleSizeStrategy CEIL_POW2 = new CeilPow2();
    public static final SampleSizeStrategy MIN_FLEX = new MinFlex();
    public static final SampleSizeStrategy CLAMP = new Clamp();
    public static final SampleSizeStrategy MAX = new ScaleStrategy();
    public static final SampleSizeStrategy NONE = new NoneStrategy();
    public static final SampleSizeStrategy DEFAULT_STRATEGY = MAX;
    public static final com.bumptech.glide.load.Option<SampleSizeStrategy> DEFAULT_STRATEGY_TYPE = com.bumptech.glide.load.Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT_STRATEGY);
    /**
     * Assigned only in the static block below, so the value is true for the life of the class.
     */
    static final boolean IS_FLEX_ENABLED;

    static {
        IS_FLEX_ENABLED = true;
    }

    /**
     * Chooses MEMORY or QUALITY for the same four sizes that getScale receives.
     */
    public abstract DecodeMode getDecodeMode(int srcWidth, int srcHeight, int dstWidth, int dstHeight);

    /**
     * Returns the factor to multiply the source width and height by; the integer paths divide by
     * the target sizes, so a zero target there throws ArithmeticException.
     */
    public abstract float getScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight);

    public enum DecodeMode {
        MEMORY,
        QUALITY
    }

    static class MinPow2 extends SampleSizeStrategy {
        @Override // o.SampleSizeStrategy
        public float getScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
            // Integer division floors each ratio and keeps the smaller one; 1000x800 to 300x300
            // gives min(2, 3) = 2, and a source smaller than the target gives 0, which returns 1
            // without enlarging.
            int min = Math.min(srcHeight / dstHeight, srcWidth / dstWidth);
            int divisor = 1;
            if (min == 0) {
                return 1.0f;
            }
            // Rounds down to a power of two: 2 stays 2 and gives 0.5, while 5 becomes 4 and gives
            // 0.25.
            int highestOne = Integer.highestOneBit(min);
            if (highestOne != 0) {
                divisor = highestOne;
            }
            return 1.0f / divisor;
        }

        @Override // o.SampleSizeStrategy
        public DecodeMode getDecodeMode(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
            return DecodeMode.QUALITY;
        }
    }

    static class ScaleStrategy extends SampleSizeStrategy {
        @Override // o.SampleSizeStrategy
        public float getScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
            // The larger ratio makes both sides at least cover the target: 1000x500 to 200x200
            // gives max(0.2, 0.4) = 0.4, or 400x200, and a small source yields a value above 1.
            return Math.max((float) dstWidth / srcWidth, (float) dstHeight / srcHeight);
        }

        @Override // o.SampleSizeStrategy
        public DecodeMode getDecodeMode(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
            return DecodeMode.QUALITY;
        }
    }

    static class MinFlex extends SampleSizeStrategy {
        @Override // o.SampleSizeStrategy
        public float getScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
            if (IS_FLEX_ENABLED) {
                // The smaller ratio makes the image fit inside the target: 1000x500 to 200x200
                // gives 0.2, or 200x100.
                return Math.min((float) dstWidth / srcWidth, (float) dstHeight / srcHeight);
            }
            int max = Math.max(srcHeight / dstHeight, srcWidth / dstWidth);
            int divisor = 1;
            if (max == 0) {
                return 1.0f;
            }
            int highestOne = Integer.highestOneBit(max);
            if (highestOne != 0) {
                divisor = highestOne;
            }
            return 1.0f / divisor;
        }

        @Override // o.SampleSizeStrategy
        public DecodeMode getDecodeMode(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
            if (IS_FLEX_ENABLED) {
                return DecodeMode.QUALITY;
            }
            return DecodeMode.MEMORY;
        }
    }

    static class Clamp extends SampleSizeStrategy {
        @Override // o.SampleSizeStrategy
        public float getScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
            // Caps the MinFlex result at 1, so it never enlarges: 100x100 to 200x200 gives min(1,
            // 2) = 1.
            return Math.min(1.0f, MIN_FLEX.getScale(srcWidth, srcHeight, dstWidth, dstHeight));
        }

        @Override // o.SampleSizeStrategy
        public DecodeMode getDecodeMode(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
            // An unscaled decode is always QUALITY; otherwise the choice comes from MinFlex, which
            // is QUALITY while IS_FLEX_ENABLED is true.
            if (getScale(srcWidth, srcHeight, dstWidth, dstHeight) == 1.0f) {
                return DecodeMode.QUALITY;
            }
            return MIN_FLEX.getDecodeMode(srcWidth, srcHeight, dstWidth, dstHeight);
        }
    }

    static class CeilPow2 extends SampleSizeStrategy {
        @Override // o.SampleSizeStrategy
        public float getScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
            // Ceiling of the larger float ratio: 1000x800 to 300x300 gives ceil(3.33) = 4;
            // Math.max(1, ...) keeps the power of two at least 1 when the ceiling is 0.
            int ceil = (int) Math.ceil(Math.max((float) srcHeight / dstHeight, (float) srcWidth / dstWidth));
            int highestOne = Math.max(1, Integer.highestOneBit(ceil));
            // Shifts up one step when the ceiling is not already a power of two, so ratio 3
            // becomes 4 and ratio 4 stays 4, both giving 0.25.
            return 1.0f / (highestOne << (highestOne >= ceil ? 0 : 1));
        }

        @Override // o.SampleSizeStrategy
        public DecodeMode getDecodeMode(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
            return DecodeMode.MEMORY;
        }
    }

    static class NoneStrategy extends SampleSizeStrategy {
        @Override // o.SampleSizeStrategy
        public float getScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
            // Always 1, whatever the sizes.
            return 1.0f;
        }

        @Override // o.SampleSizeStrategy
        public DecodeMode getDecodeMode(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
            return DecodeMode.QUALITY;
        }
    }
}
