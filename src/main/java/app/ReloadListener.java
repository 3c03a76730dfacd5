package app;

/**
 * Told when the user asks for a list to be loaded again.
 */
public interface ReloadListener {
    void onReload();
}
