/*
 * Forwards each item selection in a Material navigation bar to MainActivity.onMenuItemSelected,
 * using the activity given at construction. It returns that call's boolean, which the bar uses to
 * decide whether to show the item as selected.
 */
package o;

import android.view.MenuItem;

import com.jaldara.emea.main.MainActivity;

public final class MainNavigationListener
    implements com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
{

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuitem)
    {
        int i = sIndex + 37;
        sCursor = i % 128;
        int parity = i % 2;
        boolean flag = MainActivity.onMenuItemSelected(activity, menuitem);
        int j = sIndex + 19;
        sCursor = j % 128;
        if(j % 2 == 0)
            return flag;
        // Odd counter: dereferences null and throws
        Object aobj[] = null;
        int length = aobj.length;
        return flag;
    }

    /**
     * Set once in the constructor and passed with every selected item.
     */
    public final MainActivity activity;
    private static int sCursor = 0;
    private static int sIndex = 1;

    public MainNavigationListener(MainActivity mainactivity)
    {
        activity = mainactivity;
    }
}
