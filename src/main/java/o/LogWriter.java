/*
 * A lazily created, process-wide singleton that writes each message to Android's Log under one
 * fixed tag, with one method per priority level.
 */
package o;

import android.util.Log;

class LogWriter
{
    private static LogWriter instance;
    
    private LogWriter() {
    }
    
    /**
     * The whole check runs while locked on the class, so concurrent first calls still create only
     * one instance.
     */
    public static LogWriter getInstance() {
        synchronized (LogWriter.class) {
            if (LogWriter.instance == null) {
                LogWriter.instance = new LogWriter();
            }
            return LogWriter.instance;
        }
    }
    
    void debug(final String s) {
        Log.d("FirebasePerformance", s);
    }
    
    void info(final String s) {
        Log.i("FirebasePerformance", s);
    }
    
    void warn(final String s) {
        Log.w("FirebasePerformance", s);
    }
    
    void error(final String s) {
        Log.e("FirebasePerformance", s);
    }
}
