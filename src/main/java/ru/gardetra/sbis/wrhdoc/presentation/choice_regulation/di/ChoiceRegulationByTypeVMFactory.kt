/*
 * Builds the selection view model for this feature from four injected domain services and the
 * module's init params, handing them to its constructor when ViewModelProvider asks for an
 * instance. The Dagger module creates the provider with this factory against the fragment, so the
 * view model is built only when that fragment has none yet. The scope annotation makes the
 * subcomponent hand out one factory instance.
 */
package ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Inject
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.contract.ChoiceRegulationByTypeContract
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.viewmodel.ChoiceRegulationByTypeViewModel

/**
 * Фабрика для предоставления вью модели выбора нормативного документа по типу документа
 */
@PerFeaturLayerScope
class ChoiceRegulationByTypeVMFactory @Inject constructor(
    private val regulationDataService: RegulationDataService,
    private val registryTypeOrderService: RegistryTypeOrderService,
    private val documentPermissionService: DocumentPermissionService,
    private val userSettingsDataService: UserSettingsDataService,
    private val initParams: ChoiceRegulationByTypeContract.InitParams,
) : ViewModelProvider.Factory {

    /**
     * modelClass is not inspected, so every request yields a ChoiceRegulationByTypeViewModel cast
     * to T; the DI module only requests that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        ChoiceRegulationByTypeViewModel(
            regulationDataService,
            registryTypeOrderService,
            userSettingsDataService,
            documentPermissionService,
            initParams
        ) as T

    /**
     * The extras overload ignores the extras and delegates to the one-argument create, so both
     * entry points build the same view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras):
            T = create(modelClass)
}
