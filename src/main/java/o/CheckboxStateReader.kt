/*
 * Reads the header checkbox's checked state fresh on every invocation.
 */
package o

internal class CheckboxStateReader(
    private val header: HeaderBinding
) : () -> Boolean {

    override fun invoke(): Boolean {
        return header.checkBox.isChecked()
    }
}
