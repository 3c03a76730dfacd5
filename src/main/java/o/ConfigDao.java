package o;

/**
 * The API configuration: host, API key and OAuth client, and the access token kept from the last
 * session (what APP requests send).
 */
public interface ConfigDao {
    /** The API host, without scheme or slash. */
    String host();

    String getApiKey();

    String getClientId();

    String getClientSecret();

    String getAccessToken();

    String getRefreshToken();

    long getExpiresIn();

    void saveAccessToken(String token);

    /** Drops the stored access token. */
    void clear();

    default String apiKey() {
        return getApiKey();
    }

    default String accessToken() {
        return getAccessToken();
    }

    default String getAppToken() {
        return getAccessToken();
    }

    default String appToken() {
        return getAccessToken();
    }

    default void invalidate() {
        clear();
    }
}
