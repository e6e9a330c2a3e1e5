/*
 * Holds the rows of a marked production type choice list and reports which type the user picks.
 * refresh builds one row for each enum value that has a title and marks the one equal to
 * selectedType. onChoiceItem maps the row id back to the enum value by ordinal. When the selection
 * changes, it rebuilds the rows, and then it emits a ChoiceType navigation event.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.viewModel

import android.app.Application
import android.content.res.Resources

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import ru.gardetra.sbis.catalog_common.getTitle
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.contract.MarkedProductionTypeChoiceContract
import ru.gardetra.sbis.common.util.SingleLiveEvent

import timber.log.Timber

internal class MarkedProductionTypeChoiceViewModel(
    private var selectedType: MarkedProductionType?,
    application: Application
) :
    AndroidViewModel(application), MarkedProductionTypeChoiceContract.ViewModel {

    override val navigation = SingleLiveEvent<MarkedProductionTypeChoiceContract.ModuleNavigationEvent>()
    override val items = MutableLiveData<List<MarkedProductionTypeItem.Type>>()

    override fun onChoiceItem(item: MarkedProductionTypeItem) {
        // The id is the ordinal set in refresh, so getOrNull maps it back. An id outside the enum
        // range gives null, is logged, and emits no event.
        val markedProductionType = MarkedProductionType.values().getOrNull(item.id)
        if (markedProductionType == null) {
            Timber.e("Unsupported marked production type with id = ${item.id}")
            return
        }
        // Rows are rebuilt only on a change. For example, with nothing selected, a click on id 1
        // stores values()[1] and marks that row. Clicking the same type again still emits the
        // event.
        if (selectedType != markedProductionType) {
            selectedType = markedProductionType
            refresh()
        }
        navigation.value = MarkedProductionTypeChoiceContract.ModuleNavigationEvent.ChoiceType(markedProductionType)
    }

    override fun refresh() {
        items.value = MarkedProductionType.values().asList().mapNotNull {
            // The title is turned into a string resource id with toInt. Values without a title are
            // skipped, so list positions can differ from ordinals, and the id must carry the
            // ordinal.
            val typeName = getTitle(it)?.let { title -> resources().getString(title.toInt()) }
            if (typeName != null)
                MarkedProductionTypeItem.Type(
                    id = it.ordinal,
                    name = typeName,
                    isSelected = it.ordinal == selectedType?.ordinal
                )
            else
                null
        }
    }

    companion object {
        /**
         * Reads resources from the application that the view model holds.
         */
        fun AndroidViewModel.resources(): Resources = this.getApplication<Application>().resources
    }
}
