package o;

import java.util.List;

public interface submit {
    /**
     * The wildcard makes the list read-only here. Nothing but null can be added.
     */
    void submitReports(access$1200 session, List<? extends CrashlyticsController> list);
}
