/*
 * Immutable width and height pair built through Builder; the constructor is package-private, so
 * outside code must use builder(), and any side not set stays 0.
 */
package app;

public final class SizeSpec {
    /**
     * Built from a fresh Builder, so both sides are 0.
     */
    private static final SizeSpec EMPTY = builder().build();
    private final long height;
    private final long width;

    SizeSpec(long width, long height) {
        this.width = width;
        this.height = height;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private long height = 0;
        private long width = 0;

        Builder() {
        }

        public Builder setWidth(long width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(long height) {
            this.height = height;
            return this;
        }

        /**
         * Each call makes a new SizeSpec from the current values, so one builder can produce
         * several specs.
         */
        public SizeSpec build() {
            return new SizeSpec(this.width, this.height);
        }
    }

    public long getWidth() {
        return this.width;
    }

    public long getHeight() {
        return this.height;
    }
}
