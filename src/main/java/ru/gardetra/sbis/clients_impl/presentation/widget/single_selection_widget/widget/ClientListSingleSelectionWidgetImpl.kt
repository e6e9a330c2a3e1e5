/*
 * Runs a single-selection client list screen by wrapping a shared list widget and adding search,
 * filtering and folder navigation. initialize subscribes to view events (cancel search, query
 * changes, keyboard search action, open filters) and forwards them to the presenter; every
 * subscription goes into one CompositeDisposable. activate starts LiveData observation once, then
 * asks the presenter to check permission and filter availability. Client and folder clicks go to
 * the presenter, which answers through its navigation LiveData, and the caller-set delegates
 * receive those answers. deinitialize clears the subscriptions, nulls the callback properties and
 * deinitializes the wrapped widget.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.widget

import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.clients_common.entity.CrmClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.widget.ClientListWidgetImpl
import ru.gardetra.sbis.clients_common.widget.ClientListWidgetTest
import ru.gardetra.sbis.clients_feature.data.CrmClient.Client
import ru.gardetra.sbis.clients_feature.data.CrmClient.ClientFolder
import ru.gardetra.sbis.clients_filters_feature.FilterItemType
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.interactor.ClientListSingleSelectionInteractor.ModuleNavigationEvent
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.interactor.ClientListSingleSelectionInteractor.Presenter
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.view.ClientListSingleSelectionView

/**
 * Interface members not overridden here are forwarded to listWidget. By default listWidget is
 * built from the same lifecycle owner, view and presenter, so both layers drive one presenter.
 */
internal class ClientListSingleSelectionWidgetImpl(
  private val lifecycleOwner: LifecycleOwner,
  private val view: ClientListSingleSelectionView,
  private val presenter: Presenter,
  private val listWidget: ClientListWidgetTest = ClientListWidgetImpl(lifecycleOwner, view, presenter),
) : ClientListSingleSelectionWidget, ClientListWidgetTest by listWidget {

  override var clientClickDelegate: ((Client) -> Unit)? = null

  override var folderClientClickDelegate: ((ClientFolder) -> Unit)? = null

  override var currentFolderClickDelegate: (() -> Unit)? = null

  override var backPressButtonClickListener: (() -> Unit)? = null

  override var openFiltersDelegate: ((
    clientsFiltersFeature: ClientsFiltersFeature,
    listEntity: CrmClientPagingListScreenEntity,
    responsibleId: UUID?,
    responsibleDepartmentId: UUID?,
  ) -> Unit)? = null

  override var selectFilterDelegate: ((filter: FilterSelectedItems) -> Unit)? = null

  /**
   * Holds subscriptions from initialize and from updateFilter. It is cleared only in deinitialize,
   * so subscriptions outlive deactivate/activate cycles.
   */
  private val disposables = CompositeDisposable()

  /**
   * Set once and never reset, so observeState registers its LiveData observers a single time
   * however often activate runs. Repeated registration would invoke the click delegates several
   * times per event.
   */
  private var isObserving = false

  override fun activate() {
    if (!isObserving) {
      isObserving = true
      observeState()
    }
    // Unlike observation, these checks repeat on every activation.
    presenter.checkPermission()
    presenter.checkFilterAvailable()
    listWidget.activate()
  }

  override fun deactivate() {
    listWidget.deactivate()
  }

  override fun deinitialize() {
    // clear keeps the container usable, so a later initialize can add to it again.
    disposables.clear()
    clientClickDelegate = null
    folderClientClickDelegate = null
    currentFolderClickDelegate = null
    backPressButtonClickListener = null
    openFiltersDelegate = null
    selectFilterDelegate = null
    listWidget.deinitialize()
  }

  override fun initialize() {
    listWidget.initialize()
    disposables.add(
      view
        .getCancelSearchObservable()
        .subscribe { view.setSearchText("") }
    )
    // skipWhile drops blank queries until the first non-blank one. After that, a blank query
    // resets the search and short queries are ignored. For example, "ab" does nothing, while " abc
    // " trims to length 3 and is sent untrimmed.
    disposables.add(
      view
        .getSearchQueryChangedObservable()
        .skipWhile { it.isBlank() }
        .subscribe { query ->
          when {
            query.isBlank() -> {
              presenter.resetSearchText()
            }
            query.trim().length > 2 -> {
              presenter.setSearchText(query)
            }
          }
        }
    )
    // The keyboard search action skips the length minimum, so even a one-character non-blank query
    // is sent.
    disposables.add(
      view
        .getSearchFieldEditorActionsObservable()
        .filter { it == EditorInfo.IME_ACTION_SEARCH }
        .map { view.getSearchText() }
        .subscribe { query ->
          view.hideKeyboard()
          if (!query.isBlank()) {
            presenter.setSearchText(query)
          }
        }
    )
    // concatMap handles clicks in order, each waiting for userInfo. The result arrives on the main
    // thread, and a click is dropped when no openFiltersDelegate is set. The user id and
    // department id may be null.
    disposables.add(
      view.getOpenFiltersObservable()
        .concatMap { presenter.userInfo }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          val openFiltersDelegate = openFiltersDelegate ?: return@subscribe
          presenter.openFilters(openFiltersDelegate, it.value?.id, it.value?.departmentId)
        }
    )
    // Points the public delegate at updateFilter. deinitialize nulls it, and a later initialize
    // sets it again.
    selectFilterDelegate = this::updateFilter
    view.setCurrentFolderClickListener { currentFolderClickDelegate?.invoke() }
    view.setBackPressButtonClickListener { backPressDelegate?.invoke() }
  }

  private fun observeState() {
    // Combines the parent folder name with the flag whether the current folder name is shown
    val showingViewsPairLiveData =
      MediatorLiveData<Pair<String?, Boolean>>().apply {
        // Each source keeps the other half of the pair. The flag defaults to false until
        // visibility emits, and the name stays null until it emits.
        addSource(presenter.parentFolderName) { name -> value = name to (value?.second ?: false)
        }
        addSource(presenter.currentFolderNameEnabled) { isCurrentFolderNameVisible ->
          value = (value?.first) to isCurrentFolderNameVisible
        }
      }
    showingViewsPairLiveData.observe(lifecycleOwner) { state ->
      val currentFolderName = state.first
      view.setCurrentFolderName(currentFolderName)
      view.setVisibleCurrentFolderName(currentFolderName != null && state.second == true)
      // With flag false the name becomes the toolbar title; otherwise the folder-name view shows
      // it and the title is cleared. For example, name "A" with flag true shows the folder view
      // and sets a null title, while flag false gives the title "A" with the folder view hidden.
      if (state.second == false) {
        view.setToolbarTitle(currentFolderName)
      } else {
        view.setToolbarTitle(null)
      }
    }
    presenter.navigation
      .observe(lifecycleOwner) { event ->
        when (event) {
          is ModuleNavigationEvent.ClickClient -> {
            clientClickDelegate?.invoke(event.client)
          }
          is ModuleNavigationEvent.ClickFolder -> {
            folderClientClickDelegate?.invoke(event.folder)
          }
        }
      }
    presenter.availableFiltering
      .observe(lifecycleOwner) { availableFiltering ->
        view.setAvailableFiltering(availableFiltering == true)
      }
    presenter.isNeedSearchPanel
      .observe(lifecycleOwner) { isNeedSearchPanel ->
        view.setVisibleSearchPanel(isNeedSearchPanel)
      }
  }

  /**
   * Resets all five filter parts first, so each selection replaces the previous one. For MY and
   * MY_DEPARTMENT the responsible value is set asynchronously on the main thread, after the
   * synchronous setters below have run.
   */
  private fun updateFilter(selectionItems: FilterSelectedItems) {
    presenter.apply {

      resetClientType()
      resetResponsible()
      resetResponsibleDepartment()
      resetTags()
      resetClients()

      selectionItems
        .responsibleType
        ?.let { type ->
          when (type) {
            FilterItemType.MY -> {
              disposables.add(
                userInfo
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe {
                    it?.value?.id?.let { response -> setResponsible(response) }
                  }
              )
            }
            FilterItemType.MY_DEPARTMENT -> {
              disposables.add(
                userInfo
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe {
                    it?.value?.departmentId?.let { response ->
                      setResponsibleDepartment(response)
                    }
                  }
              )
            }
            else -> {
              resetResponsible()
            }
          }
        }

      // Always called, so an empty tag list sets an empty set.
      setTags(selectionItems
        .tags
        .map { tag -> tag.uuid }
        .toSet())

      selectionItems
        .clientType
        ?.let { type -> setClientType(type) }
      selectionItems
        .selectedEmployee
        ?.uuid
        ?.let { uuid -> setResponsible(uuid) }
    }
  }

  override fun loadNewPage() {
    listWidget.loadNewPage()
  }

  override fun loadPreviousPage() {
    listWidget.loadPreviousPage()
  }

  override fun onBackPressed(): Boolean {
    return listWidget.onBackPressed()
  }

  /**
   * The presenter turns this into a navigation event, which observeState passes to
   * clientClickDelegate.
   */
  override fun onClickClient(client: Client) {
    presenter.onClickClient(client)
  }

  override fun onClickFolder(folder: ClientFolder) {
    presenter.onClickFolder(folder)
  }

  override fun refreshAllPage() {
    listWidget.refreshAllPage()
  }
}
