package o

import com.jaldara.emea.profile_kmm.data.local.UserEntity
import io.realm.kotlin.Realm

/**
 * Opens a Realm whose schema holds only UserEntity, encrypted with the key registered under
 * userQualifier.
 */
internal object UserRealmFactory : (DependencyScope, DefinitionParameters) -> Realm {
  override fun invoke(stream: DependencyScope, element: DefinitionParameters): Realm {
    val renewRealmUseCase: RealmManager =
        stream.get(RealmManager::class, AppScope.defaultQualifier, null)
    val schema = setOf(UserEntity::class)
    val encryptionKey: ByteArray = stream.get(ByteArray::class, AppScope.userQualifier, null)

    // The RealmManager under defaultQualifier is passed as owner of the registered Realm.
    return RealmRegistry.register(
        owner = renewRealmUseCase,
        configuration = RealmConfig(
            "user.realm",
            0L,
            schema,
            encryptionKey,
        ),
    )
  }
}
