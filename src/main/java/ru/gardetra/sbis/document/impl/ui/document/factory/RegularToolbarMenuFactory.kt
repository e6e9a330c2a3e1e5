package ru.gardetra.sbis.document.impl.ui.document.factory

import ru.gardetra.sbis.document.decl.data.DocumentMarkType
import ru.gardetra.sbis.document.decl.data.DocumentPermissions
import ru.gardetra.sbis.document.decl.data.Task

/**
 * Фабрика для создания [ToolbarMenuItem] по доступным действиям для документов регулярного типа.
 *
 * @param subtaskAllowed отображать действие добавления подзадачи, если оно доступно
 * @param draftAllowed отображать действие открытия документа в редакторе черновиков
 */
internal class RegularToolbarMenuFactory(
    private val subtaskAllowed: Boolean,
    private val draftAllowed: Boolean
) : ToolbarMenuFactory() {

    /** @SelfDocumented */
    override fun create(data: Task): List<ToolbarMenuItem> {
        val items = ArrayList<ToolbarMenuItem>()
        // Without permissions the menu is empty, including the actions that have no condition.
        val permissions: DocumentPermissions = data.document.document.permissions ?: return items
        // A missing importance mark counts as not important.
        val isImportant = data.document.document.marks[DocumentMarkType.IMPORTANT] == true

        // Убрать/отметить важный
        tryToAdd(items, ToolbarMenuItem.REMOVE_IMPORTANCE, ToolbarMenuItem.MAKE_IMPORTANT) { permissions.canImportanceFlag && isImportant }

        // Получить ссылку на документ
        tryToAdd(items, ToolbarMenuItem.GET_LINK)

        // Прикрепить файлы
        tryToAdd(items, ToolbarMenuItem.ATTACH) { permissions.canEdit && data.document.document.type != "RequirementFNS" }

        // Добавить подзадачу
        tryToAdd(items, ToolbarMenuItem.SUBTASK) { subtaskAllowed && data.hasPermissionToCreateSubtask }

        // Открыть в браузере
        tryToAdd(items, ToolbarMenuItem.OPEN_IN_BROWSER)

        // Выгрузка в базу, всегда скрыта
        tryToAdd(items, ToolbarMenuItem.UPLOAD_DB) { false }

        // На согласование
        tryToAdd(items, ToolbarMenuItem.FOR_APPROVAL)

        // Открыть черновик
        tryToAdd(items, ToolbarMenuItem.OPEN_AS_DRAFT) {
            // The draft action needs the flag, edit rights and this exact document type.
            draftAllowed && permissions.canEdit && (data.document.document.type == "СлужЗап")
        }

        // Удалить документ
        tryToAdd(items, ToolbarMenuItem.DELETE) { permissions.canDelete }

        return items
    }
}
