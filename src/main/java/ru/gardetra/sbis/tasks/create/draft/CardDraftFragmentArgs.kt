package ru.gardetra.sbis.tasks.create.draft

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.document.decl.TasksCreateFeature
import java.util.UUID

/**
 * Each case must stay Parcelable so the arguments can be put into a fragment bundle.
 */
sealed class CardDraftFragmentArgs : Parcelable {

    @Parcelize
    data class Edit(
        val outer: TasksCreateFeature.EditArgs
    ) : CardDraftFragmentArgs()

    /**
     * Every creation case carries author, regulation and executors, so they can be read without
     * checking which case it is.
     */
    sealed class Create : CardDraftFragmentArgs() {

        /** uuid автора, от имени которого создаётся задача. */
        abstract val authorFaceUuid: UUID

        /** Исполнители задачи. */
        abstract val executors: CardDraftFragmentArgs.Executors

        /** Uuid регламента, по которому создаётся задача. */
        abstract val regulationUuid: UUID

        @Parcelize
        data class InFolder(
            /** Uuid папки, в которой создаётся задача. */
            val folderUuid: UUID?,
            /** Uuid автора, от имени которого создаётся задача. */
            override val authorFaceUuid: UUID,
            /** Uuid регламента, по которому создаётся задача. */
            override val regulationUuid: UUID,
            override val executors: CardDraftFragmentArgs.Executors,
            /** Список uri прикрепляемых файлов. */
            val attachmentsFromUris: List<String>,
            /** Документы с Диска для прикрепления. */
            val attachmentsFromDisk: List<DiskDocumentParams>,
            /** Текст описания задачи. */
            val description: String?,
            /** Данные диалога, из которого создаётся задача. */
            val dialogData: TasksCreateFeature.CreateMasterArgs.DialogData?,
            /** Признак того, что задачу нужно создать сразу. */
            val isCreateImmediately: Boolean
        ) : Create()

        /**
         * Executors are narrowed to NonContractor, so the type itself rules out a subtask with a
         * contractor executor.
         */
        @Parcelize
        data class AsSubtask(
            /** Uuid задачи, из которой происходит создание дочерней. */
            val baseDocUuid: UUID,
            override val authorFaceUuid: UUID,
            override val regulationUuid: UUID,
            override val executors: Executors.NonContractor
        ) : Create()
    }

    /**
     * The two cases are exclusive: either a list of executor face uuids, or exactly one contractor
     * uuid.
     */
    sealed class Executors : Parcelable {

        @Parcelize
        data class NonContractor(
            /** Uuid лиц исполнителей. */
            val uuids: List<UUID>
        ) : Executors()

        @Parcelize
        data class Contractor(
            /** Uuid исполнителя-подрядчика. */
            val uuid: UUID
        ) : Executors()
    }
}
