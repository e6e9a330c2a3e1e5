/*
 * Fetches regulation phases from IPhase, using PhaseMapper to convert the filter going in and the
 * results coming out.
 */
package ru.gardetra.sbis.wrhdoc.domain.phase

import io.reactivex.Single
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.regulation.generated.IPhase
import ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.Phase
import ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.PhaseFilter

/**
 * Имплементация [PhaseDataService].
 */
internal class PhaseDataServiceImpl : PhaseDataService {
    private val phaseService by lazy(PhaseServiceProvider)

    private fun fetchPhases(filter: PhaseFilter) =
        phaseService.list(PhaseMapper.toController(filter))

    override fun listRx(filter: PhaseFilter): Single<ListResultWrapper<Phase>> {
        // The fetch runs only on subscription, on the caller's scheduler. Any exception from the
        // service or the mapper, including a phase with a null uuid, reaches the subscriber as
        // onError.
        return Single.fromCallable { fetchPhases(filter) }
            .map(PhaseMapper::toPresentation)
    }

    private object PhaseServiceProvider : () -> IPhase {

        override fun invoke(): IPhase = IPhase.instance()
    }
}
