/*
 * Shows the list of sort and filter options inside a parent fragment that must implement
 * Container. The view model comes from that parent in onCreate. onCreateView inflates the binding.
 * onViewCreated builds the adapter from two click functions that wrap the same view model, sets up
 * the RecyclerView with dividers, and starts observing items. Each non-null list reloads the
 * adapter and tells the parent that content is loaded. Binding and adapter exist only between
 * onCreateView and onDestroyView, and the code reaches both through !! only inside that span.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypes
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentDocNomFilterBinding
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.view.adapter.DocNomFilterAdapter
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterItemViewState

/**
 * Фрагмент для просмотра и управления фильтрацией выделения документов и номенклатур.
 * Отображает фильтры для документов и номенклатур.
 */
internal class DocNomFilterFragment : Fragment() {

    /**
     * Contract the parent fragment must fulfil. Both onCreate and onItemsLoaded cast
     * parentFragment to it, so a missing parent or a parent that does not implement it fails with
     * an exception.
     */
    interface Container {
        val viewModel: DocNomFilterContract.ViewModel
        fun onLoadContent()
    }

    companion object {
        /** @SelfDocumented */
        fun createInstance(): Fragment {
            return DocNomFilterFragment()
        }
    }

    /**
     * Nullable because the binding is valid only while the view exists; it is cleared in
     * onDestroyView.
     */
    private var binding: WrhdocFragmentDocNomFilterBinding? = null
    private var adapter: DocNomFilterAdapter? = null
    /**
     * Assigned in onCreate, which runs before onViewCreated needs it to build the adapter and
     * observe items.
     */
    private lateinit var viewModel: DocNomFilterContract.ViewModel

    private fun onItemsLoaded(items: List<Any>?) {
        // A null list is ignored, so neither the adapter nor the parent is touched.
        if (items != null) {
            // adapter is non-null here because the observer is bound to the view lifecycle, the
            // same span in which the adapter exists.
            adapter!!.reload(items)
            (parentFragment as Container).onLoadContent()
        }
    }

    /**
     * Получает ViewModel из родительского фрагмента.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the parent rather than created here, so this list and the parent share one
        // view model.
        viewModel = (parentFragment as Container).viewModel
    }

    /**
     * Инициализирует компонент binding, который используется для связывания виджетов с представлением фрагмента.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: WrhdocFragmentDocNomFilterBinding =
            WrhdocFragmentDocNomFilterBinding.inflate(inflater, container, false)
        // Kept in the field so onViewCreated can reach the RecyclerView; the local copy is what
        // gets returned.
        this.binding = binding
        return binding.getRoot()
    }

    /**
     * Освобождает ресурсы, такие как binding и adapter, установленные на null для завершения жизненного цикла фрагмента.
     */
    override fun onDestroyView() {
        // Dropping references to views lets them be collected, even when this fragment instance
        // itself outlives its view.
        binding = null
        adapter = null
        super.onDestroyView()
    }

    /**
     * Настраивает RecyclerView для отображения фильтров, включая адаптер, разметку и декорации.
     * Подписывается на изменения в ViewModel для обновления списка элементов при загрузке данных.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both handlers forward clicks to the same view model, one for sort rows and one for
        // filter-option rows.
        adapter = DocNomFilterAdapter(
            SortOptionClickFunction(viewModel), DocFilterOptionClickFunction(viewModel)
        )
        val filtersView: RecyclerView = binding!!.wrhdocFilters
        filtersView.setLayoutManager(LinearLayoutManager(filtersView.context))
        filtersView.setAdapter(adapter)
        filtersView.setHasFixedSize(false)
        val decoration = Decoration()
        val dividerColor: Int = ContextCompat.getColor(filtersView.context, R.color.palette_alpha_color_black1)
        val dividerSize: Int = filtersView.getResources().getDimensionPixelSize(R.dimen.common_separator_size)
        // Divider colour and thickness come from design resources; the false argument is passed to
        // SolidDividerDrawer as given.
        decoration.drawer = SolidDividerDrawer(dividerColor, false, dividerSize)
        // Dividers are drawn only for the view types the adapter reports as decoratable.
        decoration.viewTypes(*adapter!!.availableDecorateViewTypes)
        filtersView.addItemDecoration(decoration)
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and do not reach
        // the released adapter.
        viewModel.items.observe(viewLifecycleOwner) { items -> onItemsLoaded(items) }
    }
}
