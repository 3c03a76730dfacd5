/*
 * Applies optional menu item settings (action provider, content description, tooltip, shortcuts
 * with modifiers, icon tint) to both support-library and framework items. Each setter checks
 * whether the item is a SupportMenuItem and, if so, calls its method directly; otherwise it falls
 * through to the nested Stub, which calls the same-named framework MenuItem method. The action
 * provider has no framework fallback, so for a plain item it is logged and skipped.
 */
package core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.view.ActionProvider;

public final class MenuItemHelper
{
    /**
     * Returns whatever the support item returns, or the unchanged item when it cannot take a
     * provider, so callers can chain the result either way.
     */
    public static MenuItem setActionProvider(final MenuItem menuItem, final ActionProvider setActionProvider) {
        if (menuItem instanceof SupportMenuItem) {
            return ((SupportMenuItem)menuItem).setSupportActionProvider(setActionProvider);
        }
        // Logged under the MenuItemCompat tag; no provider is set on the item.
        Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
        return menuItem;
    }
    
    public static void setContentDescription(final MenuItem menuItem, final CharSequence contentDescription) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setContentDescription(contentDescription);
            // The early return keeps the framework fallback below from running as well.
            return;
        }
        Stub.setContentDescription(menuItem, contentDescription);
    }
    
    public static void setTooltipText(final MenuItem menuItem, final CharSequence tooltipText) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setTooltipText(tooltipText);
            return;
        }
        Stub.setTooltipText(menuItem, tooltipText);
    }
    
    /**
     * c is the shortcut character and n the modifier mask; both go unchanged to whichever item
     * type handles them.
     */
    public static void setNumericShortcut(final MenuItem menuItem, final char c, final int n) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setNumericShortcut(c, n);
            return;
        }
        Stub.setNumericShortcut(menuItem, c, n);
    }
    
    public static void setAlphabeticShortcut(final MenuItem menuItem, final char c, final int n) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setAlphabeticShortcut(c, n);
            return;
        }
        Stub.setAlphabeticShortcut(menuItem, c, n);
    }
    
    /**
     * The tint list, null included, goes unchanged to the item, which decides how to handle it.
     */
    public static void setIconTintList(final MenuItem menuItem, final ColorStateList iconTintList) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setIconTintList(iconTintList);
            return;
        }
        Stub.setIconTintList(menuItem, iconTintList);
    }
    
    public static void setIconTintMode(final MenuItem menuItem, final PorterDuff.Mode iconTintMode) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setIconTintMode(iconTintMode);
            return;
        }
        Stub.setIconTintMode(menuItem, iconTintMode);
    }
    
    /**
     * Framework fallbacks that call MenuItem methods added in API level 26, so this path needs
     * that level or later; each returns the item's own return value, which the public setters
     * drop.
     */
    static class Stub
    {
        static MenuItem setAlphabeticShortcut(final MenuItem menuItem, final char c, final int n) {
            return menuItem.setAlphabeticShortcut(c, n);
        }
        
        static MenuItem setContentDescription(final MenuItem menuItem, final CharSequence contentDescription) {
            return menuItem.setContentDescription(contentDescription);
        }
        
        static MenuItem setIconTintList(final MenuItem menuItem, final ColorStateList iconTintList) {
            return menuItem.setIconTintList(iconTintList);
        }
        
        static MenuItem setIconTintMode(final MenuItem menuItem, final PorterDuff.Mode iconTintMode) {
            return menuItem.setIconTintMode(iconTintMode);
        }
        
        static MenuItem setNumericShortcut(final MenuItem menuItem, final char c, final int n) {
            return menuItem.setNumericShortcut(c, n);
        }
        
        static MenuItem setTooltipText(final MenuItem menuItem, final CharSequence tooltipText) {
            return menuItem.setTooltipText(tooltipText);
        }
    }
}
