/*
 * Checks a new member's reward status against a BackendServer: StandInApi signs up an account and
 * keeps its user token, and RewardStatusRepository reads the status through StandInApi's
 * ApiClient, whose token source hands out that token.
 */
package com.jaldara.emea

import android.app.Application
import kotlinx.coroutines.runBlocking
import o.RewardStatusRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The rewards hub's status through RewardStatusRepository against the backend stand-in: a new member is on the first tier. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardsTest {

    @Test
    fun aNewMemberIsOnTheFirstTierWithTheNextOneAhead() {
        // use closes the server when the block ends, even when an assertion fails.
        BackendServer().start().use { server ->
            val stand = StandInApi(server)
            runBlocking {
                // Must come first: until signUp sets the user token, StandInApi's token source
                // answers null for the repository's request.
                stand.signUp("rewards@example.com", "password1")
                val status = RewardStatusRepository(stand.client).getRewardStatus()
                assertEquals("Green", status.currentLevel)
                assertEquals("Gold", status.nextLevel)
                // Green needs 300 more points to reach Gold, and Green's free item comes at 150.
                assertEquals(300f, status.pointsNeededForNextLevel)
                assertEquals(150f, status.findCurrentTier()?.freeItemThreshold)
                assertEquals(listOf("Green", "Gold"), status.getTierNames())
            }
        }
    }
}
