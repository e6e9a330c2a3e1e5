package ru.gardetra.sbis.crud3.view

import ru.gardetra.sbis.list.view.item.Item

/**
 * Создаёт ячейку, которая стоит первой в списке на нулевой странице.
 */
interface FirstItemFactory<ITEM : Item<*, *>> {

    fun create(): ITEM
}

/** Первая ячейка, которая обновляется вместе со списком. */
interface Refreshable {

    fun refresh()
}
