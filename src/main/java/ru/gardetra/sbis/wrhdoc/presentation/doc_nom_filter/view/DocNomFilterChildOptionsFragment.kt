/*
 * Shows a list of filter sub-options inside a parent fragment that implements
 * DocNomFilterFragment.Container, and takes the shared view model from that parent in onCreate.
 * After the view is inflated, it builds a DocNomFilterAdapter whose click callbacks go to the view
 * model's onClickSortOption and onClickDocFilterOption. The list reloads whenever subOptions emits
 * a non-null value. Binding and adapter exist only between onCreateView and onDestroyView.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypes
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentDocNomFilterBinding
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.view.adapter.DocNomFilterAdapter

/**
 * Фрагмент для отображения подопций фильтра документов или номенклатур.
 */
internal class DocNomFilterChildOptionsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so no view reference outlives the view.
     */
    private var binding: WrhdocFragmentDocNomFilterBinding? = null
    private var adapter: DocNomFilterAdapter? = null

    private lateinit var viewModel: DocNomFilterContract.ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent must implement Container; any other parent, or no parent at all, makes this
        // cast throw.
        viewModel = (parentFragment as DocNomFilterFragment.Container).viewModel
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) =
            WrhdocFragmentDocNomFilterBinding.inflate(
                    inflater,
                    container,
                    false
            ).let {
                binding = it
                return@let it.root
            }

    override fun onDestroyView() {
        binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is recreated for every new view, and method references send item clicks
        // directly to the view model.
        adapter = DocNomFilterAdapter(viewModel::onClickSortOption, viewModel::onClickDocFilterOption)
        binding!!.wrhdocFilters.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DocNomFilterChildOptionsFragment.adapter
            setHasFixedSize(false)
            addItemDecoration(Decoration().apply {
                drawer = (
                        SolidDividerDrawer(
                                ContextCompat.getColor(context, R.color.palette_alpha_color_black1),
                                false,
                                resources.getDimensionPixelSize(R.dimen.common_separator_size)
                        )
                )
                // Limits the divider decoration to the view types that the adapter reports in
                // availableDecorateViewTypes.
                this@DocNomFilterChildOptionsFragment.adapter!!.availableDecorateViewTypes.let {
                    viewTypes(*it)
                }
            })
        }
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, before the
        // adapter is nulled. A null emission is skipped and leaves the current list as it is.
        viewModel
                .subOptions
                .observe(viewLifecycleOwner) { options ->
                    if (options != null) {
                        adapter!!.reload(options)
                    }
                }
    }

    companion object {
        /**
         * Создать фрагмент
         */
        fun createInstance(): Fragment = DocNomFilterChildOptionsFragment()
    }
}
