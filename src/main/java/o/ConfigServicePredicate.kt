/*
 * A ViewPredicate that holds a ConfigService and adds only an empty companion.
 */
package o

public class ConfigServicePredicate(
    private val service: ConfigService
) : ViewPredicate {

    public companion object
}
