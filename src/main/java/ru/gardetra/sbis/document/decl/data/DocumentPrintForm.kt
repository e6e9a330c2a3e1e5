package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Содержит идентификаторы отображаемого файла и ревизии по дополнительному макету, если он был выбран.
 *
 * @param attachId      идентификатор файла
 * @param redactionId   идентификатор ревизии
 */
@Parcelize
data class DocumentPrintForm(var attachId: UUID, var redactionId: UUID?): Parcelable
