/*
 * Builds the client filter content fragment. It passes the current filter selections and the
 * user's department and user ids to the fragment through its arguments Bundle.
 */
package ru.gardetra.sbis.clients_filters

import android.os.Bundle
import android.os.ParcelUuid
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_filters.presentation.ClientsFilterContent
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems
import ru.gardetra.sbis.design_dialogs.dialogs.content.BaseContentCreator

/**
 * Компонент создания контента фильтров.
 *
 * @property selectedItems   - выбраные значения фильтров.
 * @property userDepartment  - идентификатор подразделения пользователя.
 * @property userId          - идентификатор пользователя.
 */
@Parcelize
internal class FiltersContentCreator(
    val selectedItems: FilterSelectedItems,
    val userDepartment: ParcelUuid?,
    val userId: ParcelUuid?
) : BaseContentCreator, Parcelable {
    /**
     * Each call creates a new ClientsFilterContent. The three Bundle keys are how these values
     * reach the fragment, so any reader must use exactly the same key strings.
     */
    override fun createFragment(): Fragment {
        val result: Fragment = ClientsFilterContent()
        result.arguments = Bundle().apply {
                putParcelable("SELECTED_ITEMS", selectedItems)
                // `putParcelable` accepts null, so a missing department or user id is stored as a
                // null entry under its key.
                putParcelable("USER_DEPARTMENT", userDepartment)
                putParcelable("USER_ID", userId)
            }

        return result
    }
}
