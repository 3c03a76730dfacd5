package app;

/**
 * The server's answer to an installation request: where it lives (uri), the installation id (fid),
 * its refresh token, its auth token (status) and the response code (observer). InstallResponseValue
 * holds the values; its BuilderImpl builds them.
 */
public abstract class InstallResponse {

    public abstract String getUri();

    public abstract String getFid();

    public abstract String getRefreshToken();

    public abstract AuthToken getStatus();

    public abstract ResponseCode getObserver();

    /** The outcome the server reported for the request. */
    public enum ResponseCode {
    }

    public abstract static class Builder {
        public abstract Builder setDescription(String description);

        public abstract Builder setFid(String fid);

        public abstract Builder setRefreshToken(String refreshToken);

        public abstract Builder setStatus(AuthToken status);

        public abstract Builder setObserver(ResponseCode observer);

        public abstract InstallResponse build();
    }
}
