/*
 * Declares the pane option that picks any documents from device storage. createActivityLauncher
 * builds a system document-picker intent, and getDataFromIntent turns the returned intent into a
 * FilesPickResult. Identity, icon and title are fixed per instance. No permissions are requested
 * and compression is reported as unsupported.
 */
package ru.gardetra.sbis.common.files_selection_pane.data.defaultitem

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.files_selection_pane.util.getSelectedLocalFiles
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.files_selection_pane_decl.data.ActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.DefaultActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesPickResult
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewConfig
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Источник выбора файлов из хранилища.
 */
@Parcelize
internal class StorageFilesSelectionItem : FilesSelectionDataProvider {

    private val source = FilesSelectionSource.FILES
    private val iconRes = R.string.option_file_from_store_icon
    private val titleRes = ru.gardetra.sbis.common.files_selection_pane.R.string.files_selection_pane_option_file_from_store_name
    override val permissions: List<String> = emptyList()
    /**
     * Exposed only as read-only LiveData, so observers cannot post values through this property.
     */
    override val error: LiveData<String> = MutableLiveData()
    /**
     * The private setter keeps this flag at false for callers outside the class.
     */
    override var supportsCompression: Boolean = false
        private set
    /**
     * Stays null, so this source supplies no preview configuration of its own.
     */
    override var previewConfig: FilesSelectionPreviewConfig? = null
        private set

    override val id: FilesSelectionSource get() = source
    override val icon: Int get() = iconRes
    override val title: Int get() = titleRes

    override fun createActivityLauncher(
        context: Context,
        selectedFiles: List<SbisFile>,
        requestCode: Int,
    ): ActivityLauncher {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        return DefaultActivityLauncher(intent)
    }

    override fun getDataFromIntent(
        intent: Intent?,
        context: Context,
    ): FilesPickResult {
        // A null intent, such as when the picker returns no data, yields an empty file list
        // instead of failing.
        return FilesPickResult(
            files = intent?.getSelectedLocalFiles() ?: emptyList(),
        )
    }
}
