/*
 * Builds OperationListViewModel from values bound into the subcomponent, plus the data services
 * and the schedulers provider. ViewModelProvider calls create only when the fragment has no view
 * model yet, so these constructor values set up only the first instance.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.phase.PhaseDataService
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.RegulationTuple
import ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel.OperationListViewModel
import ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel.PhasesStore
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

/**
 * Scoped per component, so one factory instance is shared within a single built
 * OperationListComponent.
 */
@PerFeaturLayerScope
class OperationListViewModelFactory @Inject constructor(
    /** Заполняется для переноса корневого фильтра в новый экран */
    private val regulationParent: RegulationTuple?,

    /** Тип документа */
    @Named("REGULATION_DOC_TYPE_NAMED_KEY") private val docType: String,

    /** Фильтр по виду регламента */
    @Named("REGULATION_VISUAL_REPRESENTATIONS_NAMED_KEY") private val visualRepresentations: Set<UUID>?,

    /** Стор фаз */
    private val phasesStore: PhasesStore,

    /** Сервис данных регламентов */
    private val regulationDataService: RegulationDataService,

    /** Провайдер планировщиков */
    private val schedulersProvider: SchedulersProvider,

    /** Сервис данных фаз */
    private val phaseDataService: PhaseDataService

    ): ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always constructs OperationListViewModel; the module asks for exactly
     * that class, so the cast to T holds for that call.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The constructor names differ from the fields here: regulationParent goes in as tuple,
        // and visualRepresentations goes in as regulations.
        return OperationListViewModel(
            tuple = regulationParent,
            docType = docType,
            regulations = visualRepresentations,
            store = phasesStore,
            regulationDataService = regulationDataService,
            phaseDataService = phaseDataService,
            schedulersProvider = schedulersProvider
        ) as T
    }
}
