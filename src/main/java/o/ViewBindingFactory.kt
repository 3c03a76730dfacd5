/*
 * Wraps a view binder in a property whose binding uses its owner as lifecycle owner.
 */
package o

fun <A : BindingOwner, T : Binding> bindView(
    owner: BindingOwner,
    viewBinder: (A) -> T
): BindingProperty<A, T> {
    val property: BindingProperty<BindingOwner, T> = GenericViewBindingProperty(
        viewBinder as Function1<BindingOwner, T>
    )

    return property
}
