package o

import android.os.Build

object DeviceModelReader : (DependencyScope, DefinitionParameters) -> String {

    // Intent: Returns the hardware model string exposed by the Android OS.
    // Behavior: Reads the Build.MODEL constant and returns its string value.
    override fun invoke(diContainer: DependencyScope, page: DefinitionParameters): String {
        // Build.MODEL is fixed for the device, so every call returns the same value.
        return Build.MODEL.toString()
    }
}
