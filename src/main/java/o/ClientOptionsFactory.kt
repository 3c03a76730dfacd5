/*
 * Supplies TransitionTypes while ignoring the scope and parameters, asking a new ClientBuilder on
 * every call.
 */
package o

public object ClientOptionsFactory : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = createClientOptions(p1 as Scope, p2 as InjectionParameters)

    public fun createClientOptions(holder: Scope, params: InjectionParameters): TransitionTypes = ClientBuilder().newTransitionTypes()
}
