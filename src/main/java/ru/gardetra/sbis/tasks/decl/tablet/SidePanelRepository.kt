package ru.gardetra.sbis.tasks.decl.tablet

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.repository.EntityListRepository

/**
 * Репозиторий для работы со списком бокового меню на основе обновлений.
 */
interface SidePanelRepository : EntityListRepository<SidePanelRepository.ListUpdatesArgs, SidePanelListResult> {

    /**
     * Аргументы для обновления бокового списка.
     *
     * @property ownerFaceUuid - идентификатор лица-владельца.
     * @property type - тип реестра.
     */
    data class ListUpdatesArgs(val ownerFaceUuid: UUID, val type: RegistryType) : EntityListRepository.ListUpdatesArgs()

    /**
     * Стабовая реализация репозитория списка бокового меню.
     * Возвращает пустой список при попытке работы.
     */
    object Stub : SidePanelRepository {

        /**
         * Takes the base args type and never reads them, so any args give the same result.
         */
        override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<SidePanelListResult>> {
            // One empty page, haveMore false; the Observable completes right after, so no later
            // updates arrive.
            return Observable.just(Result.success(SidePanelListResult(emptyList(), false, null)))
        }
    }
}
