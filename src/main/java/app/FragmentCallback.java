/*
 * Single-method callback that receives a FragmentManager together with a Fragment.
 */
package app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentCallback {
    void context(FragmentManager fragmentManager, Fragment fragment);
}
