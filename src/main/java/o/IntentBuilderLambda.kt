/*
 * Assembles an IntentBuilder from a dependency scope. Nearly every argument is resolved by type
 * with no qualifier and cast to that type. The checkout id is the one String resolved under
 * AppScope's string qualifier. Two arguments are derived rather than passed through: the token is
 * read from a resolved ChallengeLauncher, and a new ClientHolder wraps the resolved Context on
 * every call. The injection parameters are not read.
 */
package o

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient

object IntentBuilderLambda : Function2<DependencyScope, InjectionParameters, IntentBuilder> {
    override fun invoke(
        p0: DependencyScope,
        p1: InjectionParameters
    ): IntentBuilder {
        // Each cast throws if resolution yields null or an object of another type, so no
        // IntentBuilder is built. token() is called once, at build time.
        return IntentBuilder(
            appContext = p0.appContext(),
            locationProvider = p0.resolve(LocationProvider::class, null, null) as LocationProvider,
            balanceClient = p0.resolve(BalanceClient::class, null, null) as BalanceClient,
            accountInfo = p0.resolve(AccountInfo::class, null, null) as AccountInfo,
            transition = p0.resolve(TransitionState::class, null, null) as TransitionState,
            canceledListener = p0.resolve(CanceledListener::class, null, null) as CanceledListener,
            token = (p0.resolve(ChallengeLauncher::class, null, null) as ChallengeLauncher).token(),
            checkoutId = p0.resolve(String::class, AppScope.stringQualifier(), null) as String,
            paymentGateway = p0.resolve(PaymentGateway::class, null, null) as PaymentGateway,
            callbacks = p0.resolve(Callbacks::class, null, null) as Callbacks,
            callbackHolder = p0.resolve(CallbackHolder::class, null, null) as CallbackHolder,
            clientTokenStore = p0.resolve(ClientTokenStore::class, null, null) as ClientTokenStore,
            paymentsClient = p0.resolve(PaymentsClient::class, null, null) as PaymentsClient,
            chargingSubscriber = p0.resolve(ChargingStateSubscriber::class, null, null) as ChargingStateSubscriber,
            moveListener = p0.resolve(MoveListener::class, null, null) as MoveListener,
            moveStartedListener = p0.resolve(MoveStartedListener::class, null, null) as MoveStartedListener,
            locationChangeListener = p0.resolve(LocationChangeListener::class, null, null) as LocationChangeListener,
            polylineListener = p0.resolve(PolylineListener::class, null, null) as PolylineListener,
            poiListener = p0.resolve(PoiListener::class, null, null) as PoiListener,
            clientHolder = ClientHolder(p0.resolve(Context::class, null, null) as Context),
            cameraPositionHolder = p0.resolve(CameraPositionHolder::class, null, null) as CameraPositionHolder,
        )
    }
}
