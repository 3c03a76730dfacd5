/*
 * Abstract handler for PersistedData, with one static shared instance, initially null.
 */
package internal;

import java.io.IOException;

public abstract class PersistedHandler {
    public static PersistedHandler instance = null;

    public abstract void handle(PersistedData persistedData) throws IOException;
}
