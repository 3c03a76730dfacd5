/*
 * Creates a new AppMeasurementSdk on each invoke, with no caching.
 */
package com.jaldara.emea.order

import o.AppMeasurementSdk

internal object AppMeasurementSdkFactory : Function0<AppMeasurementSdk> {
   override fun invoke(): AppMeasurementSdk {
      return AppMeasurementSdk()
   }
}
