package ru.gardetra.sbis.crud3.view

/** Список заменён целиком. */
class SetItems<ITEM>(allItems: List<ITEM>) : DataChange<ITEM>(allItems)

/** Вставлены элементы: пары позиция - элемент. */
class ItemInserted<ITEM>(
    val indexItemList: List<Pair<Long, ITEM>>,
    allItems: List<ITEM>
) : DataChange<ITEM>(allItems)

/** Заменены элементы: пары позиция - новый элемент. */
class ItemChanged<ITEM>(
    val indexItemList: List<Pair<Long, ITEM>>,
    allItems: List<ITEM>
) : DataChange<ITEM>(allItems)

/** Перемещены элементы: пары прежняя позиция - новая. */
class ItemMoved<ITEM>(
    val indexPairs: List<Pair<Long, Long>>,
    allItems: List<ITEM>
) : DataChange<ITEM>(allItems)
