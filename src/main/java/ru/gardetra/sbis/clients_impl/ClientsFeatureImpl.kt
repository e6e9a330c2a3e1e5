/*
 * Builds the client-list screens offered through ClientsFeature. Each method packs its arguments
 * into the parameter objects of a list-module contract. It then asks that contract, fetched from
 * its Provider at call time rather than at construction, to create the fragment. Dagger creates
 * this class through its internal @Inject constructor, and ClientsSingletonDiModule binds it as
 * ClientsFeature.
 */
package ru.gardetra.sbis.clients_impl

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.clients_feature.data.RegistryTitle
import ru.gardetra.sbis.clients_feature.data.UserInfo
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract

/**
 * Реализация публичного API работы с клиентами.
 *
 * @property clientListMultiSelectionModuleProvider провайдер API для работы с модулем многовыборного списка.
 * @property clientListSingleSelectionModuleProvider провайдер API для работы с модулем одиночного выбора.
 */
class ClientsFeatureImpl @Inject internal constructor(
    private val clientListSingleSelectionModuleProvider: Provider<SingleSelectionListModuleContract>,
    private val clientListMultiSelectionModuleProvider: Provider<MultiSelectionListModuleContract>) : ClientsFeature {

    /**
     * Returns a multi-selection list whose preselected clients are given both as integer ids and
     * as UUIDs.
     */
    override fun getClientsListFragmentMultiSelection(ids: IntArray,
                                                      uuids: List<UUID>,
                                                      shouldShowFiltering: Boolean): Fragment {
        // The integer ids become a set, so duplicates and order are dropped, for example [3, 3, 5]
        // becomes {3, 5}; the UUID list is passed on unchanged, and the first argument is always
        // null here.
        val dataParams = MultiSelectionListModuleContract.DataParams(
            null,
            ids.toSet(),
            uuids
        )
        // The multi-selection contract is bound as @Singleton, so get() returns the same module
        // instance on every call; the filtering flag goes to createFragment, not into the data
        // parameters.
        return clientListMultiSelectionModuleProvider.get().createFragment(dataParams, shouldShowFiltering)
    }

    /**
     * Returns a single-selection list as a dialog; the options are split between data parameters
     * and view parameters.
     */
    override fun getClientsListFragmentSingleSelection(currentUser: UserInfo?,
                                                       searchHint: String?,
                                                       shouldShowTags: Boolean,
                                                       shouldShowInn: Boolean,
                                                       shouldShowFiltering: Boolean,
                                                       registryTitle: RegistryTitle): DialogFragment {
        // Tags and filtering belong to the data parameters, and the second positional argument is
        // always null.
        val dataParams = SingleSelectionListModuleContract.DataParams(
            currentUser,
            null,
            shouldShowTags,
            shouldShowFiltering
        )
        // The search hint, the INN flag and the registry title only affect presentation, so they
        // travel separately from the data parameters.
        val viewParams = SingleSelectionListModuleContract.ViewParams(
            searchHint,
            shouldShowInn,
            registryTitle
        )
        return clientListSingleSelectionModuleProvider.get().createFragment(dataParams, viewParams)
    }
}
