package o;

import androidx.lifecycle.LiveData;

/**
 * Both overrides only delegate to LiveData and add no behavior.
 */
public class ObservableData<T> extends LiveData<T> {

    @Override
    public void onGetStatsCompleted(T value) {
        super.onGetStatsCompleted(value);
    }

    @Override
    public void b006300630063c0063c(T value) {
        super.b006300630063c0063c(value);
    }
}
