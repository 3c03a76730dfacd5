/*
 * Abstract progress record holding a title, description, redirect URL, module install status codes
 * and a config status of OK or BAD_CONFIG. Callers get a builder from newBuilder, chain its
 * setters, and call build to get an instance.
 */
package app;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusCodes;

public abstract class ProgressInfo {

    public enum Status {
        OK,
        BAD_CONFIG
    }

    public abstract String getDescription();

    public abstract ModuleInstallStatusCodes getStatus();

    public abstract Status getConfigStatus();

    public abstract String getRedirectUrl();

    public abstract String getTitle();

    public static Builder newBuilder() {
        // Each call returns a new ProgressInfoImpl builder, so callers never share one.
        return new ProgressInfoImpl.Builder();
    }

    public static abstract class Builder {
        public abstract Builder setTitle(String str);

        public abstract Builder setDescription(String str);

        public abstract Builder setConfigStatus(Status status);

        public abstract Builder setRedirectUrl(String str);

        public abstract Builder setStatus(ModuleInstallStatusCodes status);

        public abstract ProgressInfo build();
    }
}
