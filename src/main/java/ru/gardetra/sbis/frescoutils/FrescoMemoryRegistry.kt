package ru.gardetra.sbis.frescoutils

import com.facebook.common.memory.MemoryTrimType
import com.facebook.common.memory.MemoryTrimmable
import com.facebook.common.memory.MemoryTrimmableRegistry
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Реестр кэшей Fresco, которые можно очистить при нехватке памяти: [trim] передаёт сигнал каждому.
 */
internal class FrescoMemoryRegistry : MemoryTrimmableRegistry {

    private val trimmables = CopyOnWriteArraySet<MemoryTrimmable>()

    /** Сколько кэшей зарегистрировано. */
    val trimmableItemCount: Int get() = trimmables.size

    override fun registerMemoryTrimmable(trimmable: MemoryTrimmable) {
        trimmables.add(trimmable)
    }

    override fun unregisterMemoryTrimmable(trimmable: MemoryTrimmable) {
        trimmables.remove(trimmable)
    }

    /** Очищает зарегистрированные кэши по сигналу [type]. */
    fun trim(type: MemoryTrimType) {
        trimmables.forEach { it.trim(type) }
    }
}
