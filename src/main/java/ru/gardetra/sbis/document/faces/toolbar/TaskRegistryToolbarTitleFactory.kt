/*
 * Wraps task registry data as a single-person toolbar title holding one item.
 */
package ru.gardetra.sbis.document.faces.toolbar

import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem

/**
 * Класс-транслятор из данных реестра задач в данные для заголовка.
 */
class TaskRegistryToolbarTitleFactory : ToolbarTitleFactory<TaskRegistryToolbarTitleData> {

    override fun create(data: TaskRegistryToolbarTitleData): ToolbarTitle {
        // Components come in constructor order (title, subtitle, photoData), then are passed
        // positionally to TitleViewItem.
        val (title, subtitle, photoData) = data
        return ToolbarTitle.SinglePerson(
            titleViewItem = TitleViewItem(photoData, title, subtitle)
        )
    }
}
