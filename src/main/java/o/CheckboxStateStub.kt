/*
 * Returns whether the header checkbox is checked, read at call time.
 */
package o

internal class CheckboxStateStub(
    private val header: HeaderBinding
) : () -> Boolean {

    override fun invoke(): Boolean {
        return header.checkBox.isChecked()
    }
}
