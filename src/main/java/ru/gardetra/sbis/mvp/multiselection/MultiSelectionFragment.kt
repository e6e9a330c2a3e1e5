/*
 * Builds the multi-selection screen in code as a vertical layout with a title, a search field, a
 * list and a done button. User actions are forwarded to the presenter, which sends items, title
 * and closing back through the View methods. The back key goes to the presenter first. When the
 * presenter declines it, the callback disables itself and dispatches the back press again so the
 * next handler acts. adapter must be set before onViewCreated.
 */
package ru.gardetra.sbis.mvp.multiselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.mvp.R
import ru.gardetra.sbis.mvp.multiselection.adapter.MultiSelectionAdapter
import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem

/**
 * Экран множественного выбора: заголовок, строка поиска, список [adapter] и кнопка "Готово"; логику ведёт
 * [presenter]. "Назад" сначала отдаётся презентеру (выход из папки).
 */
abstract class MultiSelectionFragment : Fragment(), MultiSelectionContract.View {

    /**
     * Set through setAdapter, for example by MultiSelectionFragment_MembersInjector, before
     * onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MultiSelectionAdapter

    protected abstract val presenter: MultiSelectionContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback only acts while the
        // fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (!presenter.onBackPressed()) {
                // Disabling first is required. Otherwise the repeated onBackPressed would reach
                // this same callback and loop back to the presenter. Nothing re-enables it
                // afterwards.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * The list gets height 0 and weight 1, so it takes all the space between the search field and
     * the done button.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            // These ids are what onViewCreated and showTitle look the widgets up by.
            id = R.id.multi_selection_root
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { id = R.id.multi_selection_title })
            addView(EditText(context).apply { id = R.id.multi_selection_search; isSingleLine = true })
            addView(
                RecyclerView(context).apply { id = R.id.multi_selection_list; layoutManager = LinearLayoutManager(context) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            )
            addView(Button(context).apply { id = R.id.multi_selection_done; setText(R.string.mvp_multi_selection_done) })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.onItemClick = presenter::onItemClick
        adapter.onItemCheckClick = presenter::onItemCheckClick
        view.findViewById<RecyclerView>(R.id.multi_selection_list).adapter = adapter
        // A null Editable becomes an empty query, so clearing the field searches with "".
        view.findViewById<EditText>(R.id.multi_selection_search).doAfterTextChanged { presenter.onSearchQueryChanged(it?.toString().orEmpty()) }
        view.findViewById<View>(R.id.multi_selection_done).setOnClickListener { presenter.onDoneClick() }
        // Attached last, once every widget is wired, so whatever the presenter shows on attach
        // finds the list adapter in place.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Detached before the view is torn down so the presenter stops pushing items and title to
        // it. The view may be recreated and attached again.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Runs only when the fragment itself is destroyed, after the last onDestroyView, so the
        // presenter can end its work.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showItems(items: List<MultiSelectionItem>, selected: Set<MultiSelectionItem>) = adapter.setItems(items, selected)

    override fun showTitle(title: String) {
        // With no view the title is dropped, not kept for later.
        view?.findViewById<TextView>(R.id.multi_selection_title)?.text = title
    }

    override fun close() {
        // Finishes the whole host activity rather than removing this fragment. Nothing happens
        // while the fragment is detached.
        activity?.finish()
    }
}
