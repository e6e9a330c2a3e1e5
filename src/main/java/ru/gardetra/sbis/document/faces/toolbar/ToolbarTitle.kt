package ru.gardetra.sbis.document.faces.toolbar

import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem

/**
 * Заголовки тулбара лиц.
 *
 * Реализованы в виде sealed-системы, иерархия которой задается набором всех
 * поддерживаемых на данный момент сценариев отображения данных лиц в тулбаре.
 */
sealed class ToolbarTitle {

    /**
     * Отображение одного лица.
     */
    data class SinglePerson(val titleViewItem: TitleViewItem) : ToolbarTitle()

    /**
     * Отображение коллекции физических лиц, объединенной определенным подразделением.
     */
    data class DepartmentPerson internal constructor(val title: String,
                                                     val photos: List<TitleViewItem>) : ToolbarTitle()

    /**
     * Отображение группы лиц с количеством скрытых элементов заголовка.
     */
    data class GroupPerson internal constructor(val titleViewItem: List<TitleViewItem>,
                                                val titleHiddenCount: Int) : ToolbarTitle()

    /**
     * Отображение контрагента.
     */
    data class ContractorPerson(val titleViewItem: TitleViewItem) : ToolbarTitle()

    /**
     * Отображение простой печатной формы.
     */
    data class SimplePrintingForm internal constructor(val title: String) : ToolbarTitle()

    /**
     * Отображение заголовка входящего или исходящего документа.
     */
    data class Inout internal constructor(val title: String) : ToolbarTitle()
}
