/*
 * Pairs a RUM configuration with a name; as a data class, it compares by both values.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.appsettings.RumConfigurationDTO

data class RumConfigHolder(
    val config: RumConfigurationDTO,
    val name: String
)
