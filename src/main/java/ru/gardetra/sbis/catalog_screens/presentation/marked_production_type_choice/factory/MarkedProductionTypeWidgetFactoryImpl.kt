/*
 * Builds the widget for choosing a marked production type and wires it to a view model kept in the
 * given store owner. The view model is created lazily on the first createWidget call, and later
 * calls reuse it with the same view, lifecycle owner and callback.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.factory

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_common.widget.Widget
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.viewModel.MarkedProductionTypeChoiceViewModel
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.widget.MarkedProductionTypeWidgetImpl

/**
 * Реализация [MarkedProductionTypeWidgetFactory]
 */
internal class MarkedProductionTypeWidgetFactoryImpl(
    private val storeOwner: ViewModelStoreOwner,
    private val selectedType: MarkedProductionType?,
    private val application: Application,
    private val lifecycleOwner: LifecycleOwner,
    private val recyclerView: RecyclerView,
    private val onTypeSelected: ((MarkedProductionType?) -> Unit)?
) : MarkedProductionTypeWidgetFactory {

    private val viewModelDelegate = lazy {
        ViewModelProvider(storeOwner, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always builds this view model.
                // ViewModelProvider calls it only when the store has none yet, so selectedType
                // counts only on first creation.
                return MarkedProductionTypeChoiceViewModel(selectedType, application) as T
            }
        }).get(MarkedProductionTypeChoiceViewModel::class.java)
    }
    private val viewModel by viewModelDelegate

    override fun createWidget(): Widget = MarkedProductionTypeWidgetImpl(lifecycleOwner, recyclerView, viewModel, onTypeSelected)
}
