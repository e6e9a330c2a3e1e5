/*
 * Parcelable value holding faceId, uuid and title; @Parcelize generates its parceling code.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentFilterEmployeeTuple(val faceId: Long, val uuid: UUID, val title: String) : Parcelable
