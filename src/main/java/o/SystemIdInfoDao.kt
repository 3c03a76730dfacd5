/*
 * Storage operations for SystemIdInfo records. Records are inserted, looked up and removed by work
 * spec id and generation, and can also be removed by id alone or listed by work spec id. The
 * GenerationalId overloads unpack the id into the two-argument forms.
 */
package o

import androidx.work.impl.model.WorkGenerationalId as GenerationalId

interface SystemIdInfoDao {

    fun getWorkSpecIds(): List<String>

    fun insertWorkSpec(systemIdInfo: SystemIdInfo)

    fun removeSystemIdInfo(workSpecId: String)

    fun getSystemIdInfo(workSpecId: String, generation: Int): SystemIdInfo?

    fun removeSystemIdInfo(workSpecId: String, generation: Int)

    fun getSystemIdInfo(id: GenerationalId): SystemIdInfo? =
        getSystemIdInfo(id.workSpecId, id.generation)

    fun removeSystemIdInfo(id: GenerationalId) =
        removeSystemIdInfo(id.workSpecId, id.generation)
}
