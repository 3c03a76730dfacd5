/*
 * Immutable record of a callback host, an ordered list of lifecycle fragments, a stub and a tag,
 * assembled by its Builder and turned into bytes by StatusCallbackSerializer. The builder starts
 * with a null host and stub, an empty fragment list and an empty tag, and build wraps the
 * builder's own list in an unmodifiable view.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IStatusCallback {

    private final CallbackHost host;
    private final List<LifecycleFragment> fragments;
    private final IStatusCallback$Stub stub;
    private final String tag;

    IStatusCallback(CallbackHost host, List<LifecycleFragment> fragments,
        IStatusCallback$Stub stub, String tag) {
        this.host = host;
        this.fragments = fragments;
        this.stub = stub;
        this.tag = tag;
    }

    public byte[] toByteArray() {
        return StatusCallbackSerializer.serialize(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    public CallbackHost getHost() {
        return this.host;
    }

    public List<LifecycleFragment> getFragments() {
        return this.fragments;
    }

    public IStatusCallback$Stub getStub() {
        return this.stub;
    }

    public String getTag() {
        return this.tag;
    }

    private static final IStatusCallback EMPTY = builder().build();

    public static final class Builder {

        private CallbackHost host = null;
        private List<LifecycleFragment> fragments = new ArrayList<LifecycleFragment>();
        private IStatusCallback$Stub stub = null;
        private String tag = "";

        Builder () {}

        public IStatusCallback build() {
            // The unmodifiable view is not a copy, so fragments added to this builder after build
            // still appear in the built object's list.
            return new IStatusCallback(host, Collections.<LifecycleFragment>unmodifiableList(fragments), stub, tag);
        }

        public Builder setHost(CallbackHost host_) { this.host = host_; return this; }

        /**
         * Appends in call order and keeps duplicates and nulls, since ArrayList accepts both.
         */
        public Builder addFragment(LifecycleFragment fragments_) { this.fragments.add(fragments_); return this; }

        
        public Builder setStub(IStatusCallback$Stub stub_) { this.stub = stub_; return this; }

         public Builder setTag(String tag_) { this.tag = tag_; return this; }

      }

    }
