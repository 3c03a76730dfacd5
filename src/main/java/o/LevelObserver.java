/*
 * Forwards each change notification to MyLevelStatusFragment.onLevelStatusChanged, together with
 * the fragment passed at construction.
 */
package o;

import com.jaldara.emea.rewards.main.MyLevelStatusFragment;

import common.ChangeObserver;

public final class LevelObserver implements ChangeObserver {
    public final MyLevelStatusFragment fragment;

    private static int index;
    private static int stateIndex = 1;

    public LevelObserver(MyLevelStatusFragment myLevelStatusFragment) {
        this.fragment = myLevelStatusFragment;
    }

    @Override // o.ChangeObserver
    public final void onChanged(Object activityRecognitionResult) {
        int i = index;
        int i2 = i + 19;
        stateIndex = i2 % 128;
        // index stays even because it starts at 0 and is set only from an odd stateIndex plus 117.
        // So i2 is odd and this branch runs, for example 0+19=19.
        if (!(i2 % 2 == 0)) {
            // A value that is not a LevelStatusViewModel.Information throws ClassCastException
            // here.
            MyLevelStatusFragment.onLevelStatusChanged(this.fragment, (common.LevelStatusViewModel.Information) activityRecognitionResult);
        } else {
            MyLevelStatusFragment.onLevelStatusChanged(this.fragment, (common.LevelStatusViewModel.Information) activityRecognitionResult);
            // Dereferences null on purpose; this path throws NullPointerException.
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i4 = stateIndex + 117;
        index = i4 % 128;
        // stateIndex is odd here, so i4 is even and the division is skipped. For example,
        // 19+117=136.
        if (i4 % 2 != 0) {
            // Divides by zero on purpose; this path throws ArithmeticException.
            int i5 = 85 / 0;
        }
    }
}
