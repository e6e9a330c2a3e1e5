/*
 * Loads the view filters under parentFolderId once, at construction, and exposes them as row view
 * models through items. Each row's click handler sets its filter's value to true and then posts
 * SelectedValue with the folder id on the action bus. The subscription is kept until onCleared
 * disposes it.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import java.util.UUID
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterRepository
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.TwoWayActionBus

/**
 * Вью модель для списка значений опционального фильтра.
 *
 */
internal class InOutFilterOptionalsListViewModel(
    filterRepository: InOutFilterRepository,
    parentFolderId: UUID
) :
    ViewModel() {

    private val mutableItems = MutableLiveData<List<InOutFilterOptionalsItemViewModel>>()
    val items: LiveData<List<InOutFilterOptionalsItemViewModel>> = mutableItems

    /**
     * Шина действий списка, публикует выбор значения фильтра.
     *
     */
    val action: TwoWayActionBus<InOutDocumentOptionalFiltersListViewModelAction> = TwoWayActionBus()

    private var disposable: Disposable?

    init {
        // The callback gets either a list or an error. On error, items is never set, so observers
        // get no value.
        disposable = filterRepository
            .getViewFilters(parentFolderId)
            .subscribe { filterList, error ->
                if (error == null) {
                    // Each load builds new item instances, and the adapter merges them into the
                    // shown rows by id.
                    mutableItems.value = filterList.map {
                        InOutFilterOptionalsItemViewModel(it.id()).apply {
                            title.set(it.title().title)
                            onClickOption.set {
                                // The filter's value is set before the action is posted.
                                it.setValue(true)
                                action.post(InOutDocumentOptionalFiltersListViewModelAction.SelectedValue(parentFolderId))
                            }
                        }
                    }
                }
            }
    }

    /**
     * Disposing stops a pending load from writing items after the view model is gone.
     */
    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
