/*
 * Gathers one document together with its type, regulation, related faces, additional fields,
 * events, attachments, linked documents and workflow flags into a single immutable value, which
 * the Parcelable support lets Android write to and restore from a Parcel.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.document.decl.data.attachments.FileInfo
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.passages.EventInfo

/**
 * Parcelize builds the Parcel write and read code from the primary constructor, so every property
 * added there must be of a type the plugin can write. Only document, the lists and the flags
 * cannot be null.
 */
@Parcelize
data class RpDocument(
        val document: Document,
        val type: RpDocumentType?,
        val regulation: Regulation?,
        val responsibleFace: Face?,
        val departmentFace: Face?,
        val ourOrgFace: Face?,
        val face1: Face?,
        val face2: Face?,
        val face3: Face?,
        val authorFace: Face?,
        // дополнительные поля документа
        val additionalFields: AdditionalFields?,
        // Прохождения и напоминание
        val activeEvents: List<EventInfo>,
        // Вложения
        val files: List<FileInfo>,
        val isSendingToContractor: Boolean,
        val isStartingDocflow: Boolean,
        val canExecutePassage: Boolean,
        // Связанные документы
        val linksFaces: List<Face>,
        val prevEvents: List<EventInfo>,
        val baseDocs: List<BaseDocument>,
        // Лист согласования. Узлы согласования
        val approvalEvents: List<EventInfo>,
        // напоминание
        val reminder:EventInfo?
) : Parcelable
