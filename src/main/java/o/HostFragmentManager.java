package o;

import androidx.fragment.app.FragmentManager;

/**
 * The fragment manager a fragment host creates for itself; all behaviour is FragmentManager's
 * (AndroidX's FragmentManagerImpl).
 */
final class HostFragmentManager extends FragmentManager {
}
