package ru.gardetra.sbis.files_selection_pane_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data object for files got from [FilesSelectionSource.GALLERY_IMAGE] or [FilesSelectionSource.CAMERA]
 *
 * @property uri - uri from file query result
 */
@Parcelize
class LocalFile(val uri: String) : SbisFile(), Parcelable
