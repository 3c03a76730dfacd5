/*
 * Immutable value that holds a wait time in milliseconds and compares equal to any LogResponse by
 * that value alone.
 */
package app;

final class LogResponseImpl extends LogResponse
{
    private final long nextRequestWaitMillis;
    
    LogResponseImpl(final long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
    
    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        // Accepts any LogResponse, not just this class, so equal values across implementations
        // compare equal.
        if (o instanceof LogResponse) {
            if (this.nextRequestWaitMillis != ((LogResponse)o).getNextRequestWaitMillis()) {
                b = false;
            }
            return b;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        final long nextRequestWaitMillis = this.nextRequestWaitMillis;
        // Folds the long's high and low 32 bits together by XOR and mixes in 1000003; e.g. a value
        // of 5 gives 5 ^ 1000003 = 1000006.
        return (int)(nextRequestWaitMillis ^ nextRequestWaitMillis >>> 32) ^ 0xF4243;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LogResponse{nextRequestWaitMillis=");
        sb.append(this.nextRequestWaitMillis);
        sb.append("}");
        return sb.toString();
    }
}
