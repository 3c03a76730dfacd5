/*
 * Builds the order database for a dependency scope. It resolves an error reporter by qualifier and
 * gathers the persisted entity classes into a set. It then packs that set with a name and a fixed
 * number into a RealmConfig and passes the reporter and configuration to RealmOpener.openRealm,
 * whose result is returned as is. The parameters argument is never read.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.AppliedCustomisationEntity
import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity
import com.jaldara.emea.order_kmm.data.vo.MenuBeanProduct
import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import com.jaldara.emea.order_kmm.data.vo.MenuProduct
import com.jaldara.emea.order_kmm.data.vo.MenuTranslationEntity
import com.jaldara.emea.order_kmm.data.vo.NutrientEntity
import com.jaldara.emea.order_kmm.data.vo.NutritionalDataEntity
import com.jaldara.emea.order_kmm.data.vo.OnboardingMetadataEntity
import com.jaldara.emea.order_kmm.data.vo.OnboardingOptionEntity
import com.jaldara.emea.order_kmm.data.vo.OnboardingSizeEntity
import com.jaldara.emea.order_kmm.data.vo.OrderPreferencesEntity
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationEntity
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationGroupEntity
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationOptionEntity
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationSubGroupEntity
import com.jaldara.emea.order_kmm.data.vo.ProductEntity
import com.jaldara.emea.order_kmm.data.vo.ProductTranslationEntity
import com.jaldara.emea.order_kmm.data.vo.ReceiptAddressEntity
import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity
import com.jaldara.emea.order_kmm.data.vo.ReceiptPricingEntity
import com.jaldara.emea.order_kmm.data.vo.ReceiptProductEntity
import com.jaldara.emea.order_kmm.data.vo.ReceiptStoreEntity
import com.jaldara.emea.order_kmm.data.vo.ReceiptTaxesEntity
import com.jaldara.emea.order_kmm.data.vo.SearchedProduct
import app.RealmOpener
import io.realm.kotlin.Realm

// Opens the order Realm with every entity class of the order schema.
object RealmOrderSchema : Function2<@ParameterName(name = "scope") Scope, @ParameterName(name = "parameters") ScopeParameters, Realm> {
    /**
     * Each call builds a fresh configuration and calls openRealm again, so how often the Realm is
     * opened depends on how often the scope resolves this definition.
     */
    override operator fun invoke(scope: Scope, parameters: ScopeParameters): Realm {
        // This is resolved under the step-count qualifier, not the default binding, and is used
        // only as the first argument to openRealm.
        val apiClient: AppCenterErrorReporter = scope.resolve(AppCenterErrorReporter::class, AppScope.stepCountQualifier(), null)
        // A class left out of this set is not part of the opened Realm's schema, so a new entity
        // type must be added here. Because this is a Set, a repeated entry would collapse into
        // one.
        val schema =
            setOf(
                SearchedProduct::class,
                ProductEntity::class,
                ProductCustomisationGroupEntity::class,
                ProductCustomisationSubGroupEntity::class,
                ProductCustomisationEntity::class,
                ProductCustomisationOptionEntity::class,
                ProductTranslationEntity::class,
                NutritionalDataEntity::class,
                NutrientEntity::class,
                MenuEntity::class,
                MenuTranslationEntity::class,
                MenuProduct::class,
                MenuBeanProduct::class,
                FavoriteProductEntity::class,
                AppliedCustomisationEntity::class,
                ReceiptEntity::class,
                ReceiptStoreEntity::class,
                ReceiptAddressEntity::class,
                ReceiptProductEntity::class,
                ReceiptPricingEntity::class,
                ReceiptTaxesEntity::class,
                OnboardingMetadataEntity::class,
                OnboardingOptionEntity::class,
                OnboardingSizeEntity::class,
                OrderPreferencesEntity::class,
            )
        // The arguments are positional: the name, the number 4, the schema set and null, each
        // passed to RealmConfig unchanged.
        val configuration = RealmConfig("order.realm", 4, schema, null)
        return RealmOpener.openRealm(apiClient, configuration)
    }
}
