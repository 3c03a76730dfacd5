/*
 * Turns a store owner into an ActivityService as a one-argument function. invoke casts its
 * argument to toString and calls toActivityService. That method treats the owner as an Activity,
 * asks the receiver, cast to ActivityServiceHolder, to create a service for it, and unwraps the
 * result with ServiceUnwrapper before casting it to ActivityService.
 */
package com.jaldara.emea.main

import android.app.Activity
import common.ActivityService
import o.ActivityServiceHolder
import common.ServiceUnwrapper
import kotlin.jvm.internal.Lambda
import o.toString

/**
 * The receiver is typed Any? but must be an ActivityServiceHolder when the function runs; null or
 * any other value makes the cast throw.
 */
class ServiceBinderMapper(private val receiver: Any?) : Lambda<ActivityService>(1), (Any?) -> ActivityService {

    fun toActivityService(storeOwner: toString): ActivityService {
        val step = mirror + 1
        counter = step % 128
        // The owner must also be an Activity, so any other owner throws ClassCastException here.
        val activity = storeOwner as Activity
        val service = ServiceUnwrapper.unwrap((receiver as ActivityServiceHolder).createService(activity)) as ActivityService
        val next = counter + 109
        mirror = next % 128
        if (next % 2 != 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
        return service
    }

    override fun invoke(value: Any?): ActivityService {
        val step = counter + 63
        mirror = step % 128
        val service = toActivityService(value as toString)
        val next = mirror + 13
        counter = next % 128
        return service
    }

    private companion object {
        // Control-flow counters; the trap branches throw on purpose.
        var counter = 1
        var mirror = 0
    }
}
