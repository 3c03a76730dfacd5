/*
 * Immutable holder of a boolean flag and an optional Configuration.
 */
package widget;

import android.content.res.Configuration;

public final class ConfigChangeInfo {
    private final boolean flag;
    private final Configuration configuration;

    /**
     * Leaves the configuration null; only the flag has a getter, so the configuration is never
     * read back here.
     */
    public ConfigChangeInfo(boolean flag) {
        this.flag = flag;
        configuration = null;
    }

    public ConfigChangeInfo(boolean flag, Configuration configuration) {
        this.flag = flag;
        this.configuration = configuration;
    }

    public boolean getFlag() {
        return flag;
    }
}
