package ru.gardetra.sbis.disk.decl.documentparams

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Версия документа.
 *
 * @property redactionId редакция
 * @property fileHash хэш файла
 */
@Parcelize
data class DocumentVersionParams(
    val redactionId: String?,
    val fileHash: String?
) : Parcelable
