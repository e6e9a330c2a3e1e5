/*
 * Parcelable open model that carries a document's uuid, type, title, url and opening arguments and
 * serves both as DocModel and as TasksDocOpenModel. Task identifiers and the crypto flag are
 * derived from args on each read, while location, header details, parent id and print form id
 * return fixed values (TASKS, null, 0, null).
 */
package ru.gardetra.sbis.document.decl.doc_opener

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.DocumentOpenArgs
import ru.gardetra.sbis.document.decl.WithUuidAndEventUuidArgs
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DocModel
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DocPrintFormId
import ru.gardetra.sbis.edo_decl.document.FragmentLocation
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.edo_decl.tasks.TasksDocOpenModel

/**
 * Общие данные для открытия документа.
 */
@Parcelize
class DocumentOpenModel(
    /**
     * uuid документа.
     */
    override val docUuid: UUID,
    /**
     * Тип документа.
     */
    override val docType: String = DEFAULT_DOC_TYPE,
    /**
     * Заголовок документа.
     */
    override val docTitle: String = "",
    /**
     * Url документа.
     */
    override val docUrl: String? = null,
    /**
     * Аргументы.
     */
    val args: DocumentOpenArgs
) : DocModel(), TasksDocOpenModel {

    /**
     * A new TaskIdentifiers is built on every read, so changes made to a returned instance are not
     * kept.
     */
    override val identifiers: TaskIdentifiers
        get() = TaskIdentifiers().also {
            // Taken from args.documentUuid rather than docUuid, which may hold a different value.
            it.uuid = args.documentUuid.toString()
            // Stays null when args has no event uuid.
            it.eventUuid = args.eventUuid?.toString()
        }

    /**
     * Локация.
     */
    val location: FragmentLocation
        get() = FragmentLocation.TASKS

    /**
     * Признак крипто операции.
     */
    fun isCryptoOperation() =
        (args as? WithUuidAndEventUuidArgs)?.run { canCryptoRun } ?: false

    /**
     * Данные шапки.
     */
    val headerDetails: Parcelable?
        get() = null

    /**
     * Идентификатор родительского документа.
     */
    val parentDocId: Long
        get() = 0

    /**
     * Идентификатор печатной формы.
     */
    override val printFormId: DocPrintFormId?
        get() = null

    companion object {

        const val DEFAULT_DOC_TYPE = "СлужЗап"

        const val PROJECT_DOC_TYPE = "Проект"

    }
}
