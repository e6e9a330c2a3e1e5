/*
 * Shows the tags from FiltersViewModel as a wrapping flex grid, filtered by the search panel text,
 * and writes the tapped tag back to the view model. onViewCreated builds TagsAdapter from the tags
 * that match the current search text. Later text changes, observed from onResume, replace the
 * adapter's tags and redraw the list. The search panel is shown through searchPanelTextShow only
 * between onResume and onPause.
 */
package ru.gardetra.sbis.clients_filters.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import ru.gardetra.sbis.clients_filters.R
import ru.gardetra.sbis.clients_filters.presentation.adapter.TagsAdapter
import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModel

/**
 * Экран "Тэга" - адаптер [TagsAdapter] инициализируем здесь - в [onViewCreated], т.к. на момент
 * вызова конструктора [TagsFilterFragment.viewModel] ещё НЕ было присвоено проинициализированное
 * значение [FiltersViewModel]. Поэтому инициализацию и сеттинг адаптера делаем на шаг спустя.
 */
class TagsFilterFragment : Fragment() {

    lateinit var list: RecyclerView

    /**
     * Null until onViewCreated; the ?. calls in onSearchTextChanged skip updates before that
     * point.
     */
    private var adapter: TagsAdapter? = null

    private val viewModel: FiltersViewModel by lazy {
        ViewModelProvider(clientsFiltersViewModelStore()).get(FiltersViewModel::class.java)
    }

    /**
     * Filters the view model's full tag list by case-insensitive substring match, so the text "vi"
     * keeps a tag named "VIP"; a null tag list gives an empty result.
     */
    private fun onSearchTextChanged(searchText: String) {
        adapter?.tags = viewModel.tags.value.orEmpty()
            .filter { it.name.contains(searchText, true) }
        adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root =
            inflater.inflate(R.layout.clients_filters_options, container, /* attachToRoot */ false)
        list = root.findViewById(R.id.clients_filters_list)
        return root
    }

    override fun onPause() {
        super.onPause()
        // Hides the search panel when this screen leaves the foreground; onResume shows it again.
        viewModel.searchPanelTextShow.value = false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        with(viewModel) {
            searchPanelTextChanged.observe(viewLifecycleOwner) { onSearchTextChanged(it) }
            searchPanelTextShow.value = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the current search text so the first list already matches what the panel holds,
        // before any change is observed.
        val searchText = viewModel.searchPanelTextChanged.value.orEmpty()
        val filteredTags = viewModel.tags.value.orEmpty()
            .filter { it.name.contains(searchText, true) }

        list.layoutManager = FlexboxLayoutManager(context)

        val dividerDrawable = ResourcesCompat.getDrawable(
            requireContext().resources,
            R.drawable.clients_tags_divider,
            requireContext().theme
        )

        // Отображение списка в виде сетки
        val dividerV = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Both decorations use the same drawable to draw lines between rows and between columns;
        // if the drawable cannot be loaded, each keeps its default divider.
        dividerDrawable?.let { dividerV.setDrawable(it) }
        list.addItemDecoration(dividerV)
        val dividerH = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        dividerDrawable?.let { dividerH.setDrawable(it) }
        list.addItemDecoration(dividerH)
        // Padding goes on the left, top and right only; the bottom stays 0.
        resources.getDimensionPixelSize(ru.gardetra.sbis.clients_views.R.dimen.clients_filter_tags_margin).let { padding ->
            list.setPadding(padding, padding, padding, 0)
        }

        // selectedId marks the tag already chosen; a tap only writes selectedTag to the view
        // model, which the root fragment observes to update its own adapter.
        adapter = TagsAdapter(
            tags = filteredTags,
            selectedId = viewModel.selectedTag.value?.id,
            onSelected = { selectedTag ->
                viewModel.selectedTag.value = selectedTag
            }
        )
        list.adapter = adapter
    }
}
