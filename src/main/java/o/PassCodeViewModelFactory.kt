/*
 * Assembles a new PassCodeViewModel on every call from eleven dependencies resolved from the
 * scope. The focus reader, writer and observer all wrap the same singleton IndoorFocusSource, so
 * the model reads, writes and observes one shared state. The declared return type is Names, but
 * ScreenRegistrar binds this factory under PassCodeViewModel.
 */
package o

class PassCodeViewModelFactory : Function2<InjectionScope, InjectionParameters, Names> {
    override fun invoke(kodeinReg: InjectionScope, arg: InjectionParameters): Names {
        val passcodeStore: PasscodeStore = kodeinReg.resolve(PasscodeStore::class, null, null)
        val focusReader: FocusSourceReader = kodeinReg.resolve(FocusSourceReader::class, null, null)
        val focusWriter: FocusSourceWriter = kodeinReg.resolve(FocusSourceWriter::class, null, null)
        val compassReader: CompassSettingReader = kodeinReg.resolve(CompassSettingReader::class, null, null)
        val focusObserver: FocusSourceObserver = kodeinReg.resolve(FocusSourceObserver::class, null, null)
        val statsLauncher: StatsLauncher = kodeinReg.resolve(StatsLauncher::class, null, null)
        val sessionStore: SessionStore = kodeinReg.resolve(SessionStore::class, null, null)
        val deviceStore: DeviceStore = kodeinReg.resolve(DeviceStore::class, null, null)
        val accountStore: AccountStore = kodeinReg.resolve(AccountStore::class, null, null)
        val screenTransition: ScreenTransition = kodeinReg.resolve(ScreenTransition::class, null, null)
        // These lookups run only when the factory is invoked, so a failed resolution surfaces when
        // the model is requested, not when the module is built.
        val listener: PasscodeListener = kodeinReg.resolve(PasscodeListener::class, null, null)
        // Arguments are passed by position, so this order must follow the PassCodeViewModel
        // constructor.
        return PassCodeViewModel(passcodeStore, focusReader, focusWriter, compassReader, focusObserver, statsLauncher, sessionStore, deviceStore, accountStore, screenTransition, listener)
    }
}
