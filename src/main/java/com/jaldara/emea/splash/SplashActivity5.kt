/*
 * Reacts to splash state changes: Closed triggers SplashActivity's closed-state navigation, Open
 * marks the view model ready, and null or other states are ignored.
 */
package com.jaldara.emea.splash

import notifications.ChangeObserver
import o.SplashViewModel
import o.State

class SplashActivity5<T>(
    private val activity: SplashActivity,
    private val completionSignal: SplashViewModel,
) : ChangeObserver<T?> {
    override fun onChanged(value: T?) {
        val value = value as State?
        if (value is State.Closed) {
            SplashActivity.navigateOnClosed(activity)
        } else if (value is State.Open) {
            completionSignal.setReady(true)
        }
    }
}
