/*
 * Makes LiveData's protected postValue and setValue public; each delegates unchanged to the
 * superclass.
 */
package o;

import androidx.lifecycle.LiveData;

public class ObservableData<T> extends LiveData<T> {

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
