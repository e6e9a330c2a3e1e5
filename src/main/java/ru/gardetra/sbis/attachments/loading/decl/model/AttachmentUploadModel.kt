package ru.gardetra.sbis.attachments.loading.decl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Выгружаемый файл.
 *
 * @property localUri путь или content uri файла
 */
@Parcelize
data class AttachmentUploadModel(
    val localUri: String,
    val fileName: String,
    val size: Long
) : Parcelable
