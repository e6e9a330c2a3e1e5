/*
 * Drives a screen for choosing one marked production group, or none. It loads groups from a data
 * source and turns them into list items, with a leading "not selected" entry. It reports the
 * choice through a one-shot navigation event. Every load goes through loadGroups, and its
 * subscription is handed to a SerialDisposable. availableGroups is filled only by a successful
 * load, and onChoiceItem checks each pick against it. The list is reloaded after each selection
 * change so the isSelected flags follow the choice.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel

import android.app.Application
import android.content.res.Resources

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.catalog_common.domain.MarkedProductionGroupDataSource
import ru.gardetra.sbis.catalog_common.title
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract.ModuleNavigationEvent.ChoiceGroup
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract.ModuleNavigationEvent.ShowError
import ru.gardetra.sbis.commonstorekeeper.set
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

import timber.log.Timber

/**
 * Вью модель для работы с выбором маркированной товарной группы.
 * @param dataSource источник данных для получения списка маркированных товарных групп
 * @param initialGroup Начальная выбранная группа
 *
 */
internal class MarkedProductionGroupChoiceViewModel(
    private val dataSource: MarkedProductionGroupDataSource,
    initialGroup: MarkedProductionGroup?,
    application: Application
) : AndroidViewModel(application), MarkedProductionGroupChoiceContract.ViewModel {

    /**
     * Holds the current load subscription, which is disposed in onCleared.
     */
    private val disposables = SerialDisposable()
    private var selectedGroup: MarkedProductionGroup? = initialGroup
    /**
     * Groups from the last successful load. It is empty before the first load and after a failed
     * first load, so findGroupById rejects every real id until data arrives.
     */
    private var availableGroups = emptySet<MarkedProductionGroup>()

    override val progress = MutableLiveData<Boolean>()
    override val items = MutableLiveData<List<MarkedProductionGroupItem>>()
    override val stubData = MutableLiveData<StubViewContent?>()
    override val navigation = SingleLiveEvent<MarkedProductionGroupChoiceContract.ModuleNavigationEvent>()
    /**
     * Set by the first successful load, it decides how a later error is shown: as a ShowError
     * event or as a full error stub.
     */
    private var loaded = false

    override fun onChoiceItem(item: MarkedProductionGroupItem) {
        // Int.MIN_VALUE is never a valid enum ordinal, so this id cannot collide with a real
        // group.
        if (item.id == NOT_SELECTED_ITEM_ID) {
            // Для "не выбрана" убираем маркировку
            if (selectedGroup != null) {
                setSelectedGroup(null)
                // Reloads so the rebuilt list moves the isSelected flag to the empty entry.
                loadGroups(selectedGroup)
                navigation.value = ChoiceGroup(null)
            }
        } else {
            // Item ids are enum ordinals, so an id maps back through values(). For example, id 2
            // gives the third constant, which is accepted only if the last load returned it.
            val marked = findGroupById(availableGroups, item.id)
            if (marked == null) {
                Timber.e("Unsupported marked production group with id = ${item.id}")
                return
            }

            // Picking the group that is already selected skips the reload, but ChoiceGroup is
            // still emitted below.
            if (selectedGroup != marked) {
                setSelectedGroup(marked)
                loadGroups(selectedGroup)
            }

            navigation.value = ChoiceGroup(selectedGroup)
        }
    }

    override fun refresh() {
        loadGroups(selectedGroup)
    }

    /**
     * Disposes the pending load so that its callbacks no longer touch LiveData after clearing.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    private fun setSelectedGroup(value: MarkedProductionGroup?) {
        // A value missing from the last loaded set becomes null, which means "not selected".
        selectedGroup = if (value != null && availableGroups.contains(value)) {
            value
        } else {
            null
        }
    }

    private fun loadGroups(
        forProvide: MarkedProductionGroup?
    ) {
        // The work is subscribed on the computation scheduler, and results and errors are observed
        // on the main thread, where the LiveData values are set.
        dataSource
            .refresh()
            .map { buildRefreshData(forProvide, it) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .subscribe({ applyRefreshData(it) }, this::handleRefreshError)
            .set(disposables)
    }

    private fun buildRefreshData(selected: MarkedProductionGroup?, groups: List<MarkedProductionGroup>): RefreshData {
        // The "not selected" entry always comes first and is selected exactly when selected is
        // null.
        val empty = sequenceOf(
            MarkedProductionGroupItem.Group(
                id = NOT_SELECTED_ITEM_ID,
                name = resources.getString(R.string.catalog_screens_marked_production_group_empty_title),
                isSelected = selected == null,
                isEmpty = true,
            )
        )
        val items = groups
            .asSequence()
            .map {
                // Each group's id is its enum ordinal, and isSelected compares ordinals the same
                // way. A group without a title gets an empty name.
                MarkedProductionGroupItem.Group(
                    id = it.ordinal,
                    name = it.title?.let { title -> resources.getString(title) }
                        .orEmpty(),
                    isSelected = selected != null && it.ordinal == selected.ordinal,
                    isEmpty = false
                )
            }
        // For example, two loaded groups give three items: the empty entry, then both groups in
        // source order.
        return RefreshData(
            groups.toSet(),
            (empty + items).toList()
        )
    }

    /**
     * Returns null for an index outside the enum, such as NOT_SELECTED_ITEM_ID, or for a group
     * that is not in the given set.
     */
    private fun findGroupById(availableMarkedGroup: Set<MarkedProductionGroup>, itemId: Int) =
        MarkedProductionGroup.values().getOrNull(itemId)
            .let {
                if (it != null && availableMarkedGroup.contains(it)) {
                    it
                } else {
                    null
                }
            }

    private fun showProgress() {
        progress.value = true
    }

    private fun applyRefreshData(data: RefreshData) {
        loaded = true
        availableGroups = data.availableGroups
        progress.value = false
        items.value = data.items
        stubData.value = if (data.items.isEmpty()) {
            StubViewCase.EMPTY.content
        } else {
            null
        }
    }

    private fun handleRefreshError(error: Throwable) {
        // After a success, the current list stays and the error is sent as a one-shot event.
        // Before any success, the list and the available groups are cleared and an error stub is
        // shown.
        if (loaded) {
            progress.value = false
            navigation.value = ShowError(error.localizedMessage ?: error.message)
        } else {
            progress.value = false
            availableGroups = emptySet()
            items.value = emptyList()
            stubData.value = StubViewCase.SBIS_ERROR.content
        }
    }

    private data class RefreshData(
        val availableGroups: Set<MarkedProductionGroup>,
        val items: List<MarkedProductionGroupItem>
    )

    companion object {

        private const val NOT_SELECTED_ITEM_ID = Int.MIN_VALUE

        /**
         * Ресурсы приложения, к которому привязана вью модель.
         */
        val AndroidViewModel.resources: Resources
            get() = getApplication<Application>().resources

    }

}
