/*
 * Shows the "Client type" sub-filter as a vertical list of three fixed rows and writes the tapped
 * choice straight into the shared FiltersViewModel. onCreateView inflates the layout and stores
 * the RecyclerView, and onViewCreated then builds the rows and the adapter, so list is set before
 * it is used.
 */
package ru.gardetra.sbis.clients_filters.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_filters.ClientTypeItem
import ru.gardetra.sbis.clients_filters.R
import ru.gardetra.sbis.clients_filters.presentation.adapter.SubFilterAdapter
import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModel

/**
 * Фрагмент со списком подфильтров "Тип клиента"
 */
internal class ClientTypesListFragment : Fragment() {

    /**
     * Taken from clientsFiltersViewModelStore() rather than this fragment, so every screen asking
     * that store for FiltersViewModel gets the same instance and the same selection.
     */
    private val viewModel: FiltersViewModel by lazy {
        ViewModelProvider(clientsFiltersViewModelStore()).get(FiltersViewModel::class.java)
    }

    private lateinit var clientTypesAdapter: SubFilterAdapter.ClientTypeAdapter

    private lateinit var list: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.clients_filters_options,
            container,
            false
        )
        list = rootView.findViewById(R.id.clients_filters_list)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "all" row carries a null type, so picking it leaves selectedClientType null, the
        // same state that resetSelectedFilters produces.
        val clientTypeItems = listOf(
            ClientTypeItem(
                requireContext().resources.getString(R.string.clients_filters_client_type_all),
                null
            ),
            ClientTypeItem(
                requireContext().resources.getString(R.string.clients_filters_client_type_organisations),
                ClientType.COMPANY
            ),
            ClientTypeItem(
                requireContext().resources.getString(R.string.clients_filters_client_type_individual),
                ClientType.PERSON
            )
        )

        // The current selectedClientType is read once here as the initially checked row, and later
        // picks go back into the view model through the callback.
        clientTypesAdapter =
            SubFilterAdapter.ClientTypeAdapter(
                clientTypeItems,
                viewModel.selectedClientType.value
            ) { clientType ->
                viewModel.selectedClientType.value = clientType
            }

        list.layoutManager = LinearLayoutManager(
            list.context,
            RecyclerView.VERTICAL,
            false
        )
        list.adapter = clientTypesAdapter
    }
}
