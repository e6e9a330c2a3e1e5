/*
 * Base fragment for selection screens. onCreate registers a back-press callback that disables
 * itself and then calls cancel; subclasses call onSelectionFinished when selection completes,
 * after which back works normally. onViewCreated binds the list to the screen ViewModel's LiveData
 * and paging callbacks. It also routes search text through the search ViewModel, forwarding a
 * query only when it is empty or at least the minimum length from the arguments. View-bound
 * subscriptions are cleared in onDestroyView, while disposables lasts until onDestroy.
 */
package ru.gardetra.sbis.design.selection.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenVM
import ru.gardetra.sbis.design.selection.ui.utils.CANCEL_LISTENER
import ru.gardetra.sbis.design.selection.ui.utils.searchQueryMinLength
import ru.gardetra.sbis.design.selection.ui.utils.themeRes
import ru.gardetra.sbis.design.selection.ui.utils.vm.SearchViewModel
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.calback.ListViewListener

/**
 * Общая часть экранов выбора: список [SbisList] модели экрана списка [screenVm] (страницы, ячейки и нажатия
 * даёт компонент списка выбора), строка поиска ([searchVm]) и отмена выбора кнопкой "назад".
 */
abstract class AbstractSelectorFragment : Fragment() {

    /**
     * Holds subclass subscriptions that must outlive the view. It is disposed in onDestroy, and
     * anything added after that is disposed immediately.
     */
    protected val disposables = CompositeDisposable()
    /**
     * Cleared rather than disposed in onDestroyView, so it can be reused when the view is
     * recreated.
     */
    private val viewDisposables = CompositeDisposable()

    internal abstract val screenVm: SelectionListScreenVM
    internal abstract val searchVm: SearchViewModel

    /** Отменить выбор. */
    protected abstract fun cancel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so it is removed when the fragment
        // is destroyed. It disables itself before calling cancel, so a second back press falls
        // through to the activity's normal handling.
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(this) { isEnabled = false; cancel() }
    }

    /**
     * Set in onCreate. Calling onSelectionFinished before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var backCallback: OnBackPressedCallback

    /** Выбор завершён: "назад" больше не отменяет его, а закрывает экран как обычно. */
    protected fun onSelectionFinished() {
        backCallback.isEnabled = false
    }

    /**
     * Wraps the context with the theme from the arguments, so every view inflated by this fragment
     * uses that theme. requireArguments throws if no arguments were set.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(ContextThemeWrapper(requireContext(), requireArguments().themeRes))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.selection_fragment_host, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<SbisList>(R.id.list)
        // The load callbacks below call this captured instance directly.
        val vm = screenVm
        list.setLoadMoreCallback(object : ListViewListener {
            override fun loadNext() = vm.loadNext()
            override fun loadPrevious() = vm.loadPrevious()
        })
        // Observers use viewLifecycleOwner, so they stop with the view and are not duplicated when
        // the view is recreated.
        vm.listData.observe(viewLifecycleOwner) { list.setListData(it) }
        vm.loadNextAvailability.observe(viewLifecycleOwner) { list.loadNextAvailability(it) }
        vm.loadPreviousAvailability.observe(viewLifecycleOwner) { list.loadPreviousAvailability(it) }
        vm.loadNextVisibility.observe(viewLifecycleOwner) { list.loadNextProgressIsVisible(it) }

        val search = view.findViewById<EditText>(R.id.searchPanel)
        // A null Editable is treated as an empty query.
        search.doAfterTextChanged { searchVm.setSearchText(it?.toString().orEmpty()) }
        // Example: with a minimum length of 2, "a" is dropped and "ab" is searched. Clearing the
        // field sends an empty query, which resets the list.
        val minLength = requireArguments().searchQueryMinLength
        viewDisposables.add(
            searchVm.searchQuery
                .filter { it.isEmpty() || it.length >= minLength }
                .subscribe { vm.search(it) }
        )
        // Hides the keyboard for the search field each time the search ViewModel emits a hide
        // event.
        viewDisposables.add(searchVm.hideKeyboardEvent.subscribe {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(search.windowToken, 0)
        })
    }

    /**
     * The cancel listener is read from the arguments under CANCEL_LISTENER and cast without a
     * check. A missing entry fails on the cast, and the listener receives the current activity.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun notifyCancelled() {
        (requireArguments().getSerializable(CANCEL_LISTENER) as SelectionCancelListener<FragmentActivity>)
            .onCancel(requireActivity())
    }

    override fun onDestroyView() {
        // Clearing here stops the search subscriptions from holding on to the destroyed view.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposed permanently, because the fragment instance is not reused after onDestroy.
        disposables.dispose()
        super.onDestroy()
    }
}
