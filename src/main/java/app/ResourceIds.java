package app;

public final class ResourceIds {

    public static final class id {
        public static final int firstId;
        public static final int secondId;

        static {
            // Assigned in a static block, so these are not compile-time constants and are read at
            // run time.
            firstId = 2131362926;
            secondId = 2131362628;
        }
    }
}
