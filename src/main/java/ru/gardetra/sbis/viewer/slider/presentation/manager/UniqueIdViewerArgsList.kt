/*
 * Keeps ViewerArgs in order, each paired with an occurrence number counted per resource id. Both
 * update and set draw that number from a shared counter map, and clear resets the list and the
 * counters together.
 */
package ru.gardetra.sbis.viewer.slider.presentation.manager

import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.equalsById
import unnamed.UniqueIdViewerArgs

/**
 * Список [ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs], в котором каждому элементу присваивается порядковый номер
 * среди элементов с тем же идентификатором ресурса.
 */
class UniqueIdViewerArgsList {

    private val idCounts = mutableMapOf<String, Int>()
    private val argsEntries = mutableListOf<UniqueIdViewerArgs>()

    /**
     * Returns how many times this id has been numbered so far, then bumps the count. For example,
     * ids a, b, a get 0, 0, 1.
     */
    private fun nextIndexFor(args: ViewerArgs) = idCounts.run {
        getOrElse(args.id) { 0 }
            .also { put(args.id, it + 1) }
    }

    fun arguments() = argsEntries.map { it.args }
    fun clear() {
        idCounts.clear()
        argsEntries.clear()
    }

    operator fun get(index: Int) = argsEntries[index].args
    fun getId(index: Int) = argsEntries[index].uniqueId
    fun getLastIndex() = argsEntries.lastIndex

    val lastIndex @JvmName("lastIndex") get() = getLastIndex()
    fun getSize() = argsEntries.size

    val size @JvmName("size") get() = getSize()

    /**
     * Compares by id only, through equalsById, and returns null instead of -1 when no entry
     * matches.
     */
    fun indexOfFirstOrNull(args: ViewerArgs) = argsEntries.indexOfFirst { it.args.equalsById(args) }.takeIf { it >= 0 }

    /**
     * Matches on the id's String hashCode widened to Long and returns null when nothing matches.
     */
    fun indexOfFirstOrNull(hash: Long) =
        argsEntries.indexOfFirst { it.args.id.hashCode().toLong() == hash }.takeIf { it >= 0 }

    fun indicesOf(args: ViewerArgs) = argsEntries.mapIndexedNotNull { idx, entry ->
        if (entry.args.equalsById(args)) idx
        else null
    }

    fun isEmpty() = argsEntries.isEmpty()
    /**
     * Counters are not decremented here, so later numbers for this id keep rising.
     */
    fun removeAt(index: Int) {
        argsEntries.removeAt(index)
    }

    operator fun set(index: Int, args: ViewerArgs) {
        val entry = argsEntries[index]
        argsEntries[index] = if (entry.args.equalsById(args)) {
            // если изменения совпадают по ID, только заменяем контент, сохраняя уникальный идентификатор
            entry.copy(newArgs = args)
        } else {
            // если id изменился, присваиваем новый, уникальный при повторных вызовах
            UniqueIdViewerArgs(newArgs = args, newUid = nextIndexFor(args))
        }
    }

    /**
     * Clears the counters first, so numbering restarts from 0 on each full update.
     */
    fun update(arguments: List<ViewerArgs>) {
        clear()
        arguments.forEach {
            argsEntries += UniqueIdViewerArgs(
                newArgs = it,
                newUid = nextIndexFor(it)
            )
        }
    }
}
