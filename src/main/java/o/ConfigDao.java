package o;

/**
 * The interface Config dao.
 */
public interface ConfigDao {
    /**
     * Gets name.
     *
     * @return the name
     */
    String getName();

    /**
     * Gets value.
     *
     * @return the value
     */
    String getValue();

    /**
     * Gets key.
     *
     * @return the key
     */
    String getKey();

    /**
     * Gets description.
     *
     * @return the description
     */
    String getDescription();

    /**
     * Gets region.
     *
     * @return the region
     */
    GeofenceRegion getRegion();
}
