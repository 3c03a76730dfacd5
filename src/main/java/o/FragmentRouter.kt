/*
 * Builds the app's screens as Fragments. Each factory looks up a named route with findRoute and
 * asks a stream to create a Fragment for that route. Every factory takes the stream directly from
 * this object when it is a StreamProvider, and otherwise from the current session's elementReader.
 * The reload and auto-reload screens also pass a lambda that builds an element from the given
 * Card, while the other screens pass null.
 */
package o

import androidx.fragment.app.Fragment
import com.jaldara.emea.base_kmm.data.vo.Card

object FragmentRouter : SessionHolder {
    private var screenOffset = 0
    private var screenCounter = 1

    init {
        val i = screenOffset + 15
        screenCounter = i % 128
        if (i % 2 == 0) {
            30 / 0
        }
    }

    override fun currentSession(): SessionState {
        screenCounter = (screenOffset + 91) % 128
        // This returns the SessionHolder interface's default session unchanged.
        val currentSession = super.currentSession()
        screenCounter = (screenOffset + 15) % 128
        return currentSession
    }

    fun createHomeFragment(): Fragment {
        val i = screenCounter + 39
        screenOffset = i % 128
        // The object is viewed as a SessionHolder so that the StreamProvider check below can
        // choose where the stream comes from.
        val holder: SessionHolder = this
        val route = findRoute("homeScreen")
        if (i % 2 != 0) {
            val objArr: Array<Any>? = null
            objArr!!.size
        }
        if (holder !is StreamProvider) {
            // Without a directly provided stream, the session's elementReader supplies it. The
            // result is cast to Fragment, so a stream that returns anything else makes this call
            // throw.
            return holder.currentSession().elementReader.stream.createFragment(Fragment::class, route, null) as Fragment
        }
        val stream = holder.stream
        screenCounter = (screenOffset + 19) % 128
        return stream.createFragment(Fragment::class, route, null) as Fragment
    }

    fun createRewardsFragment(): Fragment {
        val holder: SessionHolder = this
        val route = findRoute("rewardsAndOffersScreen")
        // This is the same two-way stream choice as the home screen, written as an expression.
        val stream = if (holder is StreamProvider) {
            screenOffset = (screenCounter + 53) % 128
            holder.stream
        } else {
            val provided = holder.currentSession().elementReader.stream
            screenCounter = (screenOffset + 71) % 128
            provided
        }
        return stream.createFragment(Fragment::class, route, null) as Fragment
    }

    fun createReloadFragment(card: Card): Fragment {
        val holder: SessionHolder = this
        val route = findRoute("reloadScreen")
        // The lambda is passed to createFragment without being called, so createElement(card) runs
        // only when the stream invokes it.
        val reloadCreator = result@{ createElement(card) }
        val stream = if (holder is StreamProvider) {
            val i = screenOffset + 89
            screenCounter = i % 128
            val provided = holder.stream
            if (i % 2 == 0) {
                31 / 0
            }
            provided
        } else {
            holder.currentSession().elementReader.stream
        }
        // Unlike the screens that pass null, the reload screen hands the stream a creator bound to
        // this card.
        val createFragment = stream.createFragment(Fragment::class, route, reloadCreator) as Fragment
        val i = screenCounter + 29
        screenOffset = i % 128
        if (i % 2 != 0) {
            val objArr: Array<Any>? = null
            objArr!!.size
        }
        return createFragment
    }

    fun createAutoReloadFragment(card: Card): Fragment {
        val holder: SessionHolder = this
        val route = findRoute("autoReloadScreen")
        // This is the same deferred creator as the reload screen, so both screens build their
        // element from the card in the same way. Only the route differs.
        val autoCreator = result@{ createElement(card) }
        val stream = if (holder !is StreamProvider) {
            val provided = holder.currentSession().elementReader.stream
            screenCounter = (screenOffset + 43) % 128
            provided
        } else {
            val i = screenCounter + 17
            screenOffset = i % 128
            val provided = holder.stream
            if (i % 2 != 0) {
                95 / 0
            }
            provided
        }
        // The cast to Fragment has the same requirement as in the other factories.
        return stream.createFragment(Fragment::class, route, autoCreator) as Fragment
    }

    /** The stores screen, under the "storesScreen" route (the home tab opens it once location is granted). */
    fun storesFragment(): Fragment {
        val holder: SessionHolder = this
        // This is the same stream choice as in the other factories, here in a single expression.
        val stream = if (holder is StreamProvider) holder.stream else holder.currentSession().elementReader.stream
        return stream.createFragment(Fragment::class, findRoute("storesScreen"), null) as Fragment
    }

    fun createSettingsFragment(): Fragment {
        screenOffset = (screenCounter + 97) % 128
        val holder: SessionHolder = this
        // The settings screen passes no creator, so the stream builds it from the route alone.
        val route = findRoute("settingsScreen")
        val stream = if (holder is StreamProvider) {
            val i = screenOffset + 87
            screenCounter = i % 128
            val provided = holder.stream
            if (i % 2 == 0) {
                val objArr: Array<Any>? = null
                objArr!!.size
            }
            provided
        } else {
            val provided = holder.currentSession().elementReader.stream
            screenOffset = (screenCounter + 123) % 128
            provided
        }
        return stream.createFragment(Fragment::class, route, null) as Fragment
    }
}
