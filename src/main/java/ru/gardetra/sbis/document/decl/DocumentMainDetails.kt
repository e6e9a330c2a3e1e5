package ru.gardetra.sbis.document.decl

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.Task

/**
 * Основные сведения о документе, с которыми открывают его карточку из реестра.
 *
 * @property registryDataAccentEventUuid событие, выделенное в записи реестра (null - без события)
 */
@Parcelize
data class DocumentMainDetails(
    val documentUuid: UUID,
    val docType: String,
    val registryDataAccentEventUuid: UUID?
) : Parcelable {

    companion object {

        /** Сведения из задачи реестра [task]. */
        fun create(task: Task) = DocumentMainDetails(
            task.document.document.uuid,
            task.document.document.type,
            task.taskRegistryData?.accentEvent?.event?.uuid
        )

        /** Сведения по идентификаторам документа и события. */
        fun create(documentUuid: UUID, eventUuid: UUID?, docType: String) =
            DocumentMainDetails(documentUuid, docType, eventUuid)
    }
}
