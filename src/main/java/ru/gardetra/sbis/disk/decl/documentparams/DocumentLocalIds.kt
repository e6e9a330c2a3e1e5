package ru.gardetra.sbis.disk.decl.documentparams

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Локальные идентификаторы документа на устройстве.
 *
 * @property localUri адрес локальной копии
 */
@Parcelize
data class DocumentLocalIds(val localUri: String? = null) : Parcelable
