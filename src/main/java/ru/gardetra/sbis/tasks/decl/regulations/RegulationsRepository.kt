package ru.gardetra.sbis.tasks.decl.regulations

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.document.decl.data.Regulation
import ru.gardetra.sbis.document.decl.repository.EntityListRepository

/**
 * Репозиторий для работы со списком регламентов на основе обновлений.
 */
interface RegulationsRepository : EntityListRepository<RegulationsRepository.ListUpdatesArgs, RegulationsListResult> {
    
    /**
     * Получение видов представления для регламента.
     *
     * @param uuid - идентификатор регламента.
     */
    fun getVisualRepresentationType(uuid: UUID?): Single<List<VisualRepresentationType>>
    
    /**
     * Получение регламента.
     *
     * @param uuid идентификатор регламента
     */
    fun read(uuid: UUID): Single<Regulation>
    
    /**
     * Аргументы для обновления списка регламентов.
     *
     * @property folderId - идентификатор папки, если открыта папка.
     * @property search - поисковый запрос, если создаётся новый поиск или осуществляется поиск в текущем.
     */
    data class ListUpdatesArgs(
        val folderId: UUID?,
        val search: String = ""
    ) : EntityListRepository.ListUpdatesArgs()

    /**
     * Стабовая реализация репозитория списка регламентов.
     * Возвращает пустой список при попытке работы.
     */
    object Stub : RegulationsRepository {
        
        override fun getVisualRepresentationType(uuid: UUID?): Single<List<VisualRepresentationType>> {
            // Empty list for any uuid, including null.
            return Single.just(listOf())
        }
        
        override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<RegulationsListResult>> {
            // Emits one empty page with haveMore false and null metadata, then completes; args are
            // ignored.
            return Observable.just(Result.success(RegulationsListResult(emptyList(), false, null)))
        }

        override fun read(uuid: UUID): Single<Regulation> {
            // Single.never() neither emits nor errors, so a caller waiting on read() from the stub
            // stays pending until it disposes.
            return Single.never()
        }
    }
}
