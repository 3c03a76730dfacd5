/*
 * Abstract result of an access-token request that exposes a token string, an expiry timestamp in
 * seconds and a time-to-live in seconds. Instances are built by chaining the builder's setters and
 * then calling build().
 */
package app;

public abstract class AccessTokenResult {
    public static TokenResultBuilder builder() { return new AccessTokenResultImpl.TokenResultBuilderImpl();}

    public abstract String getToken();

    public abstract long getExpirationTimestampSecs();

    public abstract long getTtlSeconds();

    public abstract static class TokenResultBuilder {

        public abstract TokenResultBuilder setToken(String token);

        public abstract TokenResultBuilder setExpirationTimestampSecs(long expirationTimestampSecs);

        public abstract TokenResultBuilder setTtlSeconds(long ttlSeconds);

        public abstract AccessTokenResult build();
    }
}
