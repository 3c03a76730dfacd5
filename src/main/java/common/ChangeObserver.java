package common;

/** A LiveData observer under the name the code uses. */
public interface ChangeObserver<T> extends androidx.lifecycle.Observer<T> {
}
