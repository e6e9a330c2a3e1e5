package ru.gardetra.sbis.files_selection_pane_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

/**
 * Data object for files got from the disk
 *
 * to download / get uri of this file user must use the disk API
 *
 * @property fileParams - paramters of file on the resource
 */
@Parcelize
class SbisDiskFile(val fileParams: DiskDocumentParams) : SbisFile(), Parcelable
