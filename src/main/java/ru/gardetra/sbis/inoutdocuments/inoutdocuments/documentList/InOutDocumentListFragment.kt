/*
 * Shows the list of incoming or outgoing documents and wires it to an injected view model. Dagger
 * fills the fields in onAttach. onViewCreated then sets up the adapter, pagination, the app-bar
 * and back-stack listeners, the search panel streams and the LiveData observers, and onDestroyView
 * unregisters and releases most of them. The fragment and view model talk both ways through
 * viewModel.action: the fragment posts actions to it, and the handler it assigns does the
 * navigation, toasts, FAB buttons and passage panel the view model asks for. The toolbar title and
 * counter depend on whether a folder is open (folderName non-null) and on registryType.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.clearFragmentResult
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.buttons.base.models.style.navigationButtonStyle
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.support.extensions.attach
import ru.gardetra.sbis.design.folders.support.extensions.detach
import ru.gardetra.sbis.design.folders.support.listeners.DefaultFolderActionListener
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.document.decl.WithUuidAndEventUuidArgs
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.counterProvider.InOutDocumentCounterProvider
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.FragmentDocumentListBinding
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.navigation.findDependenciesHolder
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsLoadingLogic
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsSkipResult
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsUpdateListWithError
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsUpdates
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.KeyboardHelper
import ru.gardetra.sbis.tasks.shared.impl.list.PaginationScrollListener
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.ResultOfViewModel
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.toolbar.InOutDocumentToolbar
import ru.gardetra.sbis.main_screen_decl.fab.IconFab
import ru.gardetra.sbis.main_screen_decl.fab.addActionButtons
import ru.gardetra.sbis.main_screen_decl.fab.createDefaultMainFabDrawable

/**
 * Фрагмент списка входящих/исходящих документов
 */
internal class InOutDocumentListFragment : BaseFragment() {

    /**
     * Shared with the pagination listener, and used by BackStackListener to send fake scroll
     * events.
     */
    @Inject
    lateinit var scrollHelper: ScrollHelper

    /**
     * Source of the list, progress, folder name and filter names, and of the action channel that
     * carries commands both ways.
     */
    @Inject
    lateinit var viewModel: InOutDocumentListViewModel

    /**
     * Its stream updates the toolbar counter, and its lastValue is read again when a folder is
     * closed.
     */
    @Inject
    lateinit var inOutDocumentCounterProvider: InOutDocumentCounterProvider

    /**
     * Chooses the toolbar title and is passed to the create-document master.
     */
    @Inject
    lateinit var registryType: RegistryType

    @Inject
    lateinit var passageComponent: PassageComponent

    /**
     * Assigned in onCreateView; the view getters below read it, so they are valid only after that
     * call.
     */
    private lateinit var binding: FragmentDocumentListBinding

    /**
     * These listeners are kept in fields so onDestroyView can unregister them from views that
     * outlive this view hierarchy, such as the parent fragment manager.
     */
    private var paginationListener: PaginationScrollListener? = null
    private var appBarOffsetListener: AppBarLayout.OnOffsetChangedListener? = null
    private var backStackListener: BackStackListener? = null
    private var keyboardHelper: KeyboardHelper? = null
    /**
     * onDestroyView calls clear rather than dispose, so the same composite can take new
     * subscriptions when the view is created again.
     */
    private val disposables = CompositeDisposable()

    private val fragmentInjector = withInjection {
        AndroidSupportInjection.inject(this@InOutDocumentListFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentInjector.inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentDocumentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        keyboardHelper = null

        appBarOffsetListener?.let { appBarLayout.removeOnOffsetChangedListener(it) }
        appBarOffsetListener = null

        // Lets the adapter drop its items before the RecyclerView goes away.
        documentsAdapter?.clear()

        backStackListener?.let { parentFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null

        // The pagination listener is removed from the list and then released so it holds no
        // reference to the destroyed view.
        with(recyclerView) {
            paginationListener?.let {
                removeOnScrollListener(it)
                it.release()
            }
        }
        paginationListener = null

        disposables.clear()

        super.onDestroyView()
    }

    override fun onStop() {
        // Hides the keyboard whenever the fragment stops, so it does not stay open over another
        // screen.
        searchFilterPanel.hideKeyboard()
        super.onStop()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new helper is created for each view and set to null in onDestroyView.
        keyboardHelper = KeyboardHelper()

        // The folder callbacks attach or detach foldersViewModel on the folder view the adapter
        // supplies. Opening a folder posts FolderPicked with its id parsed by UUID.fromString,
        // which throws on an id that is not UUID-shaped.
        recyclerView.adapter = InOutDocumentsAdapter(
            onAttachFolders = { view ->
                viewModel.foldersViewModel.attach(
                    this@InOutDocumentListFragment,
                    view,
                    object : DefaultFolderActionListener() {
                        override fun opened(folder: Folder) {
                            viewModel.action.post(FolderPicked(folder.id.let(UUID::fromString)))
                        }
                    }
                )
            },
            onDetachFolders = { view -> viewModel.foldersViewModel.detach(this, view) }
        )

        // One instance is registered both as touch and as scroll listener; refreshByScroll is its
        // request for the next page.
        paginationListener =
            PaginationScrollListener(recyclerView.context, { viewModel.refreshByScroll() }, scrollHelper).also {
                recyclerView.setOnTouchListener(it)
                recyclerView.addOnScrollListener(it)
            }

        appBarOffsetListener = AppBarOffsetListener().also { appBarLayout.addOnOffsetChangedListener(it) }

        with(inOutToolbar) {
            val titleStringRes = when (registryType) {
                RegistryType.INCOMING -> R.string.in_document_list_menu_text
                RegistryType.OUTGOING -> R.string.out_document_list_menu_text
            }
            setTitle(getString(titleStringRes))
            // Back in the toolbar first closes an open folder, and leaves the screen only when no
            // folder is open.
            setNavigationIconClickListener {
                if (viewModel.folderName.value != null) {
                    viewModel.action.post(FolderClosed)
                    return@setNavigationIconClickListener
                }

                // When a view has focus, leaving waits until the keyboard hides. The elvis
                // fallback leaves at once when keyboardHelper is null or the scheduling call
                // yields null.
                val focus = view.findFocus()
                if (focus != null) {
                    keyboardHelper?.scheduleActionOnHideKeyboard(focus) {
                        activity?.onBackPressed()
                    } ?: activity?.onBackPressed()
                } else {
                    activity?.onBackPressed()
                }
            }
        }

        // The counter shows only with no folder open and a positive count: 3 with no folder shows
        // "3", while 0, or any count with a folder open, hides it.
        addToDisposables(
            inOutDocumentCounterProvider.counterEventObservable.subscribe { counter ->
                inOutToolbar.setCounter(counter.toString())
                inOutToolbar.setCounterVisible(viewModel.folderName.value == null && counter > 0)
            },
            disposables
        )

        viewModel.isProgress().observe(viewLifecycleOwner) { isProgress ->
            with(listProgressBar) {
                when (isProgress) {
                    true -> show()
                    false -> hide()
                }
            }
        }

        // Only InOutDocumentsUpdates pass, minus the skip variant; every other ResultOfViewModel
        // is ignored.
        viewModel.list.observe(viewLifecycleOwner) { viewModelItem: ResultOfViewModel ->
            if (viewModelItem !is InOutDocumentsUpdates || viewModelItem is InOutDocumentsSkipResult) return@observe
            with(swipeRefresh) { isRefreshing = false }
            // Null entries from toItemList are dropped before the adapter reloads.
            documentsAdapter?.reload(viewModelItem.toItemList().filterNotNull())
            if (viewModelItem.hidePaginationProgress) {
                // The pagination spinner is hidden by an action posted 1000 ms later, not
                // immediately.
                recyclerView.postDelayed({ viewModel.action.post(HidePaginationProgress) }, 1000)
            }
            // Loading progress is true only when the update implements InOutDocumentsLoadingLogic
            // with the flag set; otherwise false is posted.
            viewModel.action.post(SetLoadingProgress(
                (viewModelItem as? InOutDocumentsLoadingLogic)?.isLoadingProgress == true
            ))
            // The error variant still reloads the list above, then shows its message.
            if (viewModelItem is InOutDocumentsUpdateListWithError) {
                showToast(viewModelItem.message)
            }
        }

        with(swipeRefresh) {
            setColorSchemeResources(ru.gardetra.sbis.design.R.color.text_color_accent_3)
            setOnRefreshListener { viewModel.refreshBySwipe() }
        }

        // Cancelling the search empties the field text.
        addToDisposables(
            searchFilterPanel.cancelSearchObservable().subscribe { searchFilterPanel.setSearchText("") },
            disposables
        )

        addToDisposables(
            searchFilterPanel.searchQueryChangedObservable().subscribe { viewModel.setSearch(searchFilterPanel.getSearchText()) },
            disposables
        )

        // Only the keyboard's search action passes; it hides the keyboard and applies the current
        // field text as the search.
        addToDisposables(
            searchFilterPanel.searchFieldEditorActionsObservable()
                .filter { it == EditorInfo.IME_ACTION_SEARCH }
                .map { searchFilterPanel.getSearchText() }
                .subscribe {
                    searchFilterPanel.hideKeyboard()
                    viewModel.setSearch(searchFilterPanel.getSearchText())
                },
            disposables
        )

        // Nothing happens if the filter screen is already open. Otherwise the result listener is
        // registered before navigating so the filter screen's answer is received.
        addToDisposables(
            searchFilterPanel.filterClickObservable().subscribe {
                val fragmentNavigator = findDependenciesHolder().fragmentNavigator
                if (fragmentNavigator.checkInOutFiltersFragmentIsOpen()) return@subscribe

                fragmentNavigator.setFragmentResultListener(
                    FILTER_ACTION_CALLBACK,
                    viewLifecycleOwner
                ) { requestKey, bundle ->
                    if (bundle.getBoolean(FILTER_ACTION_CALLBACK_RESULT)) {
                        viewModel.action.post(UpdateFilters)
                    }
                    clearFragmentResult(requestKey)
                }

                fragmentNavigator.navigateToFilterList()
            },
            disposables
        )

        // The single filters value is wrapped in a one-item list for the panel.
        viewModel.filtersNames.observe(viewLifecycleOwner) { filters ->
            searchFilterPanel.setSelectedFilters(listOf(filters))
        }

        // An open folder replaces the title and hides the counter; closing it restores the
        // registry title and shows the counter if lastValue is positive.
        viewModel.folderName.observe(viewLifecycleOwner) { name ->
            with(inOutToolbar) {
                if (name != null) {
                    setTitle(name)
                    setCounterVisible(false)
                } else {
                    val titleStringRes = when (registryType) {
                        RegistryType.INCOMING -> R.string.in_document_list_menu_text
                        RegistryType.OUTGOING -> R.string.out_document_list_menu_text
                    }
                    setTitle(getString(titleStringRes))
                    setCounterVisible(inOutDocumentCounterProvider.lastValue > 0)
                }
            }
        }

        // Assigned on every view creation. ShowCreateMaster is matched as an object, and actions
        // not listed fall through to Unit.
        viewModel.action.handler = {
            when (it) {
                is ShowToast -> showToast(it.message)
                is ShowDocumentDetails -> findDependenciesHolder().fragmentNavigator
                    .navigateToDocumentCard(WithUuidAndEventUuidArgs(it.documentUuid, it.eventUuid, it.docType))
                is OpenEditFragment -> findDependenciesHolder().fragmentNavigator
                    .openEditDocumentCard(it.documentUuid, it.docType)
                ShowCreateMaster -> findDependenciesHolder().fragmentNavigator
                    .navigateToCreateDocumentMaster(registryType)
                is ShowFabActionButton -> addFabButtons(it.isShow)
                is ShowPassagePanel -> passageComponent.start(childFragmentManager, it.config)
                else -> Unit
            }
        }

        // The FAB request is posted once here; BackStackListener posts it again on each back-stack
        // change.
        backStackListener = BackStackListener().also { parentFragmentManager.addOnBackStackChangedListener(it) }
        viewModel.action.post(ShowFabActionButtonIfHavePermission)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Only after a state restore, the back-stack handler is run by hand so the keyboard, fake
        // scroll and FAB match the restored stack.
        if (savedInstanceState != null) {
            backStackListener?.onBackStackChanged()
        }
    }

    private fun addToDisposables(disposable: Disposable, disposables: CompositeDisposable) {
        disposables.add(disposable)
    }

    /**
     * Each getter reads binding on every access, so none may be used before onCreateView.
     */
    private val recyclerView: RecyclerView get() = binding.inoutRecyclerView
    /**
     * Null when no adapter is set or it is of another type, so callers use safe calls.
     */
    private val documentsAdapter: InOutDocumentsAdapter? get() = recyclerView.adapter as? InOutDocumentsAdapter
    private val searchFilterPanel: SearchInput get() = binding.inoutSearchFilterPanel
    private val appBarLayout: AppBarLayout get() = binding.inoutAppBarLayout
    private val swipeRefresh: SwipeRefreshLayout get() = binding.inoutSwipeRefresh
    private val listProgressBar: ContentLoadingProgressBar get() = binding.inoutListProgressBar
    private val inOutToolbar: InOutDocumentToolbar get() = binding.inOutToolbar

    /**
     * Скрывает клавиатуру при сворачивании панели приложения
     */
    private inner class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {

        /**
         * Starts at 0, the AppBarLayout offset when fully expanded; the offset goes negative as
         * the bar collapses.
         */
        private var lastOffset = 0

        override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
            // Only collapsing hides the keyboard: from -10 to -40 hides it, from -40 back to -10
            // does not.
            if (offset < lastOffset) {
                searchFilterPanel.hideKeyboard()
            }
            lastOffset = offset
        }
    }

    /**
     * On every back-stack change this hides the keyboard. When a top fragment is known, it sends a
     * fake scroll up if this fragment is on top and a fake scroll down otherwise, then asks again
     * for the FAB buttons.
     */
    private inner class BackStackListener : FragmentManager.OnBackStackChangedListener {

        override fun onBackStackChanged() {
            searchFilterPanel.hideKeyboard()

            findDependenciesHolder().fragmentNavigator.doFeaturingTopFragment { topFragment ->
                if (topFragment == null) return@doFeaturingTopFragment
                scrollHelper.sendFakeScrollEvent(
                    if (topFragment == this@InOutDocumentListFragment) {
                        ScrollEvent.SCROLL_UP_FAKE
                    } else {
                        ScrollEvent.SCROLL_DOWN_FAKE
                    }
                )
                viewModel.action.post(ShowFabActionButtonIfHavePermission)
            }
        }
    }

    /**
     * Builds one create-document button only when this fragment is the top fragment and show is
     * true; otherwise it passes an empty array to addActionButtons. The button opens the create
     * master for this registry type.
     */
    private fun addFabButtons(show: Boolean) {
        findDependenciesHolder().fragmentNavigator.doFeaturingTopFragment { topFragment ->
            val items = if (topFragment == this && show) {
                arrayOf(
                    IconFab(
                        defaultFabDrawable = requireContext().createDefaultMainFabDrawable(),
                        buttonStyle = navigationButtonStyle,
                        buttonCallback = View.OnClickListener {
                            findDependenciesHolder().fragmentNavigator.navigateToCreateDocumentMaster(
                                registryType
                            )
                        }
                    )
                )
            } else {
                emptyArray()
            }
            // The spread operator passes the array as the vararg buttons.
            addActionButtons(
                topFragment = this,
                buttons = *items,
                addEndPadding = false
            )
        }
    }

    companion object {
        /**
         * Request key shared with the filter screen; the constant below is the boolean key in its
         * result bundle.
         */
        private const val FILTER_ACTION_CALLBACK = "filterActionCallback"
        private const val FILTER_ACTION_CALLBACK_RESULT = "filterActionCallbackResult"

        /**
         * Создает новый экземпляр фрагмента списка входящих/исходящих документов
         *
         * @return новый экземпляр [InOutDocumentListFragment]
         */
        fun newInstance(): InOutDocumentListFragment = InOutDocumentListFragment()
    }
}
