package ru.gardetra.sbis.tasks.decl.folders

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Информация о расположении папки.
 *
 * @property parentUuid Идентификатор родительской папки.
 * @property ownerFaceUuid Идентификатор лица-владельца.
 * @property ownerFaceCloudId Облачный идентификатор лица-владельца.
 */
@Parcelize
data class FolderInsideInfo(
    val parentUuid: UUID?,
    val ownerFaceUuid: UUID?,
    val ownerFaceCloudId: Long
) : Parcelable
