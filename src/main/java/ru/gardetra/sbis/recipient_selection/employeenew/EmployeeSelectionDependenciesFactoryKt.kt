/*
 * Adapts a lambda that produces a list into a MultiSelectionLoader for selector items.
 */
@file:JvmName("EmployeeSelectionDependenciesFactoryKt")

package ru.gardetra.sbis.recipient_selection.employeenew

import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItem
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader

/**
 * Создаёт загрузчик выбранных элементов, который берёт их из [itemsProvider].
 */
internal inline fun <ITEM : SelectorItem> createSelectionLoader(
    crossinline itemsProvider: () -> List<ITEM>
): MultiSelectionLoader<ITEM> = object : MultiSelectionLoader<ITEM> {

    // Nothing is cached, so each call runs the provider again and returns its current list.
    override fun loadSelectedItems(): List<ITEM> {
        return itemsProvider()
    }
}
