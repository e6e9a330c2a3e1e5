/*
 * Supplies the shared launch path for providers that pick media from the device gallery, while
 * subclasses set the id, title, preview and how results are read. createActivityLauncher asks the
 * overridable getPickIntent for an ACTION_PICK intent. It adds the multiple-selection extra when
 * more than one file may be chosen and wraps the intent in a DefaultActivityLauncher. The icon,
 * the empty permission list and the error stream are fixed here for every subclass.
 */
package ru.gardetra.sbis.common.files_selection_pane.data.defaultitem

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.NonNull
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.files_selection_pane_decl.data.ActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.DefaultActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Базовый класс для дефолтных реализаций провайдеров данных для получения изображений и видео из галереи.
 */
abstract class BaseGalleryFilesSelectionItem : FilesSelectionDataProvider {

    @StringRes
    override val icon: Int = R.string.design_mobile_icon_gallery

    override val permissions: List<String> = emptyList()

    override val error: LiveData<String> = MutableLiveData()

    /**
     * @return [Intent] для получения фото или видео из галереи устройства.
     */
    @NonNull
    open fun getPickIntent(@NonNull context: Context): Intent {
        // From Android 10 (Q) the picker is chosen by MIME type alone; older versions use the
        // images content URI to point the picker at the image collection.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent(Intent.ACTION_PICK)
                    .setType("image/*")
        } else Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }

    override fun createActivityLauncher(context: Context, selectedFiles: List<SbisFile>, selectionLimit: Int): ActivityLauncher {
        val intent = getPickIntent(context)
        // A limit of 1 or less keeps single selection: selectionLimit = 1 sends no extra, while 5
        // allows several items. selectedFiles is not read here.
        if (selectionLimit > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        return DefaultActivityLauncher(intent)
    }
}
