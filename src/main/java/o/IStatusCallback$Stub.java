/*
 * Immutable holder for an optional LifecycleActivity, made through the nested builder, whose
 * activity stays null until setActivity is called; build reads the builder's current value, so one
 * builder can yield several stubs.
 */
package o;

import com.google.android.gms.common.api.internal.LifecycleActivity;

public final class IStatusCallback$Stub {

    private final LifecycleActivity activity;

    IStatusCallback$Stub(LifecycleActivity activity) {
        this.activity = activity;
    }

    public static StubBuilder builder() {
        return new StubBuilder();
    }

    public LifecycleActivity getActivity() {
        return this.activity;
    }

    private static final IStatusCallback$Stub EMPTY = builder().build();

    public static final class StubBuilder {

        private LifecycleActivity activity = null;

        StubBuilder() {}

        public IStatusCallback$Stub build() {
            return new IStatusCallback$Stub(activity);
        }

        /**
         * Returns the same builder so calls can chain; a null argument is kept as is.
         */
        public StubBuilder setActivity(LifecycleActivity activity_) { this.activity = activity_; return this; }

      }

    }
