package ru.gardetra.sbis.wrhdoc.presentation.regulation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService
import ru.gardetra.sbis.wrhdoc.presentation.regulation.viewModel.RegulationListViewModel
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

/**
 * Фабрика для вью модели вью списка регламентов.
 *
 * @param regulationDataService [RegulationDataService].
 * @param schedulersProvider    [SchedulersProvider].
 * @param selectedUuid          идентификатор выбранного регламента в списке.
 * @param parent                родительский регламент.
 * @param documentType          типы документов отображаемых регламентов.
 * @param visualRepresentations идентификаторы визуальных представлений.
 */
@PerFeaturLayerScope
internal class RegulationListViewModelFactory @Inject constructor(
        val regulationDataService: RegulationDataService,
        val schedulersProvider: SchedulersProvider,
        @Named(REGULATION_SELECTED_UUID_NAMED_KEY)
        val selectedUuid: UUID?,
        @Named(REGULATION_PARENT_NAMED_KEY)
        val parent: Regulation?,
        @Named(REGULATION_DOCUMENT_TYPE_NAMED_KEY)
        val documentType: String,
        @Named(REGULATION_VISUAL_REPRESENTATIONS_NAMED_KEY)
        val visualRepresentations: Set<UUID>?
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because a RegulationListViewModel is returned whatever modelClass is
     * asked for. The module only asks for that class. The argument order follows the view model's
     * constructor, with parent first, not the factory's own order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            RegulationListViewModel(parent, regulationDataService, schedulersProvider, selectedUuid, documentType, visualRepresentations) as T
}
