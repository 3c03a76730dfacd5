/*
 * Opens the Realm that holds UserEntity objects. It collects the error reporter and the encryption
 * key from the scope under their qualifiers and passes a RealmConfig for "user.realm" to
 * RealmOpener.
 */
package o

import com.jaldara.emea.profile_kmm.data.local.UserEntity
import app.RealmOpener
import io.realm.kotlin.Realm

internal object UserRealmFactory : (DependencyScope, DefinitionParameters) -> Realm {
  override fun invoke(stream: DependencyScope, element: DefinitionParameters): Realm {
    val renewRealmUseCase: AppCenterErrorReporter =
        stream.get(AppCenterErrorReporter::class, AppScope.defaultQualifier, null)
    // The schema lists only UserEntity, so this Realm stores no other model class.
    val schema = setOf(UserEntity::class)
    // The key is the ByteArray registered under userQualifier, which separates it from any other
    // ByteArray in the scope.
    val encryptionKey: ByteArray = stream.get(ByteArray::class, AppScope.userQualifier, null)

    // The error reporter under defaultQualifier hears of every failed open of the Realm.
    return RealmOpener.openRealm(
        reporter = renewRealmUseCase,
        settings = RealmConfig(
            "user.realm",
            0L,
            schema,
            encryptionKey,
        ),
    )
  }
}
