package app

import android.app.Application

// The types app/ModuleRegistrar.kt registers and resolves, which exist nowhere else in the tree.
// The registrar only constructs them and hands them on, so they hold no members; its review
// manager and launcher are the built ones below (o/UiBaseModule.kt binds those for the start).

typealias InAppReviewLauncher = o.InAppReviewManager
typealias ReviewLauncher = o.ActivityLauncher
typealias NetworkStateSubscriber = o.SettingsSnapshot

/** SettingsSnapshot.isEnabled() under the property name the registrar reads. */
val NetworkStateSubscriber.isEnabled: Boolean get() = isEnabled()

interface SharedClient
interface ClientOptions
interface ServiceOptions
interface StateSource
interface StateSettings
interface PrimarySource
interface SecondarySource
interface AppEventListener
interface EventRecorder
interface TransitionHandler
interface MonitorHolder
interface ProfileDao

class ClientRepository(client: SharedClient, options: ClientOptions)
class ClientService(client: SharedClient, options: ServiceOptions)
class StateMonitor(source: StateSource, settings: StateSettings, subscriber: NetworkStateSubscriber)
class DefaultMonitorHolder(monitor: StateMonitor) : MonitorHolder
class ServiceDelegate
class WrappedService(delegate: ServiceDelegate)
class ProfileDaoImpl(application: Application) : ProfileDao
class MainInteractor(
    primary: PrimarySource,
    secondary: SecondarySource,
    monitorHolder: MonitorHolder,
    listener: AppEventListener,
    recorder: EventRecorder,
    transitions: TransitionHandler,
)
