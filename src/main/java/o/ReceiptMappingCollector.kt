/*
 * Maps each emitted batch of receipt entities to domain receipts and forwards the whole list
 * downstream, resolving products through the menu repository.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity
import io.realm.kotlin.query.RealmResults
import kotlinx.coroutines.flow.FlowCollector

// A receipt as the receipt screens show it.
typealias ReceiptItem = domain.Receipt

class ReceiptMappingCollector<T>(
    private val collector: FlowCollector<List<ReceiptItem>>,
    private val repository: MenuRepository
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each emitted value must be a RealmResults of ReceiptEntity, whatever T is declared as.
        val entities = value as RealmResults<ReceiptEntity>
        val mappedItems = ArrayList<ReceiptItem>(entities.size)
        for (entity in entities) {
            mappedItems.add(entity.toDomain(ProductByIdReference(repository)))
        }
        collector.emit(mappedItems)
    }
}
