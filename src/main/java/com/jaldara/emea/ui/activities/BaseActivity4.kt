package com.jaldara.emea.ui.activities

import o.ValueObserver

class BaseActivity4<T>(internal val activity: BaseActivity) : ValueObserver<Unit> {

    /**
     * Every emission runs the activity's showInfoDialog, since the value is Unit.
     */
    override fun onChanged(value: Unit) {
        activity.showInfoDialog()
    }
}
