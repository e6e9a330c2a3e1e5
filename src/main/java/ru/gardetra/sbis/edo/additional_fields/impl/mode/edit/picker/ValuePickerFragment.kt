/*
 * Provides the base dialog content for picking one or several values of a document field and
 * returning the choice through didAction. onCreate reads the title, initial selection, search flag
 * and action id from the arguments. inflateContentView builds the list and fills it from
 * prepareItems. Item clicks go through clickAction into the shared Result, which is reported at
 * once in single choice or enables the accept button in multiple choice. With search on, query
 * changes are filtered on a computation thread and reloaded on the main thread. Subclasses supply
 * the adapter, items, Result construction and action id.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.picker

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.support.StubSupportListView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.didAction
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.impl.shared.FilterWindowHeaderItem
import ru.gardetra.sbis.edo.additional_fields.impl.shared.KeyboardHelper
import ru.gardetra.sbis.edo.additional_fields.impl.shared.SelectionWindowContent
import timber.log.Timber

/**
 * Диалоговое окно для выбора значения поля, при создании/редактировании документа.
 *
 */
internal abstract class ValuePickerFragment : SelectionWindowContent() {

    companion object {

        /**
         * Ключ заголовка диалогового окна.
         */
        const val TITLE = "TITLE"

        /**
         * Ключ для списка выбранных значений.
         */
        const val SELECTED_VALUES = "SELECTED_VALUES"

        /**
         * Ключ признака единственного выбора.
         */
        const val SINGLE_CHOICE = "SINGLE_CHOICE"

        /**
         * Ключ признака отображения строки поиска
         */
        const val WITH_SEARCH = "WITH_SEARCH"

        /**
         * значение по умолчанию для признака отображения строки поиска
         */
        const val DEFAULT_VALUE_WITH_SEARCH = false
    }

    /**
     * View-bound references, set while the content and search views are inflated and cleared in
     * onDestroyView, so every use goes through a safe call.
     */
    protected var adapter: ViewModelAdapter? = null
    protected var listView: StubSupportListView? = null
    protected var searchInput: SearchInput? = null

    /**
     * Filled in onCreate by prepareActionId and used as the action key when onApplyClick reports
     * the selection.
     */
    protected lateinit var actionId: String
    protected lateinit var title: String
    protected var withSearch = DEFAULT_VALUE_WITH_SEARCH
    /**
     * Built in onCreate from the SELECTED_VALUES argument, mutated in place by clickAction and
     * replaced with a new instance by the header reset action.
     */
    lateinit var selectedValues: Result
        private set

    protected lateinit var keyboardHelper: KeyboardHelper

    /**
     * Each SerialDisposable holds one subscription and disposes the previous one when set again;
     * both are disposed together through the composite in onDestroyView.
     */
    private val searchDisposable = SerialDisposable()
    private val cancelSearchDisposable = SerialDisposable()
    private val disposables = CompositeDisposable(searchDisposable, cancelSearchDisposable)

    /**
     * Handler for item clicks: it updates the selection, then in single choice reports it
     * immediately, otherwise shows the accept button so the user can confirm several items.
     */
    protected val clickAction: (value: Parcelable) -> Unit = { value ->
        selectedValues.apply(value)
        if (isSingleChoice()) {
            onApplyClick()
        } else {
            updateAcceptButton(true)
        }
    }
    override val shadowVisibilityDispatcher = RecyclerViewVisibilityDispatcher()

    override val contentViewId = R.id.edoaddfields_create_value_selection_content

    override val hasHeader = true

    /**
     * Read after onCreate has set withSearch; without search the base class layout is used.
     */
    override val searchViewLayoutRes: Int
        get() = if (withSearch)
            R.layout.edoaddfields_fragment_value_picker_search
        else
            super.searchViewLayoutRes

    override val isCloseHoodVisible = true

    /**
     * In single choice a click already applies the value, so no accept button is needed.
     */
    override val isAcceptButtonVisible: Boolean
        get() = !isSingleChoice()

    protected abstract fun initializeAdapter(): ViewModelAdapter

    protected open fun initializeItemDecoration(): RecyclerView.ItemDecoration? = null

    protected abstract fun prepareItems(): List<Any>

    /**
     * The default ignores the query and returns the full list; subclasses override it to filter.
     */
    protected open fun filterItems(text: String): List<Any> {
        return prepareItems()
    }

    protected abstract fun prepareResult(parcelable: Parcelable): Result

    protected abstract fun prepareActionId(): String

    /**
     * Before onCreate initializes selectedValues, the mode comes from the SINGLE_CHOICE argument,
     * falling back to true when the key or the arguments are absent.
     */
    protected fun isSingleChoice() = if (::selectedValues.isInitialized) {
        selectedValues.isSingle
    } else {
        arguments?.getBoolean(SINGLE_CHOICE, true) ?: true
    }

    /**
     * By default the reset value equals the initial selection, which makes the header reset button
     * hidden unless a subclass overrides this.
     */
    protected open fun prepareReset(): Parcelable = requireArguments().getParcelable<Parcelable>(SELECTED_VALUES)!!

    protected fun updateAcceptButton(visible: Boolean) = setAcceptButtonVisible(visible)

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().run {
            // TITLE and SELECTED_VALUES are required arguments; the non-null assertions throw if
            // either is missing.
            title = getString(TITLE)!!
            selectedValues = prepareResult(getParcelable<Parcelable>(SELECTED_VALUES)!!)
            actionId = prepareActionId()
            withSearch = getBoolean(WITH_SEARCH, DEFAULT_VALUE_WITH_SEARCH)
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // lateinit helper that onCloseContent and onDestroyView rely on, so it must exist before
        // any of them run.
        keyboardHelper = KeyboardHelper()
        super.onViewCreated(view, savedInstanceState)

        setHeaderViewModel(
            FilterWindowHeaderItem.createForValueSelection(
                title = title,
                hasButton = requireArguments().getParcelable<Parcelable>(SELECTED_VALUES)!! != prepareReset(),
                buttonEnabled = true
            ) {
                // Reset discards the current Result and rebuilds it from the reset value before
                // the list is reloaded.
                selectedValues = prepareResult(prepareReset())
                onResetClick()
            }
        )
        setAcceptButtonVisible(!isSingleChoice())
    }

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        container.apply {
            // With search the container fills the parent, otherwise it wraps the list; reassigning
            // layoutParams makes the view apply the changed height.
            layoutParams.height = if (withSearch) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            layoutParams = layoutParams
        }
        inflater.inflate(
                R.layout.edoaddfields_fragment_value_picker_content,
                container
        ).findViewById<StubSupportListView>(
                R.id.edoaddfields_create_value_selection_content
        )!!.apply {
            setLayoutManager(LinearLayoutManager(requireContext()))
        }.also { listView ->
            this.listView = listView
            initializeAdapter().also { adapter ->
                listView.setAdapter(adapter)
                this.adapter = adapter
                // The initial fill is always the unfiltered prepareItems list.
                adapter.reload(prepareItems())
            }
            initializeItemDecoration()?.also { itemDecoration ->
                listView.addItemDecoration(itemDecoration)
            }
        }
    }

    override fun onSearchViewInflated(view: View) {
        searchInput = view as SearchInput
        searchDisposable.set(
                view.searchQueryChangedObservable()
                        .observeOn(Schedulers.computation())
                        .map {
                            // Runs on a computation thread, so filterItems must not touch views.
                            filterItems(it)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { items ->
                                    adapter?.reload(items)
                                    // An empty filter result shows the no-search-results stub
                                    // instead of a blank list.
                                    if (items.isEmpty()) {
                                        listView?.showInformationViewData(
                                                StubViewCase.NO_SEARCH_RESULTS.content
                                        )
                                    } else {
                                        listView?.hideInformationView()
                                    }
                                    // Posted so the scroll happens after the reloaded items have
                                    // been laid out.
                                    listView?.post { listView?.scrollToPosition(0) }
                                },
                                {
                                    Timber.e(it)
                                }
                        )
        )

        cancelSearchDisposable.set(
                view.cancelSearchObservable()
                        .subscribe(
                                {
                                    // Cancelling search clears the query text.
                                    view.setSearchText("")
                                },
                                {
                                    Timber.e(it)
                                }
                        )
        )
    }

    override fun onApplyClick() {
        // The Result is sent under the SELECTED_VALUES key, the same key used to pass the initial
        // selection in.
        didAction(actionId, Bundle().apply {
            putParcelable(SELECTED_VALUES, selectedValues)
        })
        super.onApplyClick()
    }

    override fun onCloseContent() {
        searchInput?.let {
            keyboardHelper.hideKeyboard(it)
        }
    }

    @CallSuper
    override fun onDestroyView() {
        keyboardHelper.unscheduleActionOnHideKeyboard()
        // Stops both search subscriptions before the view references are dropped, so no callback
        // reaches a released view.
        disposables.dispose()
        searchInput = null
        listView = null
        adapter = null
        super.onDestroyView()
    }

    protected open fun onResetClick() {
        adapter?.reload(prepareItems())
        // Hides any no-results stub left from a previous search, and hides the accept button
        // because the selection was just reset.
        listView?.hideInformationView()
        updateAcceptButton(false)
    }

    @Parcelize
    data class Result(
            private val list: MutableList<Parcelable>,
            val isSingle: Boolean
    ) : Parcelable {

        /**
         * Mutates the list in place and returns the same instance. Single choice keeps at most one
         * item: [a] plus b gives [b]. Multiple choice toggles: [a, b] plus a gives [b], then c
         * gives [b, c].
         */
        fun apply(item: Parcelable): Result {
            return this.apply {
                if (isSingle) {
                    if (list.isEmpty()) {
                        list.add(item)
                    } else {
                        list[0] = item
                    }
                } else {
                    if (list.contains(item)) {
                        list.remove(item)
                    } else {
                        list.add(item)
                    }
                }
            }
        }

        fun contains(item: Parcelable): Boolean {
            return list.contains(item)
        }

        fun <T : Any> safeAsList(): List<T>? {
            // Returns a copy, so callers cannot change the internal list; the element type T is
            // not checked at runtime.
            return (list.toMutableList() as? List<T>)
        }
    }
}
