/*
 * Stores the given receipts by running ReceiptRealmWriter inside a write transaction on the
 * repository's realm.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity

internal class ReceiptWriteAction(
    private val wallet: MenuRepository,
    private val receipts: List<ReceiptEntity>
) {
    suspend fun execute() {
        wallet.getRealm().write(ReceiptRealmWriter(receipts))
    }
}
