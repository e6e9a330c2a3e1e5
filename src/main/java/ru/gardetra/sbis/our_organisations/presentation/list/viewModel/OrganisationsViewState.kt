/*
 * Holds a search query and a selected position as observable fields; the reset methods store null,
 * so bound observers see an empty state.
 */
package ru.gardetra.sbis.our_organisations.presentation.list.viewModel

import androidx.databinding.ObservableField

class OrganisationsViewState {

    val searchText = ObservableField<String>()
    val currentSelectedId = ObservableField<Int>()

    fun resetSearchText() {
        searchText.set(null)
    }

    fun resetSelected() {
        currentSelectedId.set(null)
    }

    fun setSearchText(query: String) {
        searchText.set(query)
    }

    fun setSelected(position: Int) {
        currentSelectedId.set(position)
    }

}
