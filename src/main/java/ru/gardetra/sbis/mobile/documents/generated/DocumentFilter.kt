/*
 * Holds the criteria for one request of a document feed: an anchor model, a page limit, search
 * text, three flag filters, and status, type, date and identifier filters. All fields are mutable.
 * equals, hashCode and toString each cover all fifteen fields in the same order, so two filters
 * built from equal values compare and hash equally. The limit-only constructor yields a filter
 * with no anchor, empty text and lists, null dates and every flag off.
 */
package ru.gardetra.sbis.mobile.documents.generated

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.docflow.generated.DocState

class DocumentFilter (

    /**
     * Модель якоря.
     */
    var anchorId: DocumentModelId?,

    /**
     * Ограничение ленты по количеству документов.
     */
    var limit: Int,

    /**
     * Фильтр "Найти".
     */
    var searchText: String,

    /**
     * Фильтр "Важный".
     */
    var onlyImportant: Boolean,

    /**
     * Фильтр "Непрочитанный".
     */
    var onlyUnread: Boolean,

    /**
     * Фильтр "Удаленный".
     */
    var onlyDeleted: Boolean,

    /**
     * Фильтр "По статусу".
     */
    var states: ArrayList<DocState>,

    /**
     * Фильтр "По типу".
     */
    var docType: String,

    /**
     * Фильтр "Документ вложен в документ".
     */
    var attachmentDocTypes: ArrayList<String>,

    /**
     * Фильтр "Дата создания: По дату".
     * Дата создания документа "от".
     */
    var dateFrom: Date?,

    /**
     * Фильтр "Дата создания: По дату".
     * Дата создания документа "до".
     */
    var dateTo: Date?,

    /**
     * Фильтр "По ответственному".
     */
    var responsible: ArrayList<UUID>,

    /**
     * Фильтр "По контрагенту".
     */
    var faces: ArrayList<UUID>,

    /**
     * Фильтр "Организация".
     */
    var ourOrgs: ArrayList<UUID>,

    /**
     * Фильтр "У документа есть регламент".
     */
    var regulations: ArrayList<UUID>,

) {
    /** Конструктор по умолчанию */
    constructor(
        limit: Int
    ): this(
        null,
        limit,
        "",
        false,
        false,
        false,
        arrayListOf(),
        "",
        arrayListOf(),
        null,
        null,
        arrayListOf(),
        arrayListOf(),
        arrayListOf(),
        arrayListOf()
    )

    override fun equals(other: Any?): Boolean {
        if (other !is DocumentFilter) return false

        // Lists compare element by element in order, so states [A, B] and [B, A] are not equal.
        // The nullable anchor and dates match only when both are null or both are equal.
        return this.anchorId == other.anchorId && this.limit == other.limit && this.searchText == other.searchText && this.onlyImportant == other.onlyImportant && this.onlyUnread == other.onlyUnread && this.onlyDeleted == other.onlyDeleted && this.states == other.states && this.docType == other.docType && this.attachmentDocTypes == other.attachmentDocTypes && this.dateFrom == other.dateFrom && this.dateTo == other.dateTo && this.responsible == other.responsible && this.faces == other.faces && this.ourOrgs == other.ourOrgs && this.regulations == other.regulations
    }

    /**
     * Folds each field into h with multiplier 31, in the same field order as equals. A null field
     * adds 0, and Int overflow wraps without error. Example: a null anchor gives 31*17+0 = 527,
     * then limit 20 gives 31*527+20 = 16357. Changing any field after the filter is used as a hash
     * key changes this value.
     */
    override fun hashCode(): Int {
        var h = 17
        h = 31 * h + (anchorId?.hashCode() ?: 0)
        h = 31 * h + limit.hashCode()
        h = 31 * h + searchText.hashCode()
        h = 31 * h + onlyImportant.hashCode()
        h = 31 * h + onlyUnread.hashCode()
        h = 31 * h + onlyDeleted.hashCode()
        h = 31 * h + states.hashCode()
        h = 31 * h + docType.hashCode()
        h = 31 * h + attachmentDocTypes.hashCode()
        h = 31 * h + (dateFrom?.hashCode() ?: 0)
        h = 31 * h + (dateTo?.hashCode() ?: 0)
        h = 31 * h + responsible.hashCode()
        h = 31 * h + faces.hashCode()
        h = 31 * h + ourOrgs.hashCode()
        h = 31 * h + regulations.hashCode()
        return h
    }

    /**
     * Values are concatenated without quotes, so an empty searchText prints as "searchText=," and
     * null dates print as null.
     */
    override fun toString(): String {
        return "DocumentFilter{" + "anchorId=" + anchorId + ",limit=" + limit + ",searchText=" + searchText + ",onlyImportant=" + onlyImportant + ",onlyUnread=" + onlyUnread + ",onlyDeleted=" + onlyDeleted + ",states=" + states + ",docType=" + docType + ",attachmentDocTypes=" + attachmentDocTypes + ",dateFrom=" + dateFrom + ",dateTo=" + dateTo + ",responsible=" + responsible + ",faces=" + faces + ",ourOrgs=" + ourOrgs + ",regulations=" + regulations + "}"
    }
}
