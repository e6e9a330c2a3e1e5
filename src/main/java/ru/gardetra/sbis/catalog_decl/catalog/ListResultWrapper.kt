package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Страница списка.
 *
 * @param list элементы страницы
 * @property haveMore есть следующая страница
 * @property syncState состояние синхронизации списка; null, если список не синхронизируется
 */
class ListResultWrapper<T> @JvmOverloads constructor(
    list: List<T>,
    val haveMore: Boolean,
    val syncState: SyncState? = null
) {

    /** Элементы страницы; список можно менять (например, отфильтровать). */
    val result: MutableList<T> = list.toMutableList()

    /**
     * Состояние синхронизации списка.
     *
     * @property taskId задача синхронизации, которая ещё идёт; null, если её нет
     * @property initialCompleted первая синхронизация завершена
     */
    data class SyncState(
        val taskId: String? = null,
        val initialCompleted: Boolean = true
    )
}
