/*
 * Wraps a map from UUID to optional UUID as LiveData whose value is that same map. Reads delegate
 * to the map, while clear, put, putAll and remove change it and then set value again so observers
 * run. Setting value needs the main thread. compute, merge, replace and the other Java default
 * mutators throw UnsupportedOperationException.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel

import androidx.lifecycle.LiveData
import java.util.UUID
import java.util.function.BiFunction
import java.util.function.Function

class MarkedRegulationsLiveData(
    @JvmField val regulationsMap: MutableMap<UUID, UUID?>
) : LiveData<Map<UUID, UUID?>>(), MutableMap<UUID, UUID?> by regulationsMap {

    init {
        // Observers receive this starting map as soon as they become active.
        value = regulationsMap
    }

    /**
     * Later pairs overwrite earlier ones with the same key, so [(a,x),(a,y)] gives {a=y}.
     */
    constructor(list: List<Pair<UUID, UUID?>>) : this(
        list.toMap(mutableMapOf())
    )

    constructor(list: List<Any>, mapper: (Any) -> Pair<UUID, UUID?>) : this(
        list.map(mapper)
    )

    override fun clear() {
        if (isEmpty()) return
        val currentSize = size
        regulationsMap.clear()
        // The early return leaves currentSize positive and clear makes size 0, so every clear of a
        // non-empty map notifies observers.
        if (currentSize != size) value = this
    }

    override fun put(key: UUID, value: UUID?): UUID? {
        val result = regulationsMap.put(key, value)
        // Observers are notified even when the same value is put again, because LiveData does not
        // compare values.
        this.value = regulationsMap
        return result
    }

    override fun putAll(from: Map<out UUID, UUID?>) {
        regulationsMap.putAll(from)
        this.value = regulationsMap
    }

    override fun remove(key: UUID): UUID? {
        val result = regulationsMap.remove(key)
        // Observers are notified even when the key was absent and nothing was removed.
        value = regulationsMap
        return result
    }

    // Остальные изменяющие операции не поддерживаются
    override fun remove(key: UUID, value: UUID?): Boolean = throw UnsupportedOperationException()

    override fun compute(
        key: UUID,
        remappingFunction: BiFunction<in UUID, in UUID?, out UUID?>
    ): UUID = throw UnsupportedOperationException()

    override fun computeIfAbsent(
        key: UUID,
        mappingFunction: Function<in UUID, out UUID?>
    ): UUID = throw UnsupportedOperationException()

    override fun computeIfPresent(
        key: UUID,
        remappingFunction: BiFunction<in UUID, in UUID, out UUID?>
    ): UUID = throw UnsupportedOperationException()

    override fun merge(
        key: UUID,
        value: UUID,
        remappingFunction: BiFunction<in UUID, in UUID, out UUID?>
    ): UUID = throw UnsupportedOperationException()

    override fun putIfAbsent(key: UUID, value: UUID?): UUID = throw UnsupportedOperationException()

    override fun replace(key: UUID, oldValue: UUID?, newValue: UUID?): Boolean =
        throw UnsupportedOperationException()

    override fun replace(key: UUID, value: UUID?): UUID = throw UnsupportedOperationException()

    override fun replaceAll(function: BiFunction<in UUID, in UUID?, out UUID?>): Nothing =
        throw UnsupportedOperationException()

    companion object
}
