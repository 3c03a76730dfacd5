package com.jaldara.emea.ui.activities

import notifications.ValueObserver

class BaseActivity4<T>(internal val activity: BaseActivity) : ValueObserver<Unit> {

    /**
     * Every emission (the update check's, a Unit) shows the activity's update dialog.
     */
    override fun onChanged(value: Unit) {
        activity.showInfoDialog()
    }
}
