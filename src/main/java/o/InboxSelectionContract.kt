/*
 * Hands out activity result contracts, looking each one up in a dependency container under its own
 * string qualifier every time the property is read. Every getter follows the same steps: treat the
 * object as a DiComponent, pick a scope, ask that scope for an ActivityResultContract under the
 * qualifier with no parameters, and cast the result to the input and output types the caller
 * expects. Nothing is cached, so each read goes back to the container, and a binding must already
 * exist for every qualifier used here.
 */
package o

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import org.koin.core.qualifier.named
import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel

/*
 * Each contract is resolved by its qualifier from the component's own scope,
 * or from the container's root scope when the component has no scope.
 */
object InboxSelectionContract : DiComponent {
    /**
     * The input type is nullable, so callers may launch this contract with null instead of a
     * selection model.
     */
    val inboxActivityContract: ActivityResultContract<InboxMessageSelectionModel?, Boolean>
        get() {
            val component: DiComponent = this
            val qualifier = named("inboxActivity")
            val scope = if (component is DiScopeComponent) component.scope else component.getContainer().scopeRegistry.rootScope
            // The cast only checks that the result is an ActivityResultContract, because type
            // arguments are erased at runtime. A binding registered with other input or output
            // types would therefore only fail later, when the contract is used.
            return scope.get(ActivityResultContract::class, qualifier, null) as ActivityResultContract<InboxMessageSelectionModel?, Boolean>
        }

    /**
     * Both input and result are untyped key-value bundles, unlike the typed argument classes used
     * by the passcode, account and payment methods contracts.
     */
    val storesActivityContract: ActivityResultContract<Bundle, Bundle>
        get() {
            val component: DiComponent = this
            val qualifier = named("storesActivity")
            val scope = if (component is DiScopeComponent) component.scope else component.getContainer().scopeRegistry.rootScope
            return scope.get(ActivityResultContract::class, qualifier, null) as ActivityResultContract<Bundle, Bundle>
        }

    val rewardsActivityContract: ActivityResultContract<Boolean, Boolean>
        get() {
            val component: DiComponent = this
            val qualifier = named("rewardsActivity")
            val scope = if (component is DiScopeComponent) component.scope else component.getContainer().scopeRegistry.rootScope
            return scope.get(ActivityResultContract::class, qualifier, null) as ActivityResultContract<Boolean, Boolean>
        }

    /**
     * This is the only contract whose result is a WebViewActivityResult rather than a Boolean or a
     * Bundle.
     */
    val webViewActivityContract: ActivityResultContract<Bundle, WebViewActivityResult>
        get() {
            val component: DiComponent = this
            val qualifier = named("webViewActivity")
            val scope = if (component is DiScopeComponent) component.scope else component.getContainer().scopeRegistry.rootScope
            return scope.get(ActivityResultContract::class, qualifier, null) as ActivityResultContract<Bundle, WebViewActivityResult>
        }

    val passcodeActivityContract: ActivityResultContract<PasscodeActivityArgs, Boolean>
        get() {
            val component: DiComponent = this
            val qualifier = named("passcodeActivity")
            val scope = if (component is DiScopeComponent) component.scope else component.getContainer().scopeRegistry.rootScope
            return scope.get(ActivityResultContract::class, qualifier, null) as ActivityResultContract<PasscodeActivityArgs, Boolean>
        }

    val accountActivityContract: ActivityResultContract<AccountActivityArgs, Boolean>
        get() {
            val component: DiComponent = this
            val qualifier = named("accountActivity")
            val scope = if (component is DiScopeComponent) component.scope else component.getContainer().scopeRegistry.rootScope
            return scope.get(ActivityResultContract::class, qualifier, null) as ActivityResultContract<AccountActivityArgs, Boolean>
        }

    val paymentMethodsContract: ActivityResultContract<PaymentMethodsArgs, Boolean>
        get() {
            val component: DiComponent = this
            val qualifier = named("paymentMethods")
            val scope = if (component is DiScopeComponent) component.scope else component.getContainer().scopeRegistry.rootScope
            return scope.get(ActivityResultContract::class, qualifier, null) as ActivityResultContract<PaymentMethodsArgs, Boolean>
        }
}
