/*
 * Builds the marked production group choice view model from what constructor injection supplies in
 * the feature layer scope: the data source, the application and a group that may be null when none
 * was chosen before.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.catalog_common.domain.MarkedProductionGroupDataSource
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupChoiceViewModel
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Фабрика для создания [MarkedProductionGroupChoiceViewModel].
 */
@PerFeaturLayerScope
class MarkedProductionGroupChoiceViewModelFactory @Inject constructor(
    private val dataSource: MarkedProductionGroupDataSource,
    private val application: Application,
    private val group: MarkedProductionGroup?
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds MarkedProductionGroupChoiceViewModel, so the cast to T
     * is unchecked.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MarkedProductionGroupChoiceViewModel(dataSource, group, application) as T
}
