/*
 * Suspends while collecting the balance flow until it completes, ignoring every emitted value.
 */
package com.jaldara.emea.order

import kotlinx.coroutines.flow.collect

internal suspend fun OrderMenuOverviewFragment.collectOrderBalance() {
   this.balanceViewModel.balance().collect()
}
