package o;

import androidx.core.view.MenuProvider;

/**
 * Accepts calls to add and remove {@link MenuProvider} instances.
 */
public interface MenuProviderHost {

    /**
     * Pass this same instance to removeMenuProvider to undo the addition.
     */
    void addMenuProvider(MenuProvider menuProvider);

    void removeMenuProvider(MenuProvider menuProvider);
}
