package o;

public interface ConfigStoreHolder extends ConfigStore {

    /**
     * Interface fields are implicitly static and final, so this one instance is shared.
     */
    ConfigStoreHolder DEFAULT = new DefaultConfigStore();

}
