/*
 * Holds the fields of one log entry, set through the Loggable setters. The fields are
 * package-private, so other code in package o reads them directly, and only arch has a getter.
 */
package o;

public class LogRecord implements Loggable {
    String id;
    Object[] args;
    Throwable stateIndex;
    String tag;
    Importance importance;
    ReasonCode reason;
    long timestamp;
    String message;
    Arch arch;

    @Override
    public void setReason(ReasonCode reasonCode) {
        this.reason = reasonCode;
    }

    @Override
    public void setImportance(Importance serviceImportance) {
        this.importance = serviceImportance;
    }

    @Override
    public void setId(String errorId) {
        this.id = errorId;
    }

    public Arch getArch() {
        return arch;
    }

    public void setArch(Arch s) {
        this.arch = s;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void setArgs(Object[] args) {
        // The array is stored by reference, not copied, so later changes the caller makes to it
        // show through here.
        this.args = args;
    }

    @Override
    public void setTimestamp(long l) {
        this.timestamp = l;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void setThrowable(Throwable throwable) {
        // The Throwable passed here is kept in the field named stateIndex.
        this.stateIndex = throwable;
    }
}
