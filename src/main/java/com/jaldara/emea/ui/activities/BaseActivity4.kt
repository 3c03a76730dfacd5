package com.jaldara.emea.ui.activities

import notifications.ValueObserver

class BaseActivity4<T>(internal val activity: BaseActivity) : ValueObserver<Unit> {

    /**
     * Every emission resets the activity's context state, since the value is Unit.
     */
    override fun onChanged(value: Unit) {
        activity.resetContextState()
    }
}
