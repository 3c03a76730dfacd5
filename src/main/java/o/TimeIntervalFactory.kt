/*
 * Constructs a TimeInterval each time the function is invoked, resolving every dependency by class
 * from the stream it was given; TimeIntervalCreator returns this factory, so lookups happen only
 * when the returned function runs. Several arguments are built exactly as in
 * LoyaltyPointsBalanceFactory: the ButtonOptions and ShippingAddressRequirements builders,
 * StoreUseCase, TransactionInfo and UpdatePreferencesUseCase, so a change to those constructors
 * touches both factories.
 */
package o

/**
 * Builds a [TimeInterval] from dependencies resolved through [stream].
 *
 * @property stream [ElementInputStream] used to construct [TimeInterval].
 */
internal class TimeIntervalFactory(private val stream: ElementInputStream) :
  () -> TimeInterval {
  /**
   * Each of the twenty-five argument expressions performs its own lookup, so one call queries
   * DataRepository thirteen times, PreferencesRepository eight times and StoreRepository2 twice;
   * whether instances are shared depends on the stream. Repository order differs between
   * constructors: TransactionInfo.Builder and SyncUseCase take PreferencesRepository first, while
   * PaymentMethodTokenizationType and the ButtonOptions and ShippingAddressRequirements builders
   * take DataRepository first. Both are resolved by class and cast with as, so each call must keep
   * its own order. A null or wrongly typed lookup result makes its cast throw before TimeInterval
   * is constructed.
   */
  override fun invoke() = TimeInterval(
      stream.get(StatsFlowSource::class, null, null) as StatsFlowSource,
      WalletConstants.PaymentMethodTokenizationType(
          stream.get(DataRepository::class, null, null) as DataRepository,
          stream.get(PreferencesRepository::class, null, null) as PreferencesRepository
      ),
      TransactionInfo.Builder(
          stream.get(PreferencesRepository::class, null, null) as PreferencesRepository,
          stream.get(DataRepository::class, null, null) as DataRepository
      ),
      SyncUseCase(
          stream.get(PreferencesRepository::class, null, null) as PreferencesRepository,
          stream.get(DataRepository::class, null, null) as DataRepository
      ),
      ReadPreferencesUseCase(stream.get(PreferencesRepository::class, null, null) as PreferencesRepository),
      stream.get(VoidAction::class, null, null) as VoidAction,
      SaveDataUseCase(stream.get(DataRepository::class, null, null) as DataRepository),
      LoadDataUseCase(stream.get(DataRepository::class, null, null) as DataRepository),
      TransactionInfo(stream.get(DataRepository::class, null, null) as DataRepository),
      DeleteDataUseCase(stream.get(DataRepository::class, null, null) as DataRepository),
      UpdatePreferencesUseCase(stream.get(PreferencesRepository::class, null, null) as PreferencesRepository),
      ButtonOptions.Builder(
          stream.get(DataRepository::class, null, null) as DataRepository,
          stream.get(PreferencesRepository::class, null, null) as PreferencesRepository
      ),
      ShippingAddressRequirements.Builder(
          stream.get(DataRepository::class, null, null) as DataRepository,
          stream.get(PreferencesRepository::class, null, null) as PreferencesRepository
      ),
      stream.get(ScreenNavigator::class, null, null) as ScreenNavigator,
      LabelValueRow(stream.get(DataRepository::class, null, null) as DataRepository),
      ListDataUseCase(stream.get(DataRepository::class, null, null) as DataRepository),
      StoreStatsReporter(stream.get(StoreRepository2::class, null, null) as StoreRepository2),
      StoreUseCase(
          stream.get(PreferencesRepository::class, null, null) as PreferencesRepository,
          stream.get(DataRepository::class, null, null) as DataRepository,
          stream.get(StoreRepository2::class, null, null) as StoreRepository2
      ),
      LabelValue(stream.get(DataRepository::class, null, null) as DataRepository),
      stream.get(BillingAddressProvider::class, null, null) as BillingAddressProvider,
      stream.get(PackageStatsCallback::class, null, null) as PackageStatsCallback,
      stream.get(ResourceProvider::class, null, null) as ResourceProvider,
      stream.get(AppConfig2::class, null, null) as AppConfig2,
      stream.get(StatsLauncher::class, null, null) as StatsLauncher,
      stream.get(GeofenceTransition::class, null, null) as GeofenceTransition
  )
}
