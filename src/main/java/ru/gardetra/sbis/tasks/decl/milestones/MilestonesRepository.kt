package ru.gardetra.sbis.tasks.decl.milestones

import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.document.decl.repository.EntityListRepository

/**
 * Репозиторий вех
 */
interface MilestonesRepository : EntityListRepository<MilestonesRepository.ListUpdatesArgs, MilestonesListResult> {

    /**
     * Проверка доступности вех для текущего пользователя.
     */
    fun checkMilestonesAvailabilityForCurrentUser(): Single<Boolean>

    /**
     * Разновидность данных, необходимых для синхронизации.
     *
     * @property folderUuid папка с вехами.
     * @property milestoneState признак типа выборки.
     * @property search поисковый запрос.
     */
    data class ListUpdatesArgs(
        val folderUuid: UUID?,
        val milestoneState: MilestoneCombinedState,
        val search: String = ""
    ) : EntityListRepository.ListUpdatesArgs()

    /**
     * Общая заглушка реализации.
     */
    object Stub : MilestonesRepository {
        // Folder, state and search are ignored. A single success with an empty result, haveMore
        // false and null metadata is emitted, then the stream completes.
        override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<MilestonesListResult>> {
            return Observable.just(
                Result.success(
                    MilestonesListResult(
                        result = listOf(),
                        haveMore = false,
                        metadata = null
                    )
                )
            )
        }

        // Always reports true, so availability checks pass even though listUpdates above never
        // yields any milestones.
        override fun checkMilestonesAvailabilityForCurrentUser(): Single<Boolean> {
            return Single.just(true)
        }
    }
}
