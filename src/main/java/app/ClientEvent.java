/*
 * Represents an event with a key, client payload, count, timestamp, duration and a
 * string-to-string parameter map. The builder's put methods turn ints and longs into strings, and
 * the event's get methods parse them back. Events come from newBuilder or toBuilder and are
 * finished with build.
 */
package app;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ClientEvent
{
    public static Builder newBuilder() {
        // Seeds the builder with a fresh empty HashMap before any parameters are added.
        return new $AutoValue_ClientEvent.Builder().putAll(new HashMap<String, String>());
    }
    
    public final Map<String, String> getParams() {
        // Read-only view; writes through it throw UnsupportedOperationException.
        return Collections.unmodifiableMap(this.getValues());
    }
    
    /**
     * A missing key yields 0; a stored value like "4.5" makes Integer.valueOf throw
     * NumberFormatException.
     */
    public final int getInt(final String s) {
        final String s2 = this.getValues().get(s);
        if (s2 == null) {
            return 0;
        }
        return Integer.valueOf(s2).intValue();
    }
    
    public abstract String getKey();
    
    public abstract EncodedPayload getClient();

    public abstract Integer getCount();

    public abstract long getTimestamp();

    protected abstract Map<String, String> getValues();
    
    public final long getLong(final String s) {
        final String s2 = this.getValues().get(s);
        if (s2 == null) {
            return 0L;
        }
        return Long.valueOf(s2).longValue();
    }
    
    public abstract long getDuration();

    /**
     * A missing key yields "", so absent and empty values look alike to callers.
     */
    public final String getString(final String s) {
        final String s2 = this.getValues().get(s);
        if (s2 == null) {
            return "";
        }
        return s2;
    }
    
    public Builder toBuilder() {
        // Hands the builder a copy of the map, so puts on the builder leave this event's map
        // unchanged.
        return new $AutoValue_ClientEvent.Builder().setKey(this.getKey()).setCount(this.getCount()).setClient(this.getClient()).setTimestamp(this.getTimestamp()).setDuration(this.getDuration()).putAll(new HashMap<String, String>(this.getValues()));
    }
    
    public abstract static class Builder
    {
        public abstract ClientEvent build();

        public abstract Builder setClient(final EncodedPayload p0);

        public abstract Builder setCount(final Integer p0);

        public abstract Builder setDuration(final long p0);

        public abstract Builder setKey(final String p0);

        protected abstract Builder putAll(final Map<String, String> p0);
        
        protected abstract Map<String, String> getValues();

        /**
         * E.g. putInt("n", 42) stores "42", which getInt("n") on the built event turns back into
         * 42.
         */
        public final Builder putInt(final String s, final int i) {
            this.getValues().put(s, String.valueOf(i));
            return this;
        }
        
        public final Builder putLong(final String s, final long l) {
            this.getValues().put(s, String.valueOf(l));
            return this;
        }
        
        public final Builder putString(final String s, final String value) {
            this.getValues().put(s, value);
            return this;
        }

        public abstract Builder setTimestamp(long p0);
    }
}
