/*
 * Immutable value that holds a timestamp, an integer kind and an unwrap reference, and exposes the
 * kind through ObjectWrapper.getKind. The constructor is private, so instances come only from
 * Builder.build, which is reached through the static builder method. Each setter returns the
 * builder for chaining.
 */
package o;

public class GcmPubSub implements ObjectWrapper {
    private final unwrap unwrapper;
    private final long timestamp;
    private final int kind;

    private GcmPubSub(long timestamp, int kind, unwrap unwrapper) {
        this.timestamp = timestamp;
        this.kind = kind;
        this.unwrapper = unwrapper;
    }

    @Override
    public int getKind() {
        return this.kind;
    }

    static Builder builder() {
        return new Builder();
    }


    /**
     * Unset fields keep their Java defaults: a timestamp of 0, a kind of 0 and a null unwrapper.
     * build accepts these without checks.
     */
    public static class Builder {
        private unwrap unwrapper;
        private long timestamp;
        private int kind;

        private Builder() {
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        Builder setKind(int kind) {
            this.kind = kind;
            return this;
        }

        Builder setUnwrapper(unwrap unwrapper) {
            this.unwrapper = unwrapper;
            return this;
        }

        public GcmPubSub build() {
            return new GcmPubSub(this.timestamp, this.kind, this.unwrapper);
        }
    }
}
