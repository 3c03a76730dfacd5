package com.jaldara.emea

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.AppSettingsRepository
import kotlinx.coroutines.runBlocking
import o.AccountApi
import o.AuthService
import o.RegistrationForm
import io.realm.kotlin.Realm
import org.koin.core.context.GlobalContext
import org.koin.core.instance.SingleInstanceFactory
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Screen helpers for the job tests: the app's own activities launched as its code starts them, under BackendRunner. */
object Screens {
    /** Starts [intent]'s activity (created, started, resumed, shown) and lets its work settle. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { StartApp.settle() }

    /** The shown view under [root] whose text is [text]. */
    fun view(root: View, text: String): View = find(root) { (it as? TextView)?.text?.toString() == text }
        ?: error("no view shows \"$text\"; shown: ${StartApp.texts(root)}")

    /** Clicks the view showing [text] and lets the work it starts settle (else only the main looper's due tasks run). */
    fun click(activity: Activity, text: String, settle: Boolean = true) {
        val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.let(::dialogs).orEmpty()
        val root = dialogs.lastOrNull { d -> find(d) { (it as? TextView)?.text?.toString() == text } != null } ?: activity.window.decorView
        view(root, text).performClick()
        if (settle) StartApp.settle() else shadowOf(Looper.getMainLooper()).idle()
    }

    /** The windows of the dialog fragments shown under [manager], innermost last. */
    private fun dialogs(manager: FragmentManager): List<View> = manager.fragments.flatMap { fragment ->
        listOfNotNull((fragment as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView) + dialogs(fragment.childFragmentManager)
    }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (root.visibility != View.VISIBLE) return null
        if (match(root)) return root
        val group = root as? ViewGroup ?: return null
        return (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) }
    }

    /**
     * Makes an account on the stand-in through the app's account repository (the sign-up call, with
     * an app token) and signs it in through the app's session (Koin's AuthService).
     */
    fun signIn(email: String, password: String = "password1") = runBlocking {
        signUp(email, password)
        // Joins the token manager's start first: it moves a token stored earlier into the session and would overwrite this one.
        GlobalContext.get().get<AuthService>().apply { runCatching { getUserToken() } }.saveCredentials(email, password)
    }

    /** Makes an account on the stand-in through the app's account repository. */
    fun signUp(email: String, password: String = "password1") = runBlocking {
        // The market's settings first, as the splash loads them: the sign-up's risk data waits for them.
        GlobalContext.get().get<AppSettingsRepository>().refreshSettings()
        GlobalContext.get().get<AccountApi>().register(RegistrationForm(email, password, "Ada", "Lovelace", "AT", market = "AT", termsAccepted = true))
    }

    /**
     * Closes the Realms that the app's modules opened. The JVM's Realm files lie in the working
     * directory, shared by the tests of a class, and each test's Application has its own keys; an
     * open file can't be deleted and opened anew with them. Call it after each test.
     */
    fun closeRealms() {
        val koin = GlobalContext.getOrNull() ?: return
        koin.instanceRegistry.instances.values.filterIsInstance<SingleInstanceFactory<*>>()
            .filter { it.isCreated() && it.beanDefinition.primaryType == Realm::class }
            .forEach { koin.get<Realm>(Realm::class, it.beanDefinition.qualifier).close() }
    }

    /**
     * The app from its launcher, the member's stored session taking it past the splash, with the market's
     * ordering switch on where the app reads it (the market config ConfigStateFactory builds): its Order tab.
     */
    fun orderTab(): com.jaldara.emea.main.MainActivity {
        val config = GlobalContext.get().get<o.CameraPositionHolder>()
        o.CameraPositionHolder::class.java.getDeclaredField("isOrderEnabled").apply { isAccessible = true }.setBoolean(config, true)
        val main = StartApp.launch() as com.jaldara.emea.main.MainActivity
        main.requireViewById<View>(com.jaldara.at.R.id.order).performClick()
        StartApp.settle()
        return main
    }
}
