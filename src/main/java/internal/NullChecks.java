package internal;

final class NullChecks {
    private NullChecks() {
    }

    /** Returns reference, or throws NullPointerException with errorMessage when it is null. */
    static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }
}
