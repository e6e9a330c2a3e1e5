package ru.gardetra.sbis.common.files_selection_pane.util

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import java.util.EnumSet

import ru.gardetra.sbis.common.files_selection_pane.data.SelectionLimitMode
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/** Ключ для аргумента, которой определяет список отключенных источников для выбора файлов. */
internal const val FILES_SELECTION_DISABLED_SOURCES =  "FILES_SELECTION_DISABLED_SOURCES"

/** Ключ для аргумента с выбранными ранее файлами. */
internal const val FILES_SELECTION_SELECTED_FILES = "FILES_SELECTION_SELECTED_FILES"

/** Ключ для аргумента, определяющего режим ограничения количества выбираемых файлов. */
internal const val FILES_SELECTION_LIMIT_MODE = "FILES_SELECTION_LIMIT_MODE"

/** Ключ для параметра, отражающего текущий источник файла, результат котрого нужно получить. */
internal const val ITEM_WAITING_FOR_RESULT = "ITEM_WAITING_FOR_RESULT"

/** Ключ для параметра, отражающего текущий источник файла, разрешения для которого нужно получить. */
internal const val WAITING_FOR_PERMISSION_ITEM_ID = "WAITING_FOR_PERMISSION_ITEM_ID"

/** Ключ для параметра, отражающего актуальность запроса разрешений на список медиаресурсов. */
internal const val IS_WAITING_FOR_PREVIEW_PERMISSIONS = "IS_WAITING_FOR_PREVIEW_PERMISSIONS"

/*~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ Вспомогательные свойства-расширения для Bundle ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~*/

/** Запрет отображения источников на UI. */
internal fun Bundle.setDisabledSources(value: EnumSet<FilesSelectionSource>) =
    putSerializable(FILES_SELECTION_DISABLED_SOURCES, value)

/** Запрет отображения источников на UI. */
internal fun Bundle.getDisabledSources(): EnumSet<FilesSelectionSource> =
    getSerializable(FILES_SELECTION_DISABLED_SOURCES) as EnumSet<FilesSelectionSource>

/** Файлы, уже помеченные к выбору до сворачивания панели. */
internal fun Bundle.setSelectedFiles(value: List<SbisFile>) =
    putParcelableArrayList(FILES_SELECTION_SELECTED_FILES, value.asArrayList())

/** Файлы, уже помеченные к выбору до сворачивания панели. */
internal fun Bundle.getSelectedFiles(): List<SbisFile> =
    getParcelableArrayList<SbisFile>(FILES_SELECTION_SELECTED_FILES)!!

/** Режим ограничения количества выбираемых файлов. */
internal fun Bundle.setSelectionLimitMode(value: SelectionLimitMode) =
    putSerializable(FILES_SELECTION_LIMIT_MODE, value)

/** Режим ограничения количества выбираемых файлов. */
internal fun Bundle.getSelectionLimitMode(): SelectionLimitMode =
    getSerializable(FILES_SELECTION_LIMIT_MODE) as SelectionLimitMode

/*~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ Вспомогательные свойства-расширения для SavedStateHandle ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~*/

/**
 * Выставляет флаг актуальности запроса разрешений на список медиарусурсов.
 */
internal fun SavedStateHandle.isWaitingForPreviewPermissions(): Boolean = get(IS_WAITING_FOR_PREVIEW_PERMISSIONS) ?: false
internal fun SavedStateHandle.setWaitingForPreviewPermissions(value: Boolean) = set(IS_WAITING_FOR_PREVIEW_PERMISSIONS, value)

/** Запрет отображения источников на UI. */
internal fun SavedStateHandle.getDisabledSources(): EnumSet<FilesSelectionSource> =
    get<EnumSet<FilesSelectionSource>>(FILES_SELECTION_DISABLED_SOURCES)!!

/**
 * Файлы, которые уже были выбраны до сворачивания панели.
 */
internal fun SavedStateHandle.getSelectedFiles(): List<SbisFile> =
    get(FILES_SELECTION_SELECTED_FILES)!!

/**
 * Режим ограничения количества выбираемых файлов.
 */
internal fun SavedStateHandle.getSelectionLimitMode(): SelectionLimitMode =
    get(FILES_SELECTION_LIMIT_MODE)!!

/** Источник файла, разрешения для которого нужно получить. */
internal fun SavedStateHandle.getWaitingForPermissionItemId(): FilesSelectionSource? = get(WAITING_FOR_PERMISSION_ITEM_ID)
internal fun SavedStateHandle.setWaitingForPermissionItemId(value: FilesSelectionSource?) = set(WAITING_FOR_PERMISSION_ITEM_ID, value)

/** Источник файла, результат котрого нужно получить. */
internal fun SavedStateHandle.getItemWaitingForResult(): FilesSelectionDataProvider? = get(ITEM_WAITING_FOR_RESULT)
internal fun SavedStateHandle.setItemWaitingForResult(value: FilesSelectionDataProvider?) = set(ITEM_WAITING_FOR_RESULT, value)
