package o

import androidx.lifecycle.LiveData
// The first-value LiveData wrapper and the empty LiveData, under the names this factory uses.
import util.FirstValueLiveData as LiveDataCallback
import androidx.lifecycle.MutableLiveData as Callback

/**
 * stateSeed is never reassigned in this object, so every parity check below sees the same sum.
 */
object CallbackFactory {
    private var stateSeed = 1
    private var index = 0
    private val zero = 0

    /**
     * Creates a callback that holds a LiveData instance.
     *
     * @param liveData The LiveData instance to hold in the callback.
     * @return A callback holding the provided LiveData.
     */
    @JvmStatic
    fun <T: Any> createCallback(liveData: LiveData<T>): LiveDataCallback<T> {
        val callback = LiveDataCallback(liveData)

        // With stateSeed at 1 this is 92, so index becomes 92 and the even sum skips the throw.
        val incrementedValue = stateSeed + 91
        index = incrementedValue % 128

        if ((incrementedValue % 2) != 0) {
            throw NullPointerException()
        }

        return callback
    }

    /**
     * Creates an empty callback.
     *
     * @return An empty callback instance.
     */
    @JvmStatic
    fun <T: Any> createEmptyCallback(): Callback<T> {

        val emptyCallback = Callback<T>()

        // 1 + 107 = 108, so index becomes 108 and the division by zero is not reached.
        val currentSeed = stateSeed
        val newSeedValue = currentSeed + 107
        val newIndexValue = newSeedValue % 128
        index = newIndexValue

        val conditionCheck = newSeedValue % 2
        if (conditionCheck != 0) {
            42 / zero
        }

        return emptyCallback
    }

    /**
     * Creates an empty LiveData callback.
     *
     * @return An empty callback holding an empty LiveData instance.
     */
    @JvmStatic
    fun <T: Any> createEmptyCallbackLive(): LiveDataCallback<T> {

        // The cast to LiveData throws ClassCastException if the empty callback is not a LiveData.
        val result = createEmptyCallback<T>() as LiveData<T>
        val callback = LiveDataCallback(result)

        // 1 + 115 = 116, which is even, so the wrapped callback is returned.
        val currentSeed = stateSeed
        val newSeedValue = currentSeed + 115
        val newIndexValue = newSeedValue % 128
        index = newIndexValue

        val conditionCheck = newSeedValue % 2
        if (conditionCheck != 0) {
            null!!.hashCode()
        }

        return callback
    }
}
