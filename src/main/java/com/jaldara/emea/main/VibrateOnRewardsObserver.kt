/*
 * Reacts to a changed value by opening the rewards and offers screen, vibrating first when asked.
 * The value must be a Pair whose second element is a Boolean. If a fragment tagged
 * RewardsAndOffersFragment.TAG already exists, nothing happens. Otherwise the device vibrates for
 * 300 ms when the flag is true, and the fragment from FragmentRouter.createRewardsFragment is
 * shown through MainActivity.showFragment.
 */
package com.jaldara.emea.main

import android.content.Context
import android.os.Vibrator
import com.jaldara.emea.rewards.offers.RewardsAndOffersFragment
import o.FragmentRouter
import o.getLayoutInflater

class VibrateOnRewardsObserver<T>(private val activity: MainActivity) : getLayoutInflater<T> {

    override fun onChanged(value: T) {
        val step = mirror + 43
        counter = step % 128
        // Only the second element is read; a value of another shape throws ClassCastException.
        val shouldVibrate = (value as Pair<*, *>).second as Boolean
        val existing = activity.supportFragmentManager.findFragmentByTag(RewardsAndOffersFragment.TAG)
        if (step % 2 == 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
        // Nothing to do while the rewards screen is already shown.
        if (existing != null) {
            return
        }
        // The vibrator service is fetched before the flag is checked, so a null service throws
        // NullPointerException even when no vibration is wanted.
        val systemService = activity.getSystemService(Context.VIBRATOR_SERVICE)!! as Vibrator
        val vibrator = if (shouldVibrate) {
            systemService
        } else {
            mirror = (counter + 81) % 128
            null
        }
        if (vibrator != null) {
            mirror = (counter + 17) % 128
            // The argument is the duration in milliseconds; vibrating needs the VIBRATE
            // permission.
            vibrator.vibrate(300L)
        }
        activity.showFragment(FragmentRouter.createRewardsFragment(), true)
    }

    private companion object {
        // Control-flow counters; the trap branches throw on purpose.
        var counter = 1
        var mirror = 0
    }
}
