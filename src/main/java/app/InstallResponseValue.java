/*
 * Immutable value implementation of InstallResponse holding a URI, a fid, a refresh token, an
 * AuthToken status and a response code, with value-based equals, hashCode and toString. Instances
 * are created only through the nested BuilderImpl. Its build() copies the builder's current fields
 * into a new object without checking them, so any field may be null.
 */
package app;

final class InstallResponseValue extends InstallResponse {

    private final String uri;
    private final String fid;
    private final String refreshToken;
    private final AuthToken status;
    private final InstallResponse.ResponseCode observer;

    private InstallResponseValue(
            String uri, String fid, String refreshToken, AuthToken status, InstallResponse.ResponseCode observer) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.status = status;
        this.observer = observer;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public String getFid() {
        return fid;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public AuthToken getStatus() {
        return status;
    }

    @Override
    public InstallResponse.ResponseCode getObserver() {
        return observer;
    }

    @Override
    public String toString() {
        // Prints status under the label authToken and observer under responseCode; null fields
        // print as null.
        return "InstallationResponse{"
                + "uri="
                + uri
                + ", "
                + "fid="
                + fid
                + ", "
                + "refreshToken="
                + refreshToken
                + ", "
                + "authToken="
                + status
                + ", "
                + "responseCode="
                + observer
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Reads the other side through the InstallResponse getters, so any InstallResponse
        // implementation can compare equal; each pair of fields is compared null-safely, with two
        // nulls counting as equal.
        if (o instanceof InstallResponse) {
            InstallResponse that = (InstallResponse) o;
            return (this.uri == null ? that.getUri() == null : this.uri.equals(that.getUri()))
                    && (this.fid == null ? that.getFid() == null : this.fid.equals(that.getFid()))
                    && (this.refreshToken == null ? that.getRefreshToken() == null : this.refreshToken.equals(that.getRefreshToken()))
                    && (this.status == null ? that.getStatus() == null : this.status.equals(that.getStatus()))
                    && (this.observer == null ? that.getObserver() == null : this.observer.equals(
                    that.getObserver()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XORing its hash, with a null
        // field adding 0, so field order affects the result; the multiplications wrap on int
        // overflow.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (uri == null) ? 0 : uri.hashCode();
        h$ *= 1000003;
        h$ ^= (fid == null) ? 0 : fid.hashCode();
        h$ *= 1000003;
        h$ ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
        h$ *= 1000003;
        h$ ^= (status == null) ? 0 : status.hashCode();
        h$ *= 1000003;
        h$ ^= (observer == null) ? 0 : observer.hashCode();
        return h$;
    }

    static final class BuilderImpl extends InstallResponse.Builder {
        /**
         * Holds whatever setDescription receives; build passes it on as the response's uri.
         */
        private String description;
        private String fid;
        private String refreshToken;
        private AuthToken status;
        private InstallResponse.ResponseCode observer;

        @Override
        public InstallResponse.Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        @Override
        public InstallResponse.Builder setFid(String fid) {
            this.fid = fid;
            return this;
        }

        @Override
        public InstallResponse.Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        @Override
        public InstallResponse.Builder setStatus(AuthToken status) {
            this.status = status;
            return this;
        }

        @Override
        public InstallResponse.Builder setObserver(InstallResponse.ResponseCode observer) {
            this.observer = observer;
            return this;
        }

        /**
         * Can be called repeatedly; each call returns a new value built from the builder's current
         * settings, and fields never set stay null.
         */
        @Override
        public InstallResponse build() {
            return new InstallResponseValue(
                    description, fid, refreshToken, status, observer);
        }
    }
}
