package ru.gardetra.sbis.wrhdoc.domain.phase

import java.util.ArrayList
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.regulation.generated.ListResultOfPhaseMapOfStringString
import ru.gardetra.sbis.regulation.generated.Phase as ControllerPhase
import ru.gardetra.sbis.regulation.generated.PhaseFilter as ControllerPhaseFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.Phase
import ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.PhaseFilter

/**
 * Маппер из контроллерной модели в презентационную и обратно.
 */
object PhaseMapper {
    /**
     * Преобразовать контроллерную модель стадии в презентационную.
     *
     * @param phase контроллерная модель стадии
     * @return презентационная модель стадии
     */
    private fun toPhase(phase: ControllerPhase) = Phase(
        phase.id,
        phase.uuid!!,
        phase.title,
        phase.reglId
    )

    /**
     * Преобразовать презентационную модель фильтра в контроллерную
     *
     * @param filter презентационная модель фильтра
     * @return контроллерная модель фильтра
     */
    fun toController(filter: PhaseFilter): ControllerPhaseFilter {
        // A new controller filter is built on every call. Only the five fields below are set from
        // the presentation filter.
        val controllerFilter = ControllerPhaseFilter()

        with(controllerFilter) {
            // Each list is copied into a new ArrayList, so later changes to the presentation
            // filter's lists do not reach the controller filter.
            uuids = ArrayList(filter.uuidList)
            notUuids = ArrayList(filter.notUUIDList)
            ids = ArrayList(filter.ids)
            reglIds = ArrayList(filter.regulationUUIDList)
            notVirtual = filter.notVirtual
        }

        return controllerFilter
    }

    /**
     * Преобразовать контроллерную обертку со списком в презентационную.
     *
     * @param phases контроллерная обертка со списком
     * @return презентационная обетрка со списком
     */
    fun toPresentation(phases: ListResultOfPhaseMapOfStringString) = ListResultWrapper(
        phases.result.map(this::toPhase),
        phases.haveMore
    )
}
