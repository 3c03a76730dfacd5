/*
 * A function object passed to also on an app-settings QueryBuilder, which adds an id condition
 * with 0 before the query is built.
 */
package o

import app.QueryBuilder
import com.jaldara.emea.base_kmm.data.vo.appsettings.AppSettingsMarketEntity

object SettingsIdWriter : (QueryBuilder<AppSettingsMarketEntity>) -> Unit {
    /**
     * The receiver form lets the condition be written in builder style.
     */
    override fun invoke(time: QueryBuilder<AppSettingsMarketEntity>) {
        time.writeIdEntry()
    }

    fun QueryBuilder<AppSettingsMarketEntity>.writeIdEntry() {
        greaterThanOrEqual("id", 0)
    }
}
