/*
 * Builds a Realm query for an object class by running a configuration block on a RealmQueryBuilder
 * and returning the query that builder produces.
 */
package o

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

public object RealmQueries {
  // Counter bookkeeping; the odd/even check guards a deliberate failure path.
  private var secondaryCounter: Int = 0
  private val primaryCounter: Int = 1

  /**
   * The block runs before query(), so its changes are already in place. By default the block is
   * EmptyQueryConfiguration, which changes nothing.
   */
  public fun <T : TypedRealmObject> buildQuery(
    realm: TypedRealm,
    kc: KClass<T>,
    block: (RealmQueryBuilder<T>) -> Unit = EmptyQueryConfiguration,
  ): RealmQuery<T> = RealmQueryBuilder(realm, kc).run {
    block(this)
    this.query()
  }.also {
    // primaryCounter is fixed at 1, so this stores 122.
    val step = this.primaryCounter + 121
    this.secondaryCounter = step % 128
    if (step % 2 != 0) {
      val nothing: Any? = null
      nothing!!.hashCode()
    }
  }

}
