/*
 * Reads per-event rules from the restrictive data setting in the fetched app settings and uses
 * them to strip events or parameters. initialize marks the registry ready and parses the JSON.
 * removeDeprecatedEvents then deletes list entries whose name is in the deprecated set.
 * removeDeprecatedParams deletes map keys listed for the matching event. Both removers do nothing
 * until initialize has run, and each entry point hands throwables to CrashGuard instead of
 * propagating them.
 */
package o

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import org.json.JSONObject

/** Drops deprecated events and deprecated event parameters, as listed in the app settings. */
object DeprecatedEventRegistry {
    /**
     * Names of events to drop entirely, taken from rules whose is_deprecated_event flag is true.
     */
    private val deprecatedNames: MutableSet<String> = HashSet()
    /**
     * Events that are kept but have some parameters to drop.
     */
    private val events: MutableList<DeprecatedEvent> = mutableListOf()
    private var initialized = false
    
    class DeprecatedEvent {
        val name: String
        var params: List<String>

        constructor(eventName: String, parameters: List<String>) {
            this.name = eventName
            this.params = parameters
        }
    }
    
    @JvmStatic fun initialize() {
        if (CrashGuard.isCrashing(DeprecatedEventRegistry::class.java)) return
        try {
            // The flag is set before loading, so the removers act even if load returns early or
            // fails, using whatever rules are already present.
            initialized = true;
            load()
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, DeprecatedEventRegistry::class.java)
        }
    }
    
    
    private fun load() {
        synchronized(this) {
            if (CrashGuard.isCrashing(this)) {
                return
            }
            try {
                val appId = FacebookSdk.getApplicationId()
                val out = FetchedAppSettingsManager.queryAppSettings(appId, false)
                // When no settings were fetched, nothing is loaded and the existing rules stay as
                // they are.
                if (out == null) return

                val config = out.restrictiveDataSetting
                
                if (!config.isNullOrEmpty()) {
                    val rules = JSONObject(config)
                    // Only the parameter rules are reset here; names added to deprecatedNames by
                    // earlier loads remain.
                    events.clear()
                    val keys = rules.keys()
                    
                    while (keys.hasNext()) {
                        val next = keys.next()
                        val rule = rules.getJSONObject(next)
                        if (rule != null) {
                            // For
                            // {"Purchase":{"is_deprecated_event":true},"Search":{"deprecated_param":["q"]}},
                            // Purchase goes into deprecatedNames and Search becomes an entry whose
                            // params are [q].
                            if (rule.optBoolean("is_deprecated_event")) {
                                deprecatedNames.add(next)
                            } else {
                                val deprecatedParams = rule.optJSONArray("deprecated_param")
                                // A rule with no deprecated_param array still yields an entry, but
                                // its empty list removes nothing.
                                val event = DeprecatedEvent(next, mutableListOf<String>())
                                if (deprecatedParams != null) {
                                    event.params = Utility.convertJSONArrayToList(deprecatedParams)
                                }
                                events.add(event)
                            }
                        }
                    }
                }
            } catch (ignored: Exception) {
            } catch (th2: Throwable) {
                CrashGuard.handleThrowable(th2, this)
            }
        }
    }
    
    @JvmStatic fun removeDeprecatedEvents(eventList: MutableList<AppEvent>) {
        if (CrashGuard.isCrashing(DeprecatedEventRegistry::class.java)) return
        try {
            if (!initialized) return
            val it = eventList.iterator()
            while (it.hasNext()) {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking the caller's list.
                if (deprecatedNames.contains(it.next().name)) {
                    it.remove()
                }
            }
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, DeprecatedEventRegistry::class.java)
        }
    }
    
    @JvmStatic fun removeDeprecatedParams(paramMap: MutableMap<String, String>, str: String) {
        val paramKeys: MutableList<String>
        if (CrashGuard.isCrashing(DeprecatedEventRegistry::class.java)) return
        try {
            if (!initialized) return
            // The keys are copied first because paramMap is modified inside the loop.
            paramKeys = ArrayList(paramMap.keys)
            // Iterates a snapshot of events, so changes made to the list during this pass do not
            // affect it.
            val it = ArrayList<DeprecatedEvent>(events).iterator()
            while (it.hasNext()) {
                val deprecatedEvent = it.next()
                // Only entries whose name equals str apply. With the example rules and str Search,
                // a map {q=1, x=2} loses q and keeps x.
                if (deprecatedEvent.name != str) {
                } else {
                    for (paramKey in paramKeys) {
                        if (deprecatedEvent.params.contains(paramKey)) {
                            paramMap.remove(paramKey)
                        }
                    }
                }
            }
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, DeprecatedEventRegistry::class.java)
        }
    }
}
