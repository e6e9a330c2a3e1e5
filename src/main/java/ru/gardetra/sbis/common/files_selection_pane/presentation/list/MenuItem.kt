package ru.gardetra.sbis.common.files_selection_pane.presentation.list

import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

/**
 * Элемент списка источников выбора фалов.
 *
 */
internal data class MenuItem(
    /**
     * Источник.
     */
    override val id: FilesSelectionSource,
    /**
     * Имя поставщика данных.
     */
    val name: String,
    /**
     * Текст для иконки.
     */
    val iconText: String,
    /**
     * Активно ли поле или нет.
     */
    val isActivated: Boolean = false,
    /**
     * Показывать разделитель.
     */
    val hasDivider: Boolean = true

) : FilesSelectionPaneItem()
