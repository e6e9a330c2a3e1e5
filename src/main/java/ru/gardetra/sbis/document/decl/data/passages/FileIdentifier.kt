package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Идентификатор файла.
 */
@Parcelize
data class FileIdentifier(
    val type: String,
    val subType: String) : Parcelable
