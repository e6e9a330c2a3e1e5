package ru.gardetra.sbis.document.decl

import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Фича создания и редактирования задачи. */
interface TasksCreateFeature : Feature {

    /** Фрагмент редактирования задачи. */
    fun createTaskEditFragment(args: EditArgs): Fragment

    /**
     * Транзакция, открывающая мастер создания задачи.
     *
     * @param listener получает итог мастера
     */
    fun createTasksCreateMasterFragmentTransaction(
        args: CreateMasterArgs,
        fragmentTransactionArgs: FragmentTransactionArgs,
        listener: ((exitResult: ExitResult) -> Unit)?
    ): FragmentTransaction

    /** Итог мастера создания задачи. */
    enum class ExitResult {
        SUCCESS,
        CANCELLED,
        ERROR
    }

    /** Аргументы транзакции фрагмента. */
    class FragmentTransactionArgs(
        val fragmentManager: FragmentManager,
        @IdRes val containerResId: Int,
        val fragmentTag: String,
        val backStackName: String? = null
    )

    /**
     * Заготовки новой задачи.
     *
     * @property attachmentsFromUris uri прикрепляемых файлов
     * @property attachmentsFromDisk документы с Диска для прикрепления
     * @property description текст описания
     * @property executorsUuids лица исполнителей
     */
    @Parcelize
    data class CreateMasterPreset(
        val attachmentsFromUris: List<String> = emptyList(),
        val attachmentsFromDisk: List<DiskDocumentParams> = emptyList(),
        val description: String? = null,
        val executorsUuids: List<UUID> = emptyList()
    ) : Parcelable

    /** Как создаётся задача. */
    sealed class CreateMasterArgs : Parcelable {

        /** Лицо автора, от имени которого создаётся задача. */
        abstract val authorFaceUuid: UUID

        /**
         * Задача в папке реестра.
         *
         * @property folderUuid папка, null - корень реестра
         * @property dialogData диалог, из которого создаётся задача
         * @property isCreateImmediately создать задачу сразу
         */
        @Parcelize
        data class InFolder(
            val folderUuid: UUID?,
            override val authorFaceUuid: UUID,
            val presets: CreateMasterPreset,
            val dialogData: DialogData?,
            val isCreateImmediately: Boolean
        ) : CreateMasterArgs()

        /**
         * Подзадача документа.
         *
         * @property baseDocUuid документ, для которого создаётся подзадача
         */
        @Parcelize
        data class AsSubTask(
            val baseDocUuid: UUID,
            override val authorFaceUuid: UUID
        ) : CreateMasterArgs()

        /**
         * Диалог, из которого создаётся задача.
         *
         * @property dialogUuid диалог
         * @property linking как связать диалог с задачей, null - не связывать
         */
        @Parcelize
        data class DialogData(
            val dialogUuid: UUID,
            val linking: Linking?
        ) : Parcelable {

            /** Связь диалога с созданной задачей. */
            enum class Linking {
                /** Привязать диалог к задаче. */
                LINK,
                /** Дописать в диалог о задаче. */
                APPEND,
                /** Спросить пользователя. */
                ASK
            }
        }
    }

    /** Какую задачу редактировать. */
    sealed class EditArgs : Parcelable {
        abstract val documentUuid: UUID
        abstract val eventUuid: UUID?
        abstract val docType: String
        abstract val ownerFaceUuid: UUID

        /** Задача реестра [registryType] в папке [folderUuid]. */
        @Parcelize
        data class Registry(
            override val documentUuid: UUID,
            override val eventUuid: UUID?,
            override val docType: String,
            override val ownerFaceUuid: UUID,
            val registryType: RegistryType,
            val folderUuid: UUID?
        ) : EditArgs()

        /** Подзадача документа [linkedDocumentUuid]. */
        @Parcelize
        data class SubDoc(
            override val documentUuid: UUID,
            override val eventUuid: UUID?,
            override val docType: String,
            override val ownerFaceUuid: UUID,
            val linkedDocumentUuid: UUID
        ) : EditArgs()

        /** Задача по идентификаторам. */
        @Parcelize
        data class Uuids(
            override val documentUuid: UUID,
            override val eventUuid: UUID?,
            override val docType: String,
            override val ownerFaceUuid: UUID
        ) : EditArgs()
    }
}
