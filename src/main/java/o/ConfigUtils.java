package o;

/**
 * Base config utils
 */
public abstract class ConfigUtils {

    /**
     * Create a ConfigFactory
     *
     * @param configProvider the config provider
     * @return new instance of ConfigFactory
     */
    static ConfigFactory create(ConfigProvider configProvider) {
        // Package-private; delegates directly to ConfigFactory.create.
        return ConfigFactory.create(configProvider);
    }

}
