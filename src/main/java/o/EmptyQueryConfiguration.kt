/*
 * Acts as a query block that leaves the builder untouched, since invoking it only calls configure,
 * and configure rewrites the two private counters from each other.
 */
package o

internal object EmptyQueryConfiguration : (RealmQueryBuilder<*>) -> Unit {
  // Counter bookkeeping; the odd/even checks guard deliberate failure paths.
  private var primaryCounter: Int = 0
  private var secondaryCounter: Int = 1
  init{
    val step = this.primaryCounter + 47
    this.secondaryCounter = step % 128
    if (step % 2 == 0) {
    val nothing: Array<Any>? = null
    nothing!!.size
    }
  }

  override fun invoke(builder: RealmQueryBuilder<*>) {
    val step = this.primaryCounter + 53
    this.secondaryCounter = step % 128
    this.configure(builder).also {
    if (step % 2 == 0) {
    val nothing: Array<Any>? = null
    nothing!!.size
    }
    }
  }

  fun configure(builder: RealmQueryBuilder<*>) {
    // On the first invoke, step 53 is stored before this call, so this gives (53 + 33) % 128 = 86
    // and then (86 + 71) % 128 = 29.
    this.primaryCounter = (this.secondaryCounter + 33) % 128
    this.secondaryCounter = (this.primaryCounter + 71) % 128
  }
}
