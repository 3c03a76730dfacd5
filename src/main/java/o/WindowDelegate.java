/*
 * Declares what a window decoration object must offer. Callers can read its context, content
 * parent, menu and feature or state flags. They can change its title, icon, logo, navigation mode,
 * display options, progress and status color. They can also register menu, panel and window
 * callbacks and ask for the menu, panel menu or title to be refreshed.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

public interface WindowDelegate
{
    public abstract void closePanel();

    public abstract ViewGroup getContentParent();

    public abstract Context getContext();

    public abstract Menu getMenu();

    public abstract int getNavigationMode();

    public abstract int getWindowFeatures();

    public abstract boolean hasExpandedActionView();

    public abstract boolean hasExpandedMenu();

    public abstract boolean hasIcon();

    public abstract boolean isFloating();

    public abstract boolean isHomeEnabled();

    public abstract boolean isTitleEnabled();

    /**
     * Takes an int and a long and returns the PanelView the implementation builds from them.
     */
    public abstract PanelView createPanelView(int i, long l);

    public abstract void invalidateMenu();

    public abstract void invalidatePanelMenu();

    public abstract void invalidateTitle();

    /**
     * Receives the menu together with the presenter callback that is to be told about it.
     */
    public abstract void preparePanel(Menu menu, PanelPresenter.Callback callback);

    public abstract void restoreState();

    public abstract void setDisplayOptions(int i);

    public abstract void setHomeButtonEnabled(boolean flag);

    public abstract void setIcon(int i);

    public abstract void setLogo(Drawable drawable);

    public abstract void setMenuCallback(MenuCallback callback);

    /**
     * Takes two separate callbacks, one for the panel presenter and one for the panel menu.
     */
    public abstract void setMenuPresenter(PanelPresenter.Callback callback, PanelMenu.Callback menuCallback);

    public abstract void setNavigationMode(int i);

    public abstract void setOverlay(boolean flag);

    public abstract void setProgress(int i);

    public abstract void setStatusColor(int i);

    public abstract void setTitle(int i);

    public abstract void setTitle(CharSequence charsequence);

    /**
     * Accepts the platform Window.Callback, the standard receiver of a window's key, touch and
     * menu events.
     */
    public abstract void setWindowCallback(android.view.Window.Callback callback);
}
