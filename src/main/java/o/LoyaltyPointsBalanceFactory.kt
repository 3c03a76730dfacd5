/*
 * Constructs a LoyaltyPointsBalance on each call by looking up every dependency in the stream
 * captured at construction, so creating the factory queries nothing. Lookups are keyed only by
 * class, with null for the other two arguments, and each result is cast with as, so a null or
 * mismatched binding fails during invoke.
 */
package o

/**
 * Builds a [LoyaltyPointsBalance] from dependencies resolved through [stream].
 *
 * @property stream [ElementInputStream] used to construct [LoyaltyPointsBalance].
 */
internal class LoyaltyPointsBalanceFactory(private val stream: ElementInputStream) :
  () -> LoyaltyPointsBalance {
  /**
   * Arguments are evaluated left to right and each expression does its own lookup, so one call
   * asks the stream for DataRepository nine times and PreferencesRepository four times; whether
   * those return one shared instance depends on the stream. The fifteen arguments mix direct
   * lookups with use cases and builders created fresh here, and their order must match the
   * LoyaltyPointsBalance constructor.
   */
  override fun invoke() = LoyaltyPointsBalance(
      ButtonOptions.Builder(
          stream.get(DataRepository::class, null, null) as DataRepository,
          stream.get(PreferencesRepository::class, null, null) as PreferencesRepository
      ),
      ShippingAddressRequirements.Builder(
          stream.get(DataRepository::class, null, null) as DataRepository,
          stream.get(PreferencesRepository::class, null, null) as PreferencesRepository
      ),
      stream.get(BooleanProvider::class, null, null) as BooleanProvider,
      FetchDataUseCase(stream.get(DataRepository::class, null, null) as DataRepository),
      WalletConstants.TotalPriceStatus(stream.get(DataRepository::class, null, null) as DataRepository),
      RefreshDataUseCase(stream.get(DataRepository::class, null, null) as DataRepository),
      ClearDataUseCase(stream.get(DataRepository::class, null, null) as DataRepository),
      StoreUseCase(
          stream.get(PreferencesRepository::class, null, null) as PreferencesRepository,
          stream.get(DataRepository::class, null, null) as DataRepository,
          stream.get(StoreRepository2::class, null, null) as StoreRepository2
      ),
      WalletConstants.PaymentCardRecognitionType(
          stream.get(DataRepository::class, null, null) as DataRepository,
          stream.get(ProgressCallback::class, null, null) as ProgressCallback,
          stream.get(AppConfig2::class, null, null) as AppConfig2
      ),
      TransactionInfo((stream.get(DataRepository::class, null, null)) as DataRepository),
      stream.get(PackageStatsHandler::class, null, null) as PackageStatsHandler,
      UpdatePreferencesUseCase(stream.get(PreferencesRepository::class, null, null) as PreferencesRepository),
      stream.get(StatsFlowSource::class, null, null) as StatsFlowSource,
      stream.get(StatsLauncher::class, null, null) as StatsLauncher,
      stream.get(GeofenceTransition::class, null, null) as GeofenceTransition
  )
}
