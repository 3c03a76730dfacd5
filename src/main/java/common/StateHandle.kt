package common

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

// SavedStateHandle and its createHandle under the names SavedStateHandleAttacher uses for them.
typealias StateHandle = SavedStateHandle

fun SavedStateHandle.Companion.restore(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle =
    createHandle(restoredState, defaultState)
