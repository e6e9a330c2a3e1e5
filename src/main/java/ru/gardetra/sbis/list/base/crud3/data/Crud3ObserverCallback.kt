package ru.gardetra.sbis.list.base.crud3.data

/**
 * Изменения коллекции контроллера с элементами [T]; индексы - позиции в коллекции.
 */
interface Crud3ObserverCallback<T> {

    /** Вставлены элементы: пары индекс - элемент. */
    fun onAdd(items: List<Pair<Long, T>>)

    /** Заменены элементы: пары индекс - элемент. */
    fun onReplace(items: List<Pair<Long, T>>)

    /** Элементы перенесены: пары индекс откуда - индекс куда. */
    fun onMove(indexes: List<Pair<Long, Long>>)

    /** Удалены элементы с индексами [indexes]. */
    fun onRemove(indexes: List<Long>)

    /** Коллекция заменена целиком элементами [items]. */
    fun onReset(items: List<T>)

    /** Показать заглушку [stubType] в позиции [position]. */
    fun onAddStub(stubType: StubType, position: ProgressPosition)

    /** Убрать заглушку. */
    fun onRemoveStub()

    /** Показать индикатор загрузки в позиции [position]. */
    fun onAddThrobber(position: ProgressPosition)

    /** Убрать индикатор загрузки. */
    fun onRemoveThrobber()
}
