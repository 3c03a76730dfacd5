package o;

/**
 * A log record whose parts are set one by one; {@link LogRecord} keeps them.
 */
public interface Loggable {
    void setReason(ReasonCode reasonCode);

    void setImportance(Importance importance);

    void setId(String id);

    void setMessage(String message);

    void setArgs(Object[] args);

    void setTimestamp(long timestamp);

    void setTag(String tag);

    void setThrowable(Throwable throwable);
}
