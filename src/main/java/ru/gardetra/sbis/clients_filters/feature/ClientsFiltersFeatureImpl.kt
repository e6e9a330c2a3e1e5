/*
 * Opens the client filter window as a bottom sheet. The applied tags, client type, responsible
 * type and selected employee are packed into one FilterSelectedItems, which is handed with the
 * user's department and id to a FiltersContentCreator that builds the sheet's content.
 */
package ru.gardetra.sbis.clients_filters.feature

import android.os.ParcelUuid

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_filters.FiltersContentCreator
import ru.gardetra.sbis.clients_filters_feature.FilterItemType
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet

/**
 * Реализация [ClientsFiltersFeature]
 */
class ClientsFiltersFeatureImpl : ClientsFiltersFeature {

    override fun openFilters(
        manager: FragmentManager,
        tag: String,
        tags: Set<ParcelUuid>,
        clientType: ClientType?,
        responsibleType: FilterItemType?,
        selectedEmployee: ParcelUuid?,
        userDepartment: ParcelUuid?,
        userUuid: ParcelUuid?
    ) {
        // The sheet is shown through the caller's FragmentManager under the given tag, so the
        // caller can find it again by that tag.
        ContainerBottomSheet()
            .instant(true)
            .setContentCreator(FiltersContentCreator(
                FilterSelectedItems(
                    tags,
                    clientType,
                    responsibleType,
                    selectedEmployee
                ),
                userDepartment,
                userUuid
            )
        ).show(manager, tag)
    }
}
