/*
 * Adds the document scanner as a source in the files selection pane and turns the scanner's result
 * into local files. createActivityLauncher wraps the scanner activity intent in the default
 * launcher. getDataFromIntent reads the scanned image paths from the returned intent's extras and
 * converts them. Compression and preview are turned off, and the source asks for no permissions.
 */
package ru.gardetra.sbis.scanner.filesselection

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.files_selection_pane_decl.data.ActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.DefaultActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesPickResult
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewConfig
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import ru.gardetra.sbis.scanner.ui.DocumentScannerActivity

@Parcelize
class ScannerFilesSelectionItem : FilesSelectionDataProvider {

    override val id: FilesSelectionSource = FilesSelectionSource.SCANNER

    override val icon: Int = R.string.option_scan_icon

    override val title: Int = ru.gardetra.sbis.scanner.R.string.scanner_files_selection_pane_option_scan_document

    override var supportsCompression: Boolean = false

    override var previewConfig: FilesSelectionPreviewConfig? = null

    override val permissions: List<String> = emptyList()

    override val error: LiveData<String> = MutableLiveData()

    override fun createActivityLauncher(
        context: Context,
        selectedFiles: List<SbisFile>,
        position: Int
    ): ActivityLauncher {
        val intent = DocumentScannerActivity.getActivityIntent(context, "")
        return DefaultActivityLauncher(intent)
    }

    override fun getDataFromIntent(intent: Intent?, context: Context): FilesPickResult {
        // A null intent, missing extras or a missing key all fall back to an empty list, so the
        // pick result then holds no files.
        val scannerResultPaths = intent?.extras?.getStringArrayList("EXTRA_SCANNED_IMAGE_LIST_RESULT")
            ?: listOf<String>()

        val sbisScannerFiles: MutableList<SbisFile> = mutableListOf()
        // Each path becomes one LocalFile and the order is kept. For example, three scanned pages
        // give a result with three files in scan order.
        scannerResultPaths.forEach { scannerPhotoUri ->
            val localFile = LocalFile(scannerPhotoUri)
            sbisScannerFiles.add(localFile)
        }

        return FilesPickResult(sbisScannerFiles)
    }
}
