/*
 * A mutable Builder collects five values through chained setters, each of which returns the
 * builder itself. build() then passes all five to the private constructor in a single call.
 * Neither the setters nor the constructor check for null, so any value that was never set comes
 * back as null from its getter. Each build() call makes a new, separate object from the builder's
 * current values, so the builder can be reused after further setter calls.
 */
package app;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusCodes;

/**
 * The value ProgressInfo.newBuilder() builds: it keeps the five values the builder was given.
 */
final class ProgressInfoImpl extends ProgressInfo {
    private final String title;
    private final String description;
    private final Status configStatus;
    private final String redirectUrl;
    private final ModuleInstallStatusCodes status;

    /**
     * Private, so outside code gets instances only through Builder.build().
     */
    private ProgressInfoImpl(String title, String description, Status configStatus, String redirectUrl,
            ModuleInstallStatusCodes status) {
        this.title = title;
        this.description = description;
        this.configStatus = configStatus;
        this.redirectUrl = redirectUrl;
        this.status = status;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public ModuleInstallStatusCodes getStatus() {
        return status;
    }

    @Override
    public Status getConfigStatus() {
        return configStatus;
    }

    @Override
    public String getRedirectUrl() {
        return redirectUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    static final class Builder extends ProgressInfo.Builder {
        private String title;
        private String description;
        private Status configStatus;
        private String redirectUrl;
        private ModuleInstallStatusCodes status;

        Builder() {
        }

        @Override
        public ProgressInfo.Builder setTitle(String str) {
            this.title = str;
            return this;
        }

        @Override
        public ProgressInfo.Builder setDescription(String str) {
            this.description = str;
            return this;
        }

        @Override
        public ProgressInfo.Builder setConfigStatus(Status status) {
            this.configStatus = status;
            return this;
        }

        @Override
        public ProgressInfo.Builder setRedirectUrl(String str) {
            this.redirectUrl = str;
            return this;
        }

        @Override
        public ProgressInfo.Builder setStatus(ModuleInstallStatusCodes status) {
            this.status = status;
            return this;
        }

        @Override
        public ProgressInfo build() {
            // The argument order must match the constructor's parameters. Title, description and
            // redirectUrl are all Strings, so swapping two of them would still compile.
            return new ProgressInfoImpl(title, description, configStatus, redirectUrl, status);
        }
    }
}
