package ru.gardetra.sbis.design.utils

import android.view.View

/**
 * Пул вью, который отдаёт по ключу ту вью, что последней использовалась с этим ключом (её содержимое уже
 * показано), иначе дольше всех лежавшую в пуле, иначе новую из [factory].
 *
 * @param factory создаёт вью, когда в пуле нет свободных.
 */
class RecentlyUsedViewPool<V : View, K>(private val factory: () -> V) {

    /** Ключи выданных вью. */
    private val keys = HashMap<V, K>()

    /** Возвращённые вью с ключами их последнего использования, в порядке возврата. */
    private val recycled = LinkedHashMap<V, K>()

    /** Вью для [key]. */
    fun get(key: K): V {
        val view = recycled.entries.lastOrNull { it.value == key }?.key ?: recycled.keys.firstOrNull()
        view?.let(recycled::remove)
        return (view ?: factory()).also { keys[it] = key }
    }

    /** Вернуть в пул вью, выданную [get]. */
    fun recycle(view: V) {
        keys.remove(view)?.let { recycled[view] = it }
    }
}
