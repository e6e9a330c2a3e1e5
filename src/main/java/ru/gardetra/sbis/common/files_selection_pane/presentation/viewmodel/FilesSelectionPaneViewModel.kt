package ru.gardetra.sbis.common.files_selection_pane.presentation.viewmodel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData

import ru.gardetra.sbis.common.files_selection_pane.data.PermissionRequestEvent
import ru.gardetra.sbis.common.files_selection_pane.listener.CheckablePreviewClickListener
import ru.gardetra.sbis.common.files_selection_pane.listener.MenuItemClickListener
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.FilesSelectionPaneItem
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * ViewModel бок панели выбора файлов.
 */
internal interface FilesSelectionPaneViewModel : CheckablePreviewClickListener, MenuItemClickListener {

    /**
     * Ограничение на максимальное количество выбираемых файлов.
     * Значению [Int.MAX_VALUE] соответствует снятие ограничения.
     */
    val selectionLimit: Int

    /** Файлы, которые уже были выбраны до сворачивания панели. */
    val alreadySelectedFiles: List<SbisFile>

    /** Список элементов бок панели (источники для с выбором файлов). */
    val items: LiveData<List<FilesSelectionPaneItem>>

    /** Файлы, выбранные в текущей сессии выбора файлов. */
    val selectedFiles: LiveData<List<SbisFile>>

    /** Развернутый элемент panellist'а. */
    val expandedPreviewItemId: LiveData<FilesSelectionSource?>

    /** Элемент, по которому был произведен клик. */
    val clickedItem: LiveData<FilesSelectionDataProvider>

    /** Команда закрытия панели выбора файлов. */
    val closeEvent: LiveData<Unit>

    /** Запрос разрешений, необходимых для открытия медиаконтента. */
    val permissionRequest: LiveData<PermissionRequestEvent>

    /** Событие, вызываемое для отображения сообщения об ошибке/информационное сообщение. */
    val messageEvent: LiveData<String>

    /**
     * Обработка результата работы внешних источников файлов, не связанных с SDK
     * (камера, галерея, документы, IDisk).
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, context: Context)

    /** Обработка получения запрошенных разрешений. */
    fun onPermissionsGranted(permissions: List<String>)
}
