/*
 * Serves regulation data as RxJava streams. Visual representation types and single regulations are
 * read lazily through Single.fromCallable, and list updates come from an observable around
 * RegulationsListRefreshRxControllerWrapper. The TaskRegulations instance is captured once at
 * construction and used by both reads. Each loader maps its failures through ExceptionsMapper,
 * logs them and rethrows, so errors reach subscribers as onError.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.document.decl.data.Regulation
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.document.repository.impl.mapper.ExceptionsMapper
import ru.gardetra.sbis.document.repository.impl.mapper.RegulationMapper
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsListResult
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsRepository
import ru.gardetra.sbis.tasks.decl.regulations.VisualRepresentationType
import ru.gardetra.sbis.tasks.generated.TaskRegulations
import ru.gardetra.sbis.tasks.repository.impl.mapper.VisualRepresentationTypeMapper

internal class RegulationsRepositoryImpl : RegulationsRepository {

    init {
        // Executed before the fields below are initialized, because init blocks and property
        // initializers run in declaration order.
        RepositoryHelper.subscribeRegulationsDataRefreshedCallback()
    }

    private val taskRegulations = TaskRegulations.instance()
    private val regulationMapper = RegulationMapper()
    private val visualRepresentationTypeMapper = VisualRepresentationTypeMapper()
    private val exceptionsMapper = ExceptionsMapper()

    // Чтение типов визуального представления регламента

    private fun loadVisualRepresentationTypes(uuid: UUID?): List<VisualRepresentationType> = try {
        // Each entry returned for the uuid is converted one by one. A null uuid is passed through
        // unchanged.
        taskRegulations.visualPresentation(uuid).map { visualRepresentationTypeMapper(it) }
    } catch (t: Throwable) {
        throw exceptionsMapper(t).log()
    }

    override fun getVisualRepresentationType(uuid: UUID?): Single<List<VisualRepresentationType>> = Single.fromCallable { loadVisualRepresentationTypes(uuid) }

    // Чтение регламента

    private fun readRegulation(uuid: UUID): Regulation = try {
        // A null read result fails the !! check with a NullPointerException, which the catch below
        // maps and logs like any other failure.
        regulationMapper(taskRegulations.regulationsApi().read(uuid)!!)
    } catch (t: Throwable) {
        throw exceptionsMapper(t).log()
    }

    override fun read(uuid: UUID): Single<Regulation> = Single.fromCallable { readRegulation(uuid) }

    // Обновление списка регламентов

    override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<RegulationsListResult>> = (args as? RegulationsRepository.ListUpdatesArgs)
        ?.let { RxRepositoryHelper.createObservable(RegulationsListRefreshRxControllerWrapper(it)) }
        ?: Observable.just(Result.failure(IllegalArgumentException("args")))
}
