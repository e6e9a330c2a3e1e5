/*
 * Shows the available packs in a bottom sheet and passes the tapped one back through a view model
 * shared with the host activity. The sheet closes itself at creation if that view model holds no
 * packs, and again after a selection. The list comes from the shared view model's observed data,
 * and each update replaces the whole adapter content.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocBottomSheetDialogFragmentBinding
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter.NomenclaturePackDelegate
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.NomenclaturePackVm
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.PacksSharedViewModel

/**
 * Диалог для выбора упаковки из списка доступных для номенклатуры
 */
internal class PacksDialogFragment : BottomSheetDialogFragment() {

    /**
     * The owner lambda makes this the activity's instance, shared with the screen that opens the
     * dialog, rather than a copy scoped to this fragment.
     */
    private val sharedViewModelLazy = viewModels<PacksSharedViewModel>({requireActivity()})
    private var binding: WrhdocBottomSheetDialogFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no packs there is nothing to pick, so the sheet closes before any view is built.
        if(!sharedViewModel.hasPacksVm()) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return WrhdocBottomSheetDialogFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not held, while onViewCreated relies on
        // onCreateView having set it.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.wrhdocRecyclerView.layoutManager = LinearLayoutManager(context)
        val delegationAdapter = PacksAdapter().apply {
            addDelegate(NomenclaturePackDelegate { vmPack ->
                onPackSelected(vmPack)
            })
        }
        binding.wrhdocRecyclerView.adapter = delegationAdapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so reload
        // never reaches a released RecyclerView.
        sharedViewModel.getPacksVm().observe(viewLifecycleOwner) { packsVm ->
            delegationAdapter.reload(packsVm)
        }
    }

    private val sharedViewModel : PacksSharedViewModel
        get() {
            return sharedViewModelLazy.value
        }

    private fun onPackSelected(vmPack: NomenclaturePackVm) {
        // The selection is stored before dismiss, so the activity-scoped view model already holds
        // it when the sheet closes.
        sharedViewModel.let { viewModel ->
            viewModel.setSelectedPacks(vmPack)
            dismiss()
        }
    }

    private class PacksAdapter: DelegationAdapter() {
        fun reload(newItems: List<Any>) {
            setItems(newItems)
            // Redraws every row after each new list.
            notifyDataSetChanged()
        }
    }
}
