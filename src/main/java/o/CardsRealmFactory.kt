/*
 * Opens the Realm file "cards.realm" for card and card-balance entities, using an error reporter
 * and a byte array resolved from the scope.
 */
package o

import com.jaldara.emea.cards_kmm.data.vo.CardBalanceEntity
import com.jaldara.emea.cards_kmm.data.vo.CardEntity
import app.RealmOpener
import io.realm.kotlin.Realm

internal object CardsRealmFactory : (DependencyScope, DependencyParameters) -> Realm {

    override fun invoke(container: DependencyScope, key: DependencyParameters): Realm {
        // The reporter is resolved under AppScope.stepCountQualifier() and goes to RealmOpener
        // along with the configuration.
        val environment: AppCenterErrorReporter = container.get(
            AppCenterErrorReporter::class,
            AppScope.stepCountQualifier(),
            null
        )
        // Fifth constructor argument keeps its default value
        val configuration = RealmDatabaseConfig(
            "cards.realm",
            0L,
            setOf(CardEntity::class, CardBalanceEntity::class),
            container.get(ByteArray::class, AppScope.byteArrayQualifier(), null)
        )

        // The key argument is not used, so every call opens with the same name, schema and byte
        // array.
        return RealmOpener.openRealm(
            environment,
            configuration
        )
    }

}
