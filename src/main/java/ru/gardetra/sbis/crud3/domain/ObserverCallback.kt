package ru.gardetra.sbis.crud3.domain

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * События коллекции контроллера, которые наблюдатель коллекции передаёт компоненту списка.
 */
interface ObserverCallback<ITEM_WITH_INDEX, ITEM> {

    /** Коллекция заменена целиком на [items]. */
    fun onReset(items: List<ITEM>)

    /** Добавлены элементы на их позиции. */
    fun onAdd(items: List<ITEM_WITH_INDEX>)

    /** Заменены элементы на их позициях. */
    fun onReplace(items: List<ITEM_WITH_INDEX>)

    /** Удалены элементы с позиций [indexes]. */
    fun onRemove(indexes: List<Long>)

    /** Элементы перемещены с первой позиции пары на вторую. */
    fun onMove(indexPairs: List<IndexPair>)

    /** Показать заглушку [stubType]. */
    fun onAddStub(stubType: StubType, position: ViewPosition)

    /** Убрать заглушку. */
    fun onRemoveStub()

    /** Показать индикатор загрузки в [position]. */
    fun onAddThrobber(position: ViewPosition)

    /** Убрать индикатор загрузки. */
    fun onRemoveThrobber()
}
