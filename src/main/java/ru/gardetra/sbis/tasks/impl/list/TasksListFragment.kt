/*
 * Shows the task registry list and routes user input and shared state into TasksListViewModel,
 * then applies the view model's results back to the views. A Dagger component is built in
 * onCreate, and the binding wrapper is inflated in onCreateView. onViewCreated wires the
 * RecyclerView, pull-to-refresh, the search/filter panel, the LiveData of the shared and toolbar
 * view models, and the list view model's action handler. Input reaches the view model through
 * setters and action.post. Results come back as LiveData (list, delegation, process button title)
 * and as action results, which the handler turns into navigation, dialogs and child fragments.
 * InnerParentBackstackChangedListener recomputes the floating buttons and the fake
 * bottom-navigation scroll whenever the tab, counters, from-me flag, process title or top fragment
 * change. The listeners and subscriptions set up per view are released in onDestroyView, while the
 * component lives until onDestroy.
 */
package ru.gardetra.sbis.tasks.impl.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.appbar.AppBarLayout

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer

import java.util.UUID
import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollEvent.SCROLL_DOWN
import ru.gardetra.sbis.common.util.scroll.ScrollEvent.SCROLL_DOWN_FAKE
import ru.gardetra.sbis.common.util.scroll.ScrollEvent.SCROLL_UP
import ru.gardetra.sbis.common.util.scroll.ScrollEvent.SCROLL_UP_FAKE
import ru.gardetra.sbis.common.util.scroll.ScrollEvent.SCROLL_UP_FAKE_SOFT
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.OpenTaskByUuidDeeplinkAction
import ru.gardetra.sbis.design.folders.FoldersView
import ru.gardetra.sbis.design.folders.data.model.Folder as FoldersModel
import ru.gardetra.sbis.design.folders.support.extensions.attach
import ru.gardetra.sbis.design.folders.support.extensions.createStubViewMediator
import ru.gardetra.sbis.design.folders.support.extensions.detach
import ru.gardetra.sbis.design.folders.support.listeners.DefaultFolderActionListener
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.design.navigation.util.NavigationDrawerStateListener
import ru.gardetra.sbis.design.navigation.util.ScrollToTopSubscriptionHolder
import ru.gardetra.sbis.design.selection.ui.factories.SelectorFragmentFactory
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.TasksCreateFeature
import ru.gardetra.sbis.document.decl.TasksReviewEvent
import ru.gardetra.sbis.document.decl.WithDocumentAndRegistryArgs
import ru.gardetra.sbis.document.faces.selection.FacesSelectedListener
import ru.gardetra.sbis.document.faces.selection.FacesSelectionListeners
import ru.gardetra.sbis.document.list.item.DocumentListItem
import ru.gardetra.sbis.edo.passage.decl.PassageEvent
import ru.gardetra.sbis.edo.passage.decl.PassageFailReason
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesCloudMethodConfig
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesConfig
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.tasks.decl.list.TasksListSelectionResultReceiver
import ru.gardetra.sbis.tasks.impl.DependenciesHolder
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.TasksCountersManager
import ru.gardetra.sbis.tasks.impl.TasksEnvironment
import ru.gardetra.sbis.tasks.impl.common.FirstItemMarginDecoration
import ru.gardetra.sbis.tasks.impl.common.IsFromMeAvailableObserver
import ru.gardetra.sbis.tasks.impl.filters.FiltersFragment
import ru.gardetra.sbis.tasks.impl.filters.FiltersResult
import ru.gardetra.sbis.tasks.impl.folders.FolderSelectedListener
import ru.gardetra.sbis.tasks.impl.folders.FoldersFragment
import ru.gardetra.sbis.tasks.impl.folders.FoldersResult
import ru.gardetra.sbis.tasks.impl.folders.ReassignFolderToFaceSelectionDependencies
import ru.gardetra.sbis.tasks.impl.list.process.MassPassagesDocListFragmentFactoryImpl
import ru.gardetra.sbis.tasks.impl.findDependenciesHolder
import ru.gardetra.sbis.tasks.shared.impl.list.PaginationScrollListener
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel

import timber.log.Timber

/**
 * Besides the list itself, the fragment receives keyboard height changes, navigation drawer
 * changes, deeplinks, face and folder selection results, and answers from its yes/no confirmation
 * dialog.
 */
class TasksListFragment : BaseFragment(),
    AdjustResizeHelper.KeyboardEventListener,
    NavigationDrawerStateListener,
    DeeplinkActionNode,
    FacesSelectedListener,
    FolderSelectedListener,
    PopupConfirmation.DialogYesNoWithTextListener {

    /**
     * Created in onCreate and nulled in onDestroy, so callbacks that can arrive outside that
     * window read it with safe calls; onCreateView and onViewCreated assume it is set and use !!.
     */
    private var component: TasksListComponent? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every view access goes through it with
     * safe calls because data callbacks and posted runnables can outlive the view.
     */
    private var bindingWrapper: TasksListFragmentBindingWrapper? = null

    /**
     * Holds the search/filter panel subscriptions; onDestroyView calls clear rather than dispose,
     * so the same container stays usable when the view is created again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Подписка на события прохождения документов.
     */
    private var passageDisposable: Disposable = Disposables.disposed()

    /**
     * These listener references are kept only so onDestroyView can unregister and release exactly
     * the instances that onViewCreated registered.
     */
    private var dateViewUpdater: ListDateViewUpdater? = null
    private var appBarOffsetListener: AppBarLayout.OnOffsetChangedListener? = null
    private var paginationListener: PaginationScrollListener? = null
    private var backstackListener: InnerParentBackstackChangedListener? = null
    private var facesSelectionListeners: FacesSelectionListeners? = null

    /**
     * Подписка на события прокрутки нижней навигации.
     */
    private var scrollEventDisposable: Disposable = Disposables.disposed()
    /**
     * A single consumer instance is reused across view recreations, so its lastEvent carries over
     * between subscriptions and a repeated direction after recreation is ignored.
     */
    private val scrollEventConsumer = ScrollEventConsumer()

    /**
     * Turns bottom-navigation scroll events into moving the floating action buttons up or down,
     * reacting only when the direction family changes.
     */
    private inner class ScrollEventConsumer: Consumer<ScrollEvent> {
        // Starts as SCROLL_UP, so an initial SCROLL_UP is a no-op; for example a first SCROLL_DOWN
        // moves the buttons down, and a second SCROLL_DOWN right after it is skipped here.
        private var lastEvent: ScrollEvent? = ScrollEvent.SCROLL_UP

        override fun accept(scrollEvent: ScrollEvent?) {
            // Identity check on the enum value: only the exact same event is dropped, so SCROLL_UP
            // followed by SCROLL_UP_FAKE still calls moveUpActionButtons again.
            if(scrollEvent === lastEvent){ return }

            when(scrollEvent) {
                SCROLL_UP,
                SCROLL_UP_FAKE,
                SCROLL_UP_FAKE_SOFT -> {
                // lastEvent changes only for the handled variants; null or any other value falls
                // into else and leaves it untouched.
                lastEvent = scrollEvent
                bindingWrapper?.moveUpActionButtons()
            }

                SCROLL_DOWN,
                SCROLL_DOWN_FAKE -> {
                lastEvent = scrollEvent
                bindingWrapper?.moveDownActionButtons()
            }

                else -> Unit
        }
        }
    }

    //region Компонент
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component gets the tasks component from the dependency holder plus this fragment,
        // and it must exist before onCreateView, which dereferences it with !!.
        component = DaggerTasksListComponent
            .factory()
            .create(findDependenciesHolder().tasksComponent, this)
    }

    override fun onDestroy() {
        // Cleared before super so that nothing resolved through the component is reachable once
        // the fragment is destroyed.
        component = null
        super.onDestroy()
    }
    //endregion Компонент

    //region LifeCycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val component = component!!
        // The inflated layout variant depends on the device class (isTablet) and on the
        // environment the list runs in.
        val binding = TasksListFragmentBindingWrapper.inflate(inflater, container,component.isTablet, component.environment)

        binding.viewModel = component.tasksListViewModel
        // Data binding needs the view lifecycle owner so bound LiveData stops updating the views
        // after onDestroyView.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.processButtonClickListener = View.OnClickListener(this@TasksListFragment::onProcessButtonClicked)
        binding.plusButtonClickListener = View.OnClickListener(this@TasksListFragment::onPlusButtonClicked)
        bindingWrapper = binding

        // The fragment's view is the binding root as wrapped by addToSwipeBackLayout from
        // BaseFragment, not the bare root.
        return addToSwipeBackLayout(binding.root)
    }

    /**
     * Teardown mirrors onViewCreated: subscriptions first, then view listeners, then the binding,
     * with super called last so the views still exist while listeners are removed.
     */
    override fun onDestroyView() {
        // отписываемся от событий прокрутки нижней навигации
        scrollEventDisposable.dispose()
        // освобождаем слушатели выбора лиц
        facesSelectionListeners = null
        // Stops passage events from reaching onPassageEvent after the view is gone; onViewCreated
        // subscribes again.
        passageDisposable.dispose()

        // освобождаем слушателей
        backstackListener?.let { listener -> parentFragmentManager.removeOnBackStackChangedListener(listener) }
        backstackListener = null
        // Clears the search panel subscriptions while keeping the composite open for the next
        // view.
        disposables.clear()

        bindingWrapper?.run {
            tasksImplListAppBar?.run {
                // Removes exactly the AppBarOffsetListener instance that was added, then drops the
                // reference.
                appBarOffsetListener?.let { removeOnOffsetChangedListener(it) }
                appBarOffsetListener = null
            }
            tasksImplListContent?.run {
                paginationListener?.let { listener ->
                    removeOnScrollListener(listener)
                    // The pagination listener is unregistered from the list and then released,
                    // because it is also the list's touch listener and holds the scroll
                    // dispatcher.
                    listener.release()
                }
                paginationListener = null

                // отсоединяем папки от вью-модели
                findViewById<FoldersView>(R.id.tasks_impl_folders)?.also { folderView ->
                    component?.run {
                        // The folder view is detached while component is still alive, because
                        // onDestroyView always precedes onDestroy.
                        foldersViewModel.detach(this@TasksListFragment, folderView)
                    }
                }
                // Nulling the adapter makes the RecyclerView let go of the adapter and its item
                // views.
                adapter = null
            }
            tasksImplListRefresh?.setOnRefreshListener(null)
        }
        // Resets the delegation button to Empty before the wrapper reference is dropped.
        bindingWrapper?.updateDelegationButton(Delegation.Empty)
        bindingWrapper = null
        dateViewUpdater = null

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bindingWrapper?.run {
            tasksImplListContent?.run {
                // The adapter saves its own state, keyed on the list view, into the fragment
                // bundle; the folder view later restores from this bundle in the adapter's attach
                // callback.
                getListAdapter()?.onSaveInstanceState(this, outState)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // onViewCreated has already created backstackListener, so after a restore this
            // recomputes the buttons and the fake bottom-navigation scroll for whichever fragment
            // is now on top.
            backstackListener?.onBackStackChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created for each view and nulled in onDestroyView; the face selector opened from the
        // action handler reads it with !! and so relies on the view existing.
        facesSelectionListeners = FacesSelectionListeners(TasksListFragment::class.java)
        val binder = bindingWrapper!!
        val component = component!!
        // Decided once per view: it controls both the scroll-event subscription here and the
        // dispatcher handed to PaginationScrollListener.
        val shouldFeatureTopFragment = shouldFeatureTopFragment(component)

        if (shouldFeatureTopFragment) {
            // скролл нижнего меню навигации
            scrollEventDisposable = component.bottomNavigationScrollHelper.scrollEventObservable.subscribe(scrollEventConsumer)
        }

        binder.tasksImplListCollapsingToolbar?.leftIcon?.setOnClickListener(this::onLeftIconClicked)

        // список
        binder.tasksImplListContent.run {
            setHasFixedSize(true)

            val divider = ResourcesCompat.getDrawable(resources, R.drawable.tasks_impl_list_item_divider, null)!!
            // For example a tablet, or the EXTERNAL environment on a phone, gets the extra
            // first-item decoration; an INTERNAL phone layout gets only the per-type divider.
            val useFirstItemMarginDecoration = component.isTablet || component.environment == TasksEnvironment.EXTERNAL
            if (useFirstItemMarginDecoration) addItemDecoration(FirstItemMarginDecoration(divider))

            // The divider is drawn only under DocumentListItem entries, so other item types such
            // as the folders view have no divider.
            val listItemsWithDecorations = listOf(ItemsDecorationData(listOf(DocumentListItem::class.java), divider))
            val itemsDecorator = ItemTypeSpecificDecoration(listItemsWithDecorations)
            addItemDecoration(itemsDecorator)

            // Keeps up to 10 recycled views for the tasks_impl_list_item view type instead of the
            // pool default.
            recycledViewPool.setMaxRecycledViews(R.layout.tasks_impl_list_item, 10)

            // отслеживание дат
            val updater = ListDateViewUpdater(ListDateFormatter.DateTimeWithTodayStandard(context)).also {
                dateViewUpdater = it
            }
            // The updater follows the list's scroll and writes the formatted date of the visible
            // items into the header date view.
            updater.bind(this, binder.tasksImplListHeaderDate)

            // адаптер
            adapter = TasksListAdapter(component.foldersViewModel.createStubViewMediator(this@TasksListFragment, this)) { folderView ->
                this@TasksListFragment.component?.run {
                    foldersViewModel.attach(
                        this@TasksListFragment,
                        folderView,
                        FolderActionsListener(),
                        null,
                        foldersViewModelKey
                    )

                    // Runs only when the fragment is recreated, so a fresh folder view gets back
                    // the state that onSaveInstanceState stored.
                    savedInstanceState?.run(folderView::onRestoreInstanceState)
                }
            }

            itemAnimator?.run {
                // A zero change duration makes item rebinds after reload appear at once instead of
                // cross-fading.
                changeDuration = 0L // убираем анимацию изменений
            }

            // прослушивание состояния скролла
            addOnScrollListener(PaginationScrollListener(
                context,
                onScrollStateEnd = {
                    this@TasksListFragment.component?.tasksListViewModel?.refreshByScroll()
                },
                bottomNavigationScrollDispatcher =
                    if (shouldFeatureTopFragment) component.bottomNavigationScrollHelper else null
            ).also {
                // The same listener also receives touch events, and the stored reference lets
                // onDestroyView remove and release it.
                setOnTouchListener(it)
                paginationListener = it
            })
        }

        // обновляем список при протяжении сверху вниз
        binder.tasksImplListRefresh.run {
            setColorSchemeResources(ru.gardetra.sbis.design.R.color.text_color_accent_3)
            // A pull calls refreshBySwipe; the spinner stays until onModelResult receives the next
            // TaskListUpdate and sets isRefreshing to false.
            setOnRefreshListener(this@TasksListFragment::onSwipeRefresh)
        }

        // прослушиваем изменение отступа панели
        binder.tasksImplListAppBar?.run {
            // The listener hides the keyboard as the app bar collapses; it is kept for removal in
            // onDestroyView.
            AppBarOffsetListener().also {
                addOnOffsetChangedListener(it)
                appBarOffsetListener = it
            }
        }

        // фильтры
        binder.tasksImplListSearchFilterPanel.run {
            // All four panel streams go into disposables, so they end together in onDestroyView.
            disposables.add(searchQueryChangedObservable().subscribe(this@TasksListFragment::onSearchQueryChanged))
            disposables.add(filterClickObservable().subscribe(this@TasksListFragment::onFilterClicked))
            disposables.add(cancelSearchObservable().subscribe(this@TasksListFragment::onSearchCancelled))
            disposables.add(searchFieldEditorActionsObservable().subscribe(this@TasksListFragment::onSearchEditorAction))
        }
        val holder = findDependenciesHolder()
        holder.taskListSharedViewModel.run {
            // Null values are skipped, so a reset to null of filters or folders does not reach the
            // list view model.
            filters.observe(viewLifecycleOwner) { it?.let(this@TasksListFragment::onFiltersResult) }
            folders.observe(viewLifecycleOwner) { it?.let(this@TasksListFragment::onFoldersResult) }
        }
        holder.sharedToolbarViewModel.run {
            selectedTab.observe(viewLifecycleOwner, this@TasksListFragment::onRegistryTypeChanged)
            // Recomputes the buttons with the new from-me flag only while this fragment is the
            // featured top fragment; the unsubscribe callback removes every isFromMeAvailable
            // observer tied to this view lifecycle owner.
            isFromMeAvailable.observe(viewLifecycleOwner, IsFromMeAvailableObserver(
                update = { value ->
                    findDependenciesHolder().fragmentNavigator.doFeaturingTopFragment { fragment ->
                        if(fragment === this@TasksListFragment) {
                            backstackListener?.also { listener ->
                                this@TasksListFragment.component?.let { component ->
                                    listener.updateActionButtons(
                                        listener.computeActionButtonsState(
                                            component = component,
                                            dependenciesHolder = findDependenciesHolder(),
                                            isFromMeAvailableFlag = value
                                        )
                                    )
                                }
                            }
                        }
                    }
                },
                unsubscribe = {
                    findDependenciesHolder().sharedToolbarViewModel
                        .isFromMeAvailable.removeObservers(viewLifecycleOwner)
                }
            ))
            counters.observe(viewLifecycleOwner, this@TasksListFragment::onCountersChanged)
        }
        component.tasksListViewModel.run {
            // The action channel is both the fragment-to-view-model command bus (post) and the way
            // results come back here; one handler per view replaces the previous one.
            action.handler = { result ->
                when (result) {
                    is ShowFolderToMovePicker -> {
                        this@TasksListFragment.component?.tasksListViewModel?.run {
                            // The folder picker opens for the current tab, falling back to ON_ME
                            // when no tab is set yet, and reports back through onFolderSelected.
                            FoldersFragment.newInstance(
                                tab ?: RegistryType.ON_ME,
                                result.folderUuidOfRegistryEntry,
                                result.selectedFolderOwnerFaceUuid
                            ).show(childFragmentManager, "MoveToFolderFragment")
                        }
                    }
                    is CloseFolder -> {
                        // Closing a folder goes through the shared folders LiveData, whose
                        // observer calls onFoldersResult and then setFolder(null).
                        findDependenciesHolder().taskListSharedViewModel.folders.value =
                            FoldersResult(null)
                    }
                    is EditTask -> {
                        // The keyboard is hidden before leaving the list so it does not stay open
                        // over the editor.
                        bindingWrapper?.tasksImplListSearchFilterPanel?.hideKeyboard()
                        findDependenciesHolder().fragmentNavigator
                            .navigateToEditTask(
                                TasksCreateFeature.EditArgs.Registry(
                                    result.documentUuid,
                                    result.eventUuid,
                                    result.docType,
                                    result.ownerFaceUuid,
                                    result.registryType,
                                    result.folderUuid
                                )
                            )
                    }
                    is ShowTaskDetails -> {
                        bindingWrapper?.tasksImplListSearchFilterPanel?.hideKeyboard()
                        findDependenciesHolder().fragmentNavigator.navigateToTaskCard(
                            WithDocumentAndRegistryArgs(
                                result.mainDetails,
                                result.ownerFaceUuid,
                                result.registry,
                                result.folderUuid
                            )
                        )
                    }
                    is TaskSelected -> {
                        // The receiver is looked up on the grandparent fragment first and then on
                        // the activity; if neither implements TasksListSelectionResultReceiver,
                        // the selection is dropped.
                        val parentReceiver = parentFragment?.parentFragment
                        val activityReceiver = activity

                        when {
                            parentReceiver is TasksListSelectionResultReceiver ->
                                parentReceiver.onTaskListSelected(result.uuid)

                            activityReceiver is TasksListSelectionResultReceiver ->
                                activityReceiver.onTaskListSelected(result.uuid)
                        }
                    }
                    is ShowPersonDetails -> {
                        findDependenciesHolder().fragmentNavigator
                            .navigateToProfile(result.personUuid)
                    }
                    is ShowPassagePanel -> {
                        // The passage panel runs in the child fragment manager, and its outcome
                        // arrives through passageComponent.events in onPassageEvent.
                        this@TasksListFragment.component?.passageComponent?.start(childFragmentManager, result.config)
                    }
                    is ShowFacesSelectionForFoldersAdditionalCommand -> {
                        val tag = "ReassignFolderToFaceFragment"
                        // ещё не добавлен?
                        if (childFragmentManager.findFragmentByTag(tag) == null) {
                            val fragment = SelectorFragmentFactory.createSingleRecipientSelector(
                                ReassignFolderToFaceSelectionDependencies,
                                facesSelectionListeners!!,
                                facesSelectionListeners!!,
                                selectionResultReceiverTypesFilter = ReassignFolderToFaceSelectionDependencies
                            )
                            // Adding the selector to the back stack lets onBackPressed pop it;
                            // telling the listener about the new fragment then hides the buttons,
                            // because it is not this fragment.
                            childFragmentManager.beginTransaction()
                                .add(R.id.tasks_impl_dialogs_container, fragment, tag)
                                .addToBackStack(tag)
                                .commit()
                            backstackListener?.onFragmentChanged(fragment)
                        }
                    }
                    is ShowToast -> {
                        showToast(result.message)
                    }
                    is ReleaseAdapter -> {
                        // Only the adapter's own resources are released; the adapter stays set on
                        // the list.
                        getListAdapter()?.onDestroy()
                    }
                    is SyncStatusChanged -> {
                        // Uses the holder captured in onViewCreated to publish the sync status to
                        // the shared toolbar.
                        holder.sharedToolbarViewModel.syncStatus.value = result.areaStatus
                    }
                    is FoldersShowCancelDelegationDialog -> {
                        val tag = "ConfirmCancelDelegation"
                        // Shown once per tag; the request code lets onYes tell this confirmation
                        // apart, and confirming posts FoldersCancelDelegationClicked.
                        if (childFragmentManager.findFragmentByTag(tag) == null){
                            val message = getString(R.string.tasks_impl_delegate_tasks_cancel_dialog_confirmation_message, result.name)
                            PopupConfirmation
                                .newMessageInstance(CANCEL_DELEGATION_DIALOG_REQUEST_CODE, message)
                                .requestPositiveButton(getString(ru.gardetra.sbis.common.R.string.common_delete_dialog_positive))
                                .requestNegativeButton(getString(ru.gardetra.sbis.common.R.string.common_delete_dialog_negative))
                                .setEventProcessingRequired(true)
                                .show(childFragmentManager, tag)
                        }
                    }
                    else -> Unit
                }
            }
        }
        component.tasksListViewModel.delegation.observe(viewLifecycleOwner) { delegation ->
            onDelegationChanged(binder, delegation)
        }
        // обрабатываем новые события в списке
        component.tasksListViewModel.list.observe(viewLifecycleOwner, this::onModelResult)
        component.tasksListViewModel.processButtonTitle.observe(viewLifecycleOwner, this::onProcessButtonTitleChanged)

        // подписываемся на события прохождения документов
        passageDisposable.dispose()
        // Any earlier subscription is disposed before the new one is stored; errors from the event
        // stream are only logged.
        passageDisposable = component.passageComponent.events.subscribe(
            ::onPassageEvent, Timber::e
        )

        // отслеживание изменений стека родительского фрагмента
        backstackListener = InnerParentBackstackChangedListener().also {
            parentFragmentManager.addOnBackStackChangedListener(it)
        }
        // действие на запрос о скролле к началу ленты
        ScrollToTopSubscriptionHolder.getEventLiveData().observe(viewLifecycleOwner, this::onScrollToTopRequested)
    }
    //endregion LifeCycle

    private fun onScrollToTopRequested(itemTag: String?) {
        // Jumps without animation, and does nothing once the view is gone.
        bindingWrapper?.tasksImplListContent?.scrollToPosition(0)
    }

    //region SelectedListeners
    override fun onFacesSelectedResult(uuids: List<UUID>?) {
        // Null or empty results are ignored; with several faces only the first UUID is forwarded
        // as the folder's new face.
        uuids?.takeIf { it.isNotEmpty() }?.run {
            component?.tasksListViewModel?.action
                ?.post(FaceSelectedForFoldersAdditionalCommand(this.first()))
        }
    }

    override fun onFolderSelected(folder: UUID?) {
        component?.tasksListViewModel?.run {
            action.let { actions ->
                actions.current.takeIf { it is ShowFolderToMovePicker }?.run {
                    this as ShowFolderToMovePicker
                    actions.post(FolderToMovePicked(this.registryEntryUuid, folder))
                }
            }
        }
    }

    /**
     * Only the cancel-delegation request code is acted on, and the dialog's text value is not
     * used.
     */
    override fun onYes(requestCode: Int, value: String?) {
        component?.run {
            when (requestCode) {
                CANCEL_DELEGATION_DIALOG_REQUEST_CODE -> {
                    tasksListViewModel.action.post(FoldersCancelDelegationClicked)
                }
                else -> Unit
            }
        }
    }
    //endregion SelectedListeners

    private fun onLeftIconClicked(v: View) {
        // The toolbar's left icon behaves exactly like the system Back button.
        activity?.onBackPressed()
    }

    //region Кнопки
    private fun onProcessButtonClicked(v: View) {
        component?.run {
            // The mass passage flow gets the passage dependencies, two cloud method configs and a
            // factory for its document list fragment, and runs in the child fragment manager.
            val config = MassPassagesConfig(
                passageDI,
                MassPassagesCloudMethodConfig("MobileTask", "CurrentRegulations", 1),
                MassPassagesCloudMethodConfig("MobileTask", "CurrentDocuments", 1),
                MassPassagesDocListFragmentFactoryImpl()
            )

            massPassagesComponent.start(
                childFragmentManager,
                config = config
            )
        } ?: return
    }

    /**
     * Нажатие на кнопку добавления таска.
     */
    private fun onPlusButtonClicked(v: View) {
        // Creation needs both the environment user's face and the view model; if either is missing
        // the click does nothing.
        val componentVal = component
        val facesUuid = componentVal?.userOfEnvironment?.faceUuid
        val tasksListViewModel = componentVal?.tasksListViewModel

        if (facesUuid != null && tasksListViewModel != null) {
            findDependenciesHolder().fragmentNavigator.run {
                navigateToTaskCreateMaster(
                    facesUuid,
                    if(tasksListViewModel.tab == RegistryType.FROM_ME) tasksListViewModel.folder?.folder?.uuid else null,
                    TasksCreateFeature.CreateMasterPreset()
                )
            }
        }
    }
    //endregion Кнопки

    //region Поиск
    private fun onSearchQueryChanged(searchQuery: String) {
        component?.run {
            with(tasksListViewModel) {
                // Queries shorter than minSearchSize reset the search; for example with a minimum
                // of 3, typing "ab" sets the empty search and "abc" sets "abc".
                setSearch(if (searchQuery.length >= minSearchSize) searchQuery else EMPTY_TEXT_SEARCH)
            }
        }
    }

    private fun onSearchEditorAction(actionId: Int?) {
        // Both Next and Search on the soft keyboard only hide it, because the search already
        // follows every text change.
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT,
            EditorInfo.IME_ACTION_SEARCH -> {
                bindingWrapper?.tasksImplListSearchFilterPanel?.hideKeyboard()
            }
        }
    }

    private fun onSearchCancelled(any: Any?) {
        // Cancelling empties the panel text; the view model search is updated only if the panel
        // then emits the new query.
        bindingWrapper?.tasksImplListSearchFilterPanel?.setSearchText(EMPTY_TEXT_SEARCH)
    }
    //endregion Поиск

    //region Фильтр
    private fun onFilterClicked(any: Any?) {
        component?.run {
            // The filters dialog gets the current filters and folder, and its result comes back
            // through the shared filters LiveData into onFiltersResult.
            val viewModel = component!!.tasksListViewModel
            val isTablet = component!!.isTablet

            FiltersFragment.newInstance(
                isTablet,
                viewModel.filters,
                viewModel.folder?.folder?.uuid,
            ).show(childFragmentManager, "FiltersFragment")
        }
    }

    private fun onFiltersResult(result: FiltersResult) {
        // обновляем визуальное состояние фильтрации
        bindingWrapper?.tasksImplListSearchFilterPanel?.setSelectedFilters(result.generateLabels(resources))
        // синхронизируем состояние фильтрации
        component?.let {
            it.tasksListViewModel
        }?.run {
            setFilters(result.filters)
        }
    }
    //endregion Фильтр

    //region Список
    private fun onModelResult(element: ResultOfViewModel?) {
        // Results other than TaskListUpdate are ignored, as is any update that arrives after the
        // view is gone.
        val update = element as? TaskListUpdate ?: return
        val binding = bindingWrapper ?: return
        binding.tasksImplListRefresh.run {
            isRefreshing = false
        }
        getListAdapter()?.run {
            // The adapter gets the whole item list to reload, not a diff computed here.
            reload(update.items)
        }

        // One second after the reload the pagination progress is hidden; by then the view may be
        // gone, so the posted step uses safe calls.
        binding.tasksImplListContent.postDelayed({
            postHidePaginationProgress()
        }, TimeUnit.SECONDS.toMillis(1L))
    }

    private fun getListAdapter(): TasksListAdapter? {
        // Returns null when there is no view or when the list's adapter is not a TasksListAdapter.
        return bindingWrapper?.tasksImplListContent?.adapter as? TasksListAdapter
    }
    //endregion Список

    /**
     * Связан ли список с прокруткой нижней навигации.
     */
    private fun shouldFeatureTopFragment(component: TasksListComponent): Boolean {
        // True only for a phone in a non-EXTERNAL environment that is not in single-selection
        // mode; for example a tablet or a picker list never moves the bottom menu.
        return component.environment != TasksEnvironment.EXTERNAL && !component.isTablet &&
            !findDependenciesHolder().taskListSharedViewModel.isForSingleSelection
    }

    private fun onSwipeRefresh() {
        component?.let {
            it.tasksListViewModel
        }?.run {
            refreshBySwipe()
        }
    }

    private fun onPassageEvent(e: PassageEvent) {
        when (e) {
            is PassageEvent.Success -> {
                component?.let {
                    it.tasksListViewModel
                }?.run {
                    // A successful passage posts a CLOSE review event to the list view model.
                    action.post(PostTaskReviewEvent(TasksReviewEvent.CLOSE))
                }
            }
            is PassageEvent.Failed -> {
                val reason = e.reason
                // The toast appears only when the failure names at least one missing additional
                // field; other failures are not shown.
                if (reason is PassageFailReason.EmptyNecessaryAdditionalFields && reason.fieldsIds.isNotEmpty()) {
                    showToast(ru.gardetra.sbis.tasks.shared.impl.R.string.tasks_shared_impl_additional_field_required)
                }
            }
            else -> Unit
        }
    }

    private fun onRegistryTypeChanged(type: RegistryType?) {
        component?.run {
            val isTypeChanged = with(tasksListViewModel) {
                // Resubscription stays blocked while filters, folder and tab are swapped, and is
                // unblocked only just before setTab, so these steps do not each trigger a reload.
                setResubscribeBlocked(true)
                // False on the first call (tab still null); otherwise true when a non-null type
                // differs, for example tab ON_ME and type FROM_ME gives true, while FROM_ME again
                // gives false.
                if (tab == null) false else tab != type && type != null
            }

            if (isTypeChanged && type != null) {
                // On a real tab switch the folders view returns to compact mode.
                foldersViewModel.setFoldersCompact(true)
                val dependencies = findDependenciesHolder()

                // Each tab keeps its own filters and folder in tasksRegistryState; setting the
                // shared LiveData sends them through onFiltersResult and onFoldersResult to the
                // view model.
                with(dependencies.taskListSharedViewModel) {
                    // пересчитываем фильтры для вкладки
                    filters.value = FiltersResult(tasksRegistryState.getFilters(type))
                    // пересчитываем папку для вкладки
                    folders.value = FoldersResult(tasksRegistryState.getFolder(type))
                }

                bindingWrapper?.run {
                    // The search text is cleared and the list returns to the top so the new tab
                    // starts fresh.
                    tasksImplListSearchFilterPanel?.setSearchText(EMPTY_TEXT_SEARCH)
                    tasksImplListContent?.scrollToPosition(0)
                }

                val registryComponent = this
                backstackListener?.run {
                    // The tab is passed explicitly, because the new tab is the type given here.
                    updateActionButtons(computeActionButtonsState(
                        component = registryComponent,
                        dependenciesHolder = dependencies,
                        tab = type
                    ))
                }
            } else {
                bindingWrapper?.run {
                    // When the tab has not changed, for example on the first call, the panel gets
                    // back the search text the view model already holds.
                    tasksImplListSearchFilterPanel?.setSearchText(tasksListViewModel.search)
                }
            }

            bindingWrapper?.run {
                tasksImplListToolbarTabs?.run {
                    // The tabs strip is shown only when a tab is selected.
                    isVisible = type != null
                }
            }

            tasksListViewModel.run {
                setResubscribeBlocked(false)
                // A null type falls back to ON_ME, so the view model always has a concrete tab.
                setTab(type ?: RegistryType.ON_ME)
            }
        }
    }

    private fun onFoldersResult(result: FoldersResult) {
        component?.let { it.tasksListViewModel }?.run {
            // The selected folder may be null, which takes the list out of any folder.
            setFolder(result.selectedFolder)
        }
    }

    private fun onDelegationChanged(binding: TasksListFragmentBindingWrapper, delegation: Delegation) {
        // The binding wrapper alone decides how each Delegation state is drawn.
        binding.updateDelegationButton(delegation)
    }

    private fun onCountersChanged(counters: TasksCountersManager.Values) {
        backstackListener?.run {
            component?.run {
                val dependencies = findDependenciesHolder()

                // The fresh ON_ME main counter is passed in; every other input is read from
                // current shared state.
                updateActionButtons(computeActionButtonsState(
                    component = this,
                    dependenciesHolder = dependencies,
                    onMeCounter = counters.onMe.mainCounter
                ))
            }
        }
    }

    /**
     * Buttons are recomputed only when the title switches between empty and non-empty; for example
     * "" to a non-empty title recomputes, while one non-empty title to another only updates the
     * text.
     */
    private fun onProcessButtonTitleChanged(newTitle: String?) {
        bindingWrapper?.run {
            // A null title on either side counts as empty.
            val oldTitle = processButtonTitle ?: ""
            val nonNullNewTitle = newTitle ?: ""

            val isTitleNonEmptyOld = oldTitle.isNotEmpty()
            val isTitleNonEmpty = nonNullNewTitle.isNotEmpty()
            processButtonTitle = nonNullNewTitle

            if (isTitleNonEmptyOld != isTitleNonEmpty) {
                backstackListener?.run {
                    component?.let { component ->
                        updateActionButtons(computeActionButtonsState(
                            component = component,
                            dependenciesHolder = findDependenciesHolder(),
                            isProcessButtonTitleSet = isTitleNonEmpty
                        ))
                    }
                }
            }
        }
    }

    private fun postHidePaginationProgress() {
        component?.run {
            tasksListViewModel.run {
                // Posted from onModelResult after its delay; it does nothing once the component is
                // gone.
                action?.post(HidePaginationProgress)
            }
        }
    }

    /**
     * While the keyboard is open, bottom padding equal to its height is put on the refresh layout
     * and the stub view, so the content stays above the keyboard.
     */
    override fun onKeyboardOpenMeasure(height: Int): Boolean {
        bindingWrapper?.run {
            tasksImplListRefresh?.run {
                setPadding(0,0,0, height)
            }
        }
        getListAdapter()?.run {
            stubViewMediator?.setPadding(height)
        }
        return true
    }

    /**
     * Closing the keyboard resets both paddings to 0.
     */
    override fun onKeyboardCloseMeasure(height: Int): Boolean {
        bindingWrapper?.run {
            tasksImplListRefresh?.run {
                setPadding(0,0,0,0)
            }
        }
        getListAdapter()?.run {
            stubViewMediator?.setPadding(0)
        }
        return true
    }

    // при изменении состояния навигационной шторки закрываем свайп-меню
    override fun onNavigationDrawerStateChanged(state: Int) {
        // Drawer changes can arrive while the fragment is detached, when there is nothing to
        // close.
        if (!isAdded) {
            return
        }

        component?.let {
            it.tasksListViewModel.action
        }?.run {
            // Any open swipe menu closes, and considerClosedUntilReset=false asks the view model
            // not to keep it treated as closed afterwards.
            post(CloseSwipeMenu(considerClosedUntilReset = false))
        }
    }

    /**
     * Переход по таск диплинку
     *
     * @param args распарсенный диплинк
     */
    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        if (args !is OpenTaskByUuidDeeplinkAction) {
            // обработка только таск диплинков
            return
        }
        // Deeplinks that arrive before onCreate or after onDestroy are ignored.
        component ?: return
        val tasksListViewModel = component!!.tasksListViewModel

        // Only the ON_ME tab reacts, because the deeplinked task is expected to appear there after
        // the refresh.
        if (tasksListViewModel.tab != RegistryType.ON_ME) {
            // обрабатываем только на вкладке «на мне»
            return
        }

        // скролл к началу списка
        bindingWrapper?.tasksImplListContent?.scrollToPosition(0)

        // имитируем прокрутку вверх для нижней навигации
        component!!.bottomNavigationScrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
        // обновляем список
        tasksListViewModel.refreshBySwipe()
    }

    override fun onResume() {
        super.onResume()

        // прокручиваем нижнее навигационное меню в зависимости от верхнего фрагмента
        findDependenciesHolder().fragmentNavigator.doFeaturingTopFragment { topFragment ->
            if (topFragment !== this@TasksListFragment) {
                component?.bottomNavigationScrollHelper?.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
            }
            else{
                component?.run {
                    if(shouldFeatureTopFragment(this)){
                        bottomNavigationScrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
                    }
                }
            }
        }
    }

    override fun onStop() {
        bindingWrapper?.run {
            // Focus is dropped from the search field so the keyboard does not come back when the
            // screen returns.
            tasksImplListSearchFilterPanel?.clearFocus()
        }
        super.onStop()
    }

    /**
     * Handles folder view actions: opening a folder selects it through the shared LiveData, and
     * the two additional-command clicks post the same action with a different byIcon flag.
     */
    private inner class FolderActionsListener: DefaultFolderActionListener() {
        override fun opened(folder: FoldersModel) {
            component?.run {
                with(foldersViewModel) {
                    // Opening a folder switches the folders view to compact mode.
                    setFoldersCompact(true)
                }

                with(findDependenciesHolder().taskListSharedViewModel.folders){
                    // The folder id string is parsed into a UUID, and UUID.fromString throws
                    // IllegalArgumentException on a malformed id; the provider's folder then
                    // reaches setFolder through onFoldersResult.
                    value = FoldersResult(
                        tasksListViewModel.getFolderFromProvider(
                            UUID.fromString(folder.id)
                        )
                    )
                }

                bindingWrapper?.run {
                    tasksImplListContent?.run {
                        // After a folder opens, the list returns to the top through the layout
                        // manager.
                        layoutManager?.scrollToPosition(0)
                    }
                }
            }
        }

        override fun additionalCommandTitleClicked() {
            component?.run {
                with(tasksListViewModel.action){
                    // byIcon=false marks a click on the title; the icon handler below posts true.
                    post(FoldersAdditionalCommandClicked(byIcon = false))
                }
            }
        }

        override fun additionalCommandIconClicked() {
            component?.run {
                with(tasksListViewModel.action){
                    post(FoldersAdditionalCommandClicked(byIcon = true))
                }
            }
        }
    }

    /**
     * AppBarLayout reports 0 when fully expanded and more negative values as it collapses, so a
     * smaller offset means the bar is collapsing.
     */
    private inner class AppBarOffsetListener: AppBarLayout.OnOffsetChangedListener {
        private var lastOffset: Int = 0

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // For example 0 then -40 hides the keyboard, while -40 then -10, which is expanding,
            // does not.
            if (verticalOffset < lastOffset) {
                bindingWrapper?.tasksImplListSearchFilterPanel?.hideKeyboard()
            }

            lastOffset = verticalOffset
        }
    }

    private inner class InnerParentBackstackChangedListener : FragmentManager.OnBackStackChangedListener {
        /**
         * On every parent back stack change the navigator is asked for the featured top fragment,
         * which is then treated as the fragment that changed.
         */
        override fun onBackStackChanged() {
            findDependenciesHolder().fragmentNavigator.doFeaturingTopFragment { topFragment ->
                onFragmentChanged(topFragment)
            }
        }

        fun onFragmentChanged(fragment: Fragment?) {
            if (fragment == null) {
                // не выполняет проверки, если фрагмента не существует
                return
            }

            // Guards against back stack callbacks that arrive after onDestroy.
            val component = component
            if (component == null) {
                // компонент уже уничтожен
                return
            }

            // With this fragment on top, the buttons get the computed state and the bottom menu is
            // raised by a fake SCROLL_UP; any other fragment hides the buttons and lowers the menu
            // by a fake SCROLL_DOWN.
            val scrollEvent = if (fragment === this@TasksListFragment) {
                updateActionButtons(computeActionButtonsState(
                    component = component,
                    dependenciesHolder = findDependenciesHolder()
                ))
                SCROLL_UP_FAKE
            } else {
                updateActionButtons(null)
                SCROLL_DOWN_FAKE
            }
            component.bottomNavigationScrollHelper.sendFakeScrollEvent(scrollEvent)
        }

        /**
         * Обновляет состояние плавающих кнопок.
         *
         * @param isShow состояние кнопок, null - кнопки скрываются
         */
        fun updateActionButtons(isShow: Boolean?) {
            // The state maps to the wrapper's two flags: true gives (true, true), false gives
            // (true, false) and null gives (false, false); nothing happens without a view.
            val binding = bindingWrapper ?: return

            when {
                isShow == true -> {
                    binding.updateActionButtons(true, true)
                }
                isShow == false -> {
                    binding.updateActionButtons(true, false)
                }
                isShow == null -> {
                    binding.updateActionButtons(false, false)
                }
            }
        }

        /**
         * Вычисляет состояние плавающих кнопок для вкладки.
         */
        fun computeActionButtonsState (
            component: TasksListComponent,
            dependenciesHolder: DependenciesHolder,
            tab: RegistryType? = dependenciesHolder.sharedToolbarViewModel.selectedTab.value,
            onMeCounter: Long = dependenciesHolder.sharedToolbarViewModel.counters.value?.onMe?.mainCounter ?: 0L,
            isFromMeAvailableFlag: Boolean = dependenciesHolder.sharedToolbarViewModel.isFromMeAvailable.value ?: false,
            isProcessButtonTitleSet: Boolean = component.tasksListViewModel.processButtonTitle.value.orEmpty().isNotEmpty()
        ): Boolean? {
            // Each default reads the current shared value, so a caller overrides only the input
            // that just changed. On ON_ME the result is non-null only in the INTERNAL environment,
            // outside single selection, with from-me available; it is then true only if a process
            // title is set and the counter is above 0. For example, counter 5 gives true and
            // counter 0 gives false. On FROM_ME the result is false when task creation is
            // available and from-me is set, otherwise null. A null tab counts as ON_ME.
            return when (tab ?: RegistryType.ON_ME) {
                RegistryType.ON_ME -> {
                    val environment = component.environment == TasksEnvironment.INTERNAL
                    val canSelectTasks = !dependenciesHolder.taskListSharedViewModel.isForSingleSelection

                    if (environment && canSelectTasks && isFromMeAvailableFlag) isProcessButtonTitleSet && onMeCounter > 0L else null
                }
                RegistryType.FROM_ME -> {
                    if (component.isTasksCreateFeatureAvailable && isFromMeAvailableFlag) false else null
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back first pops an open child fragment, such as the face selector, and then recomputes
        // the buttons for this fragment so they show again.
        return if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            backstackListener?.onFragmentChanged(this)
            true
        } else if (component?.tasksListViewModel?.folder != null) {
            // Inside a folder Back leaves it for the registry root, as the way out of the folders item does.
            component?.tasksListViewModel?.action?.post(CloseFolder)
            true
        } else {
            // Returning false hands Back to the caller when there is nothing to pop and no folder
            // is open.
            false
        }
    }


    companion object {
        /**
         * The empty string both resets the view model search and clears the panel text.
         */
        private const val EMPTY_TEXT_SEARCH: String = ""
        /**
         * Identifies the cancel-delegation confirmation when its answer comes back in onYes.
         */
        private const val CANCEL_DELEGATION_DIALOG_REQUEST_CODE = 20221222

        /**
         * Создание экземпляра фрагмента.
         *
         * @return фрагмент списка задач
         */
        fun newInstance() = TasksListFragment()
    }
}
