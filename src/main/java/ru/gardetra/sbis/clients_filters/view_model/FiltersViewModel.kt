/*
 * Holds the filter screen's state in LiveData: the loaded tags and employees, and the chosen tag,
 * client type, responsible type and employee. The SingleLiveEvent fields carry signals such as
 * opening a picker, search text changes and resetting filters. getFilterSelectedItemsFromModel
 * reads the current selections into one FilterSelectedItems.
 */
package ru.gardetra.sbis.clients_filters.view_model

import android.os.ParcelUuid
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.UUID
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_filters_feature.FilterItemType
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems
import ru.gardetra.sbis.clients_views.tags.Tag
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.profile_service.models.employee.EmployeeItem

class FiltersViewModel : ViewModel() {

    val tags = MutableLiveData<List<Tag>>()
    val employees = MutableLiveData<List<EmployeeItem>>()
    val selectedTag = MutableLiveData<Tag?>()
    val selectedClientType = MutableLiveData<ClientType?>()
    val selectedResponsibleType = MutableLiveData<FilterItemType?>()
    val selectedEmployee = MutableLiveData<UUID?>()

    /**
     * Unit-typed events only signal that an action happened and carry no data.
     */
    val selectEmployees = SingleLiveEvent<Unit>()
    val selectClientType = SingleLiveEvent<Unit>()
    val selectTags = SingleLiveEvent<Unit>()
    val searchPanelTextChanged = SingleLiveEvent<String>()
    val searchPanelTextShow = SingleLiveEvent<Boolean>()
    val resetSelectedFilters = SingleLiveEvent<Unit>()

    /**
     * Only one tag is held, so tags becomes a one-element set with its id, or an empty set when no
     * tag is chosen; a null employee stays null.
     */
    fun getFilterSelectedItemsFromModel(): FilterSelectedItems {
        return FilterSelectedItems(
            selectedTag.value?.let { setOf(ParcelUuid(it.id)) } ?: emptySet(),
            selectedClientType.value,
            selectedResponsibleType.value,
            selectedEmployee.value?.let { ParcelUuid(it) }
        )
    }

}
