/*
 * Gates log output behind an enabled flag that starts out false, and forwards each message to a
 * LogWriter at the matching level. The formatted variants build their message with String.format
 * in Locale.ENGLISH, and only when logging is enabled. A process-wide instance is available
 * through getInstance, and callers may also construct their own around a given writer.
 */
package o;

import java.util.Locale;

public class PerfLogger
{
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile PerfLogger instance;
    private final LogWriter writer;
    private boolean enabled;
    
    private PerfLogger() {
        this(null);
    }
    
    public PerfLogger(final LogWriter writer) {
        this.enabled = false;
        // A null writer falls back to the shared LogWriter singleton.
        this.writer = ((writer == null) ? LogWriter.getInstance() : writer);
    }
    
    /**
     * The unlocked first check skips synchronization once the instance exists. The second check
     * inside the lock stops two racing threads from both creating one.
     */
    public static PerfLogger getInstance() {
        if (PerfLogger.instance == null) {
            synchronized (PerfLogger.class) {
                if (PerfLogger.instance == null) {
                    PerfLogger.instance = new PerfLogger();
                }
            }
        }
        return PerfLogger.instance;
    }
    
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public void debug(final String s) {
        if (this.enabled) {
            this.writer.debug(s);
        }
    }
    
    public void debugFormatted(final String s, final Object... array) {
        if (this.enabled) {
            // Formatting happens only after the enabled check, so disabled calls skip the cost,
            // and a bad format string throws IllegalFormatException only while enabled.
            // Locale.ENGLISH keeps numbers formatted the same on every device locale.
            this.writer.debug(String.format(Locale.ENGLISH, s, array));
        }
    }
    
    public void info(final String s) {
        if (this.enabled) {
            this.writer.info(s);
        }
    }
    
    public void logInfoFormatted(final String s, final Object... array) {
        if (this.enabled) {
            this.writer.info(String.format(Locale.ENGLISH, s, array));
        }
    }
    
    public void warn(final String s) {
        if (this.enabled) {
            this.writer.warn(s);
        }
    }
    
    public void warnFormatted(final String s, final Object... array) {
        if (this.enabled) {
            this.writer.warn(String.format(Locale.ENGLISH, s, array));
        }
    }
    
    public void error(final String s) {
        if (this.enabled) {
            this.writer.error(s);
        }
    }
    
    public void errorFormatted(final String s, final Object... array) {
        if (this.enabled) {
            this.writer.error(String.format(Locale.ENGLISH, s, array));
        }
    }
}
