/*
 * Android ViewModel that exposes the interactor presenter's interface by delegation and forwards
 * its own clearing to that presenter.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel

import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.interactor.ClientListSingleSelectionInteractor

class ClientSingleSelectionListViewModel(
    private val presenter: ClientListSingleSelectionInteractor.Presenter
) : ViewModel(), ClientListSingleSelectionInteractor.Presenter by presenter {

    /**
     * The override is public because both ViewModel and the delegated Presenter declare onCleared,
     * so this one method must resolve both.
     */
    public override fun onCleared() {
        presenter.onCleared()
        super.onCleared()
    }

}
