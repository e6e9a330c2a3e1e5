/*
 * Shows the host's balance rows in a list. The host fragment's view state is bound into the
 * layout, and its items observable is watched while the view exists. Each change hands the whole
 * list to a small adapter that rebinds every row.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentBalanceWhrBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemBalanceBinding
import ru.gardetra.sbis.catalog_screens.presentation.balance.contract.NomBalanceContract
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.WhrBalanceVm

/**
 * Список остатков номенклатуры по складам: показывает состояние модели экрана-хоста [NomBalanceContract.Host].
 */
internal class NomBalanceWhrFragment : Fragment() {

    private var binding: CatalogScreensFragmentBalanceWhrBinding? = null
    private val adapter = BalanceAdapter()
    /**
     * Resolved on every access through the parent fragment, so it works only while this fragment
     * is attached inside a Host; otherwise the cast throws.
     */
    private val viewState get() = (parentFragment as NomBalanceContract.Host).getHostViewModel.viewState
    private val itemsCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Any property change resubmits the full list, and a null list becomes empty.
            adapter.submit(viewState.items.get().orEmpty())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CatalogScreensFragmentBalanceWhrBinding.inflate(inflater, container, false).also {
            binding = it
            it.viewState = viewState
            it.balanceList.layoutManager = LinearLayoutManager(inflater.context)
            it.balanceList.adapter = adapter
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewState.items.addOnPropertyChangedCallback(itemsCallback)
        // Registers first and then submits the current list, so items set before the view existed
        // still appear.
        adapter.submit(viewState.items.get().orEmpty())
    }

    override fun onDestroyView() {
        // Unregistering here stops the host's view state from holding and calling this callback
        // after the view is gone.
        viewState.items.removeOnPropertyChangedCallback(itemsCallback)
        binding = null
        super.onDestroyView()
    }

    private class BalanceAdapter : RecyclerView.Adapter<BalanceAdapter.Holder>() {
        private var items: List<WhrBalanceVm> = emptyList()

        fun submit(list: List<WhrBalanceVm>) {
            items = list
            // No diffing is done, so every submit redraws all rows.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CatalogScreensItemBalanceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.vm = items[position]
            // Applies the new row model at once, so a recycled holder never shows the previous
            // row's values for a frame.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = items.size

        class Holder(val binding: CatalogScreensItemBalanceBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        fun newInstance() = NomBalanceWhrFragment()
    }
}
