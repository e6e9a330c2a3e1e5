package ru.gardetra.sbis.files_selection_pane_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.files_selection_pane_decl.FilesSelectionPreviewDataProvider

/**
 * Конфигурация превью для источника данных.
 *
 * @param position Позиция в сетке области выбора файлов, на которой будет отображаться превью.
 * @param dataProvider Провайдер данных для превью.
 */
@Parcelize
data class FilesSelectionPreviewConfig(
    val position: FilesSelectionPreviewPosition,
    val dataProvider: FilesSelectionPreviewDataProvider,
    val itemDisplayStrategy: ItemWithPreviewDisplayStrategy = ItemWithPreviewDisplayStrategy.ALWAYS,
    val permissions: List<String> = listOf()
) : Parcelable
