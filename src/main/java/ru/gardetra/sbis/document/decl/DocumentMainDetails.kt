package ru.gardetra.sbis.document.decl

import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.DocFlowState
import ru.gardetra.sbis.document.decl.data.DocumentMarkType
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.faces.Face

/**
 * Основные сведения о документе, с которыми открывают его карточку из реестра: по ним карточка
 * показывает шапку, пока документ не прочитан целиком.
 *
 * @property registryDataAccentEventUuid событие, выделенное в записи реестра (null - без события)
 * @property commentOnPassage комментарий к прохождению
 * @property hasBaseDocs у документа есть документы-основания
 * @property milestoneNames названия вех
 * @property term срок
 * @property responsibleFace ответственный
 * @property regulationName название регламента
 * @property documentState состояние документооборота
 * @property creationDate дата создания
 * @property sum сумма
 * @property contractor контрагент (блок 2 задачи)
 * @property taskDescription описание задачи
 * @property isAnyFieldConditional у регламента есть доп. реквизит с условием видимости
 */
@Parcelize
data class DocumentMainDetails(
    val documentUuid: UUID,
    val docType: String,
    val registryDataAccentEventUuid: UUID?,
    val commentOnPassage: String = "",
    val hasBaseDocs: Boolean = false,
    val isDeleted: Boolean = false,
    val milestoneNames: List<String> = emptyList(),
    val term: Date? = null,
    val responsibleFace: Face? = null,
    val regulationName: String = "",
    val documentState: DocFlowState? = null,
    val creationDate: Date? = null,
    val isImportant: Boolean = false,
    val sum: BigDecimal? = null,
    val contractor: String = "",
    val taskDescription: String = "",
    val isAnyFieldConditional: Boolean = false
) : Parcelable {

    companion object {

        /** Сведения из задачи реестра [task]. */
        fun create(task: Task) = with(task.document.document) {
            DocumentMainDetails(
                uuid,
                type,
                task.taskRegistryData?.accentEvent?.event?.uuid,
                task.commentOnPassage.comment,
                task.document.baseDocs.isNotEmpty(),
                deleted,
                task.milestones.map { it.title },
                term,
                task.document.responsibleFace,
                task.regulationTitle,
                state,
                creationDate,
                marks[DocumentMarkType.IMPORTANT] == true,
                summ,
                task.msInfo.taskBlock2,
                task.taskDescription,
                task.document.regulation?.isAnyFieldConditional == true
            )
        }

        /** Сведения по идентификаторам документа и события. */
        fun create(documentUuid: UUID, eventUuid: UUID?, docType: String) =
            DocumentMainDetails(documentUuid, docType, eventUuid)
    }
}
