package ru.gardetra.sbis.document.impl.ui.document.factory

import ru.gardetra.sbis.document.decl.data.Task

/**
 * Фабрика меню в тулбаре.
 *
 * Фабрика проверяет некоторые условия отображения, в зависимости
 * от типа документа.
 */
internal abstract class ToolbarMenuFactory {

    /**
     * Добавить пункт в тулбар, если выполняется условие.
     *
     * @param menuItemList Список, в который нужно добавить пункт.
     * @param menuItem     Пункт меню.
     * @param replacement  Заменяющий пункт меню, если условие не выполняется.
     *                     Если не нужен, то передаём null.
     * @param condition    Условие добавления пункта меню.
     */
    fun tryToAdd(
        menuItemList: MutableList<ToolbarMenuItem>,
        menuItem: ToolbarMenuItem,
        replacement: ToolbarMenuItem? = null,
        condition: () -> Boolean = { true }
    ) {
        // The condition is evaluated once per call. Exactly one of menuItem or replacement is
        // appended, or nothing when the condition fails and replacement is null. Items keep the
        // order of the calls.
        if (condition()) {
            menuItemList.add(menuItem)
        } else if (replacement != null) {
            menuItemList.add(replacement)
        }
    }

    /** [tryToAdd] в форме добавления в список-получатель (для buildList). */
    @JvmName("tryToAddToReceiver")
    protected fun MutableList<ToolbarMenuItem>.tryToAdd(
        toolbarItem: ToolbarMenuItem,
        alternativeMenuItem: ToolbarMenuItem? = null,
        condition: () -> Boolean = { true }
    ) = tryToAdd(this, toolbarItem, alternativeMenuItem, condition)

    abstract fun create(data: Task): List<ToolbarMenuItem>
}
