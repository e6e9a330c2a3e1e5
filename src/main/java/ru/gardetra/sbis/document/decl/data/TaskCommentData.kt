/*
 * Holds one task comment as a Parcelable value: its text and color, optional author details and
 * any attached files. Each author field may be null, while the attachment list is never null.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.document.decl.data.attachments.FileInfo
import ru.gardetra.sbis.document.decl.data.faces.FaceDecoration

@Parcelize
data class TaskCommentData(
        val comment: String,
        val commentColor: TasksColor,
        val uuid: UUID?,
        val surname: String?,
        val name: String?,
        val photoId: String?,
        val url: String?,
        val decoration: FaceDecoration?,
        val dontShow: Boolean,
        val attachList: List<FileInfo>) : Parcelable
