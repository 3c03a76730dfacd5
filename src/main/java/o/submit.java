/*
 * Single-method contract taking a CardDetails value and a list of SessionType-compatible items.
 */
package o;

import app.CardDetails;
import app.SessionType;

import java.util.List;

public interface submit {
    void submitReports(CardDetails session, List<? extends SessionType> list);
}
