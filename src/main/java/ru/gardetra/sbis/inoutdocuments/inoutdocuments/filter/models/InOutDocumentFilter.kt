package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.DocState

/**
 * Фильтр для запроса
 *
 * @param anchorId - документ с которого нужно отсчитываться при запросе
 * @param limit - лимит на запрос документов
 * @param searchText - текст, по которому нужно осуществлять поиск
 * @param onlyImportant - являются ли документы важными
 * @param onlyUnread - являются ли документы непрочитанными
 * @param onlyDeleted - являются ли документы удалёнными
 * @param states - состояния по которым нужно осуществлять выборку
 * @param docType - тип документа, по которому нужно осуществлять выборку
 * @param attachmentDocTypes - типы вложенных документов
 * @param dateFrom - дата, начиная с которой нужно отбирать документы
 * @param dateTo - дата, до которой нужно отбирать документы
 * @param responsible - ответственный за документ
 * @param faces - наша сторона
 * @param ourOrgs - наши организации
 * @param regulations - регламенты
 */
@Parcelize
data class InOutDocumentFilter(
        val anchorId: DocumentModelId?,
        val limit: Int,
        val searchText: String,
        val onlyImportant: Boolean,
        val onlyUnread: Boolean,
        val onlyDeleted: Boolean,
        val states: ArrayList<DocState>,
        val docType: String,
        val attachmentDocTypes: ArrayList<String>,
        val dateFrom: Date?,
        val dateTo: Date?,
        val responsible: ArrayList<UUID>,
        val faces: ArrayList<UUID>,
        val ourOrgs: ArrayList<UUID>,
        val regulations: ArrayList<UUID>
) : Parcelable {

        companion object {

                /**
                 * Built once when the companion is first used. No anchor, no dates and empty lists
                 * and strings, with all flags false; the only numeric setting is a limit of 10
                 * documents per request.
                 */
                private val defaultFilter = InOutDocumentFilter(
                        anchorId = null,
                        limit = 10,
                        searchText = "",
                        onlyImportant = false,
                        onlyUnread = false,
                        onlyDeleted = false,
                        states = ArrayList(),
                        docType = "",
                        attachmentDocTypes = ArrayList(),
                        dateFrom = null,
                        dateTo = null,
                        responsible = ArrayList(),
                        faces = ArrayList(),
                        ourOrgs = ArrayList(),
                        regulations = ArrayList())

                /**
                 * Every call returns the same shared instance, not a fresh one. Its list fields
                 * are mutable ArrayLists, so adding to them through one caller changes the default
                 * seen by all later callers. Derive changed filters with copy(...) and new lists
                 * instead.
                 */
                fun getDefault(): InOutDocumentFilter {
                        return defaultFilter
                }
        }
}
