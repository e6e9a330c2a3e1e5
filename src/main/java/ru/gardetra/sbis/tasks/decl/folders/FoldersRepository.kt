package ru.gardetra.sbis.tasks.decl.folders

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import kotlin.Result

import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.data.faces.Delegation
import ru.gardetra.sbis.document.decl.repository.EntityListRepository

/** Репозиторий папок. */
interface FoldersRepository : EntityListRepository<FoldersRepository.ListUpdatesArgs, FoldersListResult> {
    /** Аргументы для обновления списка папок. */
    sealed class ListUpdatesArgs : EntityListRepository.ListUpdatesArgs() {
        /** Идентификатор лица владельца папки. */
        abstract val ownerFaceUuid: UUID
        /** Тип реестра, к которому относятся папки. */
        abstract val type: RegistryType

        /**
         * Аргументы для обновления списка папок, который отображается для перемещения документа\задачи в папку.
         *
         * @property ownerFaceUuid идентификатор лица, для которого отображаются папки.
         * @property type          тип отображаемого реестра
         *                         [RegistryType].
         */
        data class ForMovingToFolder(
            override val ownerFaceUuid: UUID,
            override val type: RegistryType
        ) : ListUpdatesArgs()

        /**
         * Аргументы для обновления списка папок, который отображается для списка папок(перехода в папку).
         *
         * @property ownerFaceUuid идентификатор лица, для которого отображаются папки.
         * @property type          тип отображаемого реестра
         */
        data class ForFolderShowing(
            override val ownerFaceUuid: UUID,
            override val type: RegistryType
        ) : ListUpdatesArgs()
    }

    /** Аргументы для запроса переназначения папки. */
    sealed class ReassignArgs {
        /** UUID лица папки, для которой запрашивается переназначение. */
        abstract val fromFaceUuid: UUID

        /**
         * @property fromFaceUuid       UUID лица папки, для которой запрашивается переназначение.
         * @property parentFolderUuid   UUID родительской папки папки, на которую нужно назначить.
         */
        data class ParentFolder(
            override val fromFaceUuid: UUID,
            val parentFolderUuid: UUID
        ) : ReassignArgs()

        /**
         * @property fromFaceUuid   UUID лица папки, для которой запрашивается переназначение.
         * @property toFaceUuid     UUID лица, на которое нужно назначить.
         */
        data class OtherFace(
            override val fromFaceUuid: UUID,
            val toFaceUuid: UUID
        ) : ReassignArgs()
    }

    /**
     * @property delegation Делегирование при его наличии; иначе null.
     */
    data class ReadReassignResult(
        val delegation: Delegation?
    )

    /** Кэш папок. */
    val foldersFastCache: FoldersFastCache

    /**
     * Удалить папку.
     *
     * @param uuid идентификатор папки.
     */
    fun delete(uuid: UUID): Completable

    /**
     * Переименовать папку.
     *
     * @param uuid      идентификатор папки.
     * @param newName   новое имя папки.
     */
    fun rename(uuid: UUID, newName: String): Completable

    /**
     * Создать папку.
     *
     * @param parentUuid идентификатор родителя.
     * @param name       имя папки.
     */
    fun create(parentUuid: UUID, name: String): Completable

    /** Запросить информацию о переназначениях папки на указанное лицо. */
    fun readReassign(faceUuid: UUID): Single<ReadReassignResult>

    /**
     * Запросить получение событий переназначения папки.
     *
     * @param faceUuid UUID лица, для которого нужно отслеживать переназначения папки.
     */
    fun reassignmentsUpdates(faceUuid: UUID): Observable<Result<ReadReassignResult>>

    /**
     * Переназначить папку на указанное лицо.
     *
     * @param args аргументы запроса.
     */
    fun reassign(args: ReassignArgs.OtherFace): Completable

    /** Отменить переназначение папки. */
    fun cancelReassign(args: ReassignArgs): Completable

    /** Заглушка для поливалентности. */
    object Stub : FoldersRepository {

        /**
         * Uses the cache stub, so cached reads are empty too, matching the empty list updates.
         */
        override val foldersFastCache: FoldersFastCache = FoldersFastCache.Stub

        /**
         * Completes at once without touching any data. The other mutating methods below behave the
         * same way.
         */
        override fun delete(uuid: UUID) = Completable.complete()

        /**
         * Completes without renaming; the name is ignored.
         */
        override fun rename(uuid: UUID, name: String) = Completable.complete()

        /**
         * Completes without creating a folder under parentUuid.
         */
        override fun create(parentUuid: UUID, name: String) = Completable.complete()

        /**
         * A null delegation means there is no delegation to report.
         */
        override fun readReassign(faceUuid: UUID) =
            Single.just(ReadReassignResult(null))

        /**
         * Emits one successful result with no delegation, then completes. Subscribers never see an
         * error or any further reassignment event.
         */
        override fun reassignmentsUpdates(faceUuid: UUID) =
            Observable.just(Result.success(ReadReassignResult(null)))

        /**
         * Completes immediately; toFaceUuid is not used.
         */
        override fun reassign(args: ReassignArgs.OtherFace) = Completable.complete()

        /**
         * Accepts both ParentFolder and OtherFace and completes without cancelling anything.
         */
        override fun cancelReassign(args: ReassignArgs) = Completable.complete()

        /**
         * Accepts any list args, not only ForMovingToFolder or ForFolderShowing. It emits a single
         * empty page with haveMore false and no metadata, so paging stops after one result.
         */
        override fun listUpdates(args: EntityListRepository.ListUpdatesArgs) =
            Observable.just(Result.success(FoldersListResult(emptyList(), false, null)))

    }
}
