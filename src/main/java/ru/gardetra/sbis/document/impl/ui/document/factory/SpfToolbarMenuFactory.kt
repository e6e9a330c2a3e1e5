/*
 * Builds the toolbar menu for a task by calling the inherited tryToAdd in a fixed sequence, so
 * items always appear in the same relative order. Each call adds its item only when its condition
 * holds. The importance pair is the exception: when its condition fails, the call adds
 * MAKE_IMPORTANT instead of adding nothing.
 */
package ru.gardetra.sbis.document.impl.ui.document.factory

import ru.gardetra.sbis.document.decl.data.DocumentMarkType
import ru.gardetra.sbis.document.decl.data.Task

/**
 * Фабрика формирования тулбара для сфп-задач.
 *
 * @param allowSubtasks Разрешение на добавление подзадач.
 */
internal class SpfToolbarMenuFactory(private val allowSubtasks: Boolean) : ToolbarMenuFactory() {

    override fun create(data: Task): List<ToolbarMenuItem> {
        val menuItemList = mutableListOf<ToolbarMenuItem>()
        // Without permissions the whole menu is empty, including items that need no permission,
        // such as GET_LINK.
        val permissions = data.document.document.permissions ?: return menuItemList
        // A missing mark counts as not important, because only an explicit true passes.
        val isImportant = data.document.document.marks[DocumentMarkType.IMPORTANT] == true

        // Example: with canImportanceFlag true and the IMPORTANT mark set, REMOVE_IMPORTANCE is
        // added. If either is false, MAKE_IMPORTANT is added, so exactly one of the two appears.
        tryToAdd(
            menuItemList,
            ToolbarMenuItem.REMOVE_IMPORTANCE,
            ToolbarMenuItem.MAKE_IMPORTANT,
            condition = { permissions.canImportanceFlag && isImportant }
        )
        tryToAdd(menuItemList, ToolbarMenuItem.GET_LINK)
        tryToAdd(
            menuItemList,
            ToolbarMenuItem.ATTACH,
            condition = { permissions.canEdit }
        )
        // This needs both the constructor flag and the task's own permission to create subtasks.
        tryToAdd(
            menuItemList,
            ToolbarMenuItem.SUBTASK,
            condition = { allowSubtasks && data.hasPermissionToCreateSubtask }
        )
        tryToAdd(menuItemList, ToolbarMenuItem.OPEN_IN_BROWSER)
        // Пункт всегда скрыт
        tryToAdd(
            menuItemList,
            ToolbarMenuItem.UPLOAD_DB,
            condition = { false }
        )
        tryToAdd(menuItemList, ToolbarMenuItem.FOR_APPROVAL)
        tryToAdd(
            menuItemList,
            ToolbarMenuItem.DELETE,
            condition = { permissions.canDelete }
        )

        return menuItemList
    }
}
