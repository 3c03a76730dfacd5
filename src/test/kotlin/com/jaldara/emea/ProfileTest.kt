/*
 * Saves a partner number, a birthday and email preferences through ProfileRepositoryImpl, against
 * a BackendServer started for this test. It then reads them back through fetchUser and checks that
 * a malformed partner number is rejected. StandInApi gives the repository its HTTP client and
 * signs the user up first, so every profile call runs as that user.
 */
package com.jaldara.emea

import android.app.Application
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import kotlinx.coroutines.runBlocking
import o.IndexRange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shared.EmailPreferences
import shared.ProfileRepositoryImpl
import stubs.backend.BackendServer

/** Partner number, birthday and email preferences through ProfileRepositoryImpl against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTest {

    @Test
    fun partnerNumberBirthdayAndMailConsentShowInTheProfileAndABadNumberFails() {
        BackendServer().start().use { server ->
            val stand = StandInApi(server)
            val profiles = ProfileRepositoryImpl(stand.client)
            runBlocking {
                stand.signUp("profile@example.com", "password1")
                profiles.updatePartnerNumber("US", "123456")
                // The assertions below read 24 back as the day and 12 as the month, so IndexRange
                // takes the day first.
                profiles.updateBirthday(IndexRange(24, 12))
                val saved = profiles.updateEmailPreferences("profile@example.com", "de-AT", EmailPreferences(true, false, null))
                // The first two flags come back as passed in EmailPreferences, and the channel is
                // the locale given as the second argument, even though the preferences' own third
                // value is null.
                assertEquals(listOf(true, false, "de-AT"), listOf(saved.enabled(), saved.isEnabled(), saved.channel()))
                val user = profiles.fetchUser()
                assertTrue(user.partner)
                assertEquals(24, user.birthDay)
                assertEquals(12, user.birthMonth)
                // fetchUser shows all three updates together: the partner flag set by the number,
                // the birthday split into day and month, and the consent flag.
                assertTrue(user.generalEmailCommunicationRequired)

                try {
                    profiles.updatePartnerNumber("US", "12-34")
                    fail("a partner number with a dash was accepted")
                } catch (e: RepositoryException) {
                    assertEquals(400, e.errorInfo.statusCode())
                }
            }
        }
    }
}
