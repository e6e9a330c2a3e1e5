package ru.gardetra.sbis.document.impl.ui.document.factory

import ru.gardetra.sbis.document.decl.data.DocumentMarkType
import ru.gardetra.sbis.document.decl.data.Task

/**
 * Фабрика для создания элементов навигации в меню входящих/исходящих.
 *
 * @property canCreateSubtask true - отображать действие "Поручить подзадачу"  в менюшке
 * @property allowDraft флаг доступности редактирования черновика:
 * 'true' - действие доступно, 'false' - недоступно [ToolbarMenuItem.OPEN_AS_DRAFT].
 */
internal class InoutToolbarMenuFactory(
    private val canCreateSubtask: Boolean,
    private val allowDraft: Boolean
) : ToolbarMenuFactory() {

    /**
     * Создание списка [ToolbarMenuItem].
     *
     * @param data [Task]
     */
    override fun create(data: Task) = buildList<ToolbarMenuItem> {

        // Without permissions the menu is empty, and even the items with no condition are skipped.
        val permissions = data.document.document.permissions ?: return@buildList
        val isImportant = data.document.document.marks[DocumentMarkType.IMPORTANT] == true

        // Requires both the importance permission and an existing IMPORTANT mark. MAKE_IMPORTANT
        // is passed as the alternative item.
        tryToAdd(
            toolbarItem = ToolbarMenuItem.REMOVE_IMPORTANCE,
            alternativeMenuItem = ToolbarMenuItem.MAKE_IMPORTANT
        ) {
            permissions.canImportanceFlag && isImportant
        }
        tryToAdd(ToolbarMenuItem.GET_LINK)
        tryToAdd(ToolbarMenuItem.ATTACH) {
            permissions.canEdit
        }
        tryToAdd(ToolbarMenuItem.SUBTASK) {
            canCreateSubtask && data.hasPermissionToCreateSubtask
        }
        tryToAdd(ToolbarMenuItem.OPEN_IN_BROWSER)
        tryToAdd(ToolbarMenuItem.UPLOAD_DB) { false }
        tryToAdd(ToolbarMenuItem.FOR_APPROVAL)
        tryToAdd(ToolbarMenuItem.OPEN_AS_DRAFT) {
            // All three must hold at once: the constructor flag, edit permission and the task
            // being in editing mode.
            allowDraft && permissions.canEdit && data.isEditingMode
        }
        //в последнюю очередь
        tryToAdd(ToolbarMenuItem.DELETE) {
            permissions.canDelete
        }
    }
}
