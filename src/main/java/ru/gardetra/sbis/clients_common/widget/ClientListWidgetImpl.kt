/*
 * Connects a presenter's LiveData streams to a client list view and forwards paging, refresh and
 * back commands from callers to the presenter. The caller drives the lifecycle: initialize sets up
 * the view, the first activate registers the observers, and deinitialize drops the delegates and
 * tears down the view. Each observer sends a non-null value to one view setter through a companion
 * helper, and int visibilities become booleans on the way. Messages from the presenter's toastMsg
 * stream go to whatever showErrorDelegate is set at that moment.
 */
package ru.gardetra.sbis.clients_common.widget

import android.view.View
import androidx.annotation.UiThread
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.clients_common.interactor.ClientListInteractor
import ru.gardetra.sbis.clients_common.view.ClientListView
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * lifecycleOwner scopes every observer registered in observeViewModel, so updates reach the view
 * only while that owner is at least started.
 */
internal class ClientListWidgetImpl(
    private val lifecycleOwner: LifecycleOwner,
    private val view: ClientListView,
    private val presenter: ClientListInteractor.Presenter
) : ClientListWidgetTest {

    /**
     * Every helper ignores a null value, so a stream that emits null leaves the view's current
     * state unchanged.
     */
    companion object {
        //region Вспомогательные функции использования данных View Model виджета в компонентах View.
        private fun applyNextPageProgress(widget: ClientListWidgetImpl, showAvailable: Boolean?) {
            showAvailable?.run { widget.view.setNextPageProgressVisibility(this) }
        }

        private fun applyLoadNextAvailability(widget: ClientListWidgetImpl, loadNextAvailable: Boolean?) {
            loadNextAvailable?.run { widget.view.setLoadNextAvailability(this) }
        }

        private fun applyAvailableRefreshProgress(widget: ClientListWidgetImpl, refreshAvailable: Boolean?) {
            refreshAvailable?.run { widget.view.setAvailableRefreshProgress(this) }
        }

        private fun applyVisibilityRefreshProgress(widget: ClientListWidgetImpl, visibility: Boolean?) {
            visibility?.run { widget.view.setVisibilityRefreshProgress(this) }
        }

        private fun applyPreviousPageProgress(widget: ClientListWidgetImpl, showAvailable: Boolean?) {
            showAvailable?.run { widget.view.setPreviousPageProgressVisibility(this) }
        }

        private fun applyLoadPreviousAvailability(
            widget: ClientListWidgetImpl,
            loadPreviousAvailable: Boolean?
        ) {
            loadPreviousAvailable?.run { widget.view.setLoadPreviousAvailability(this) }
        }

        private fun applyListData(widget: ClientListWidgetImpl, listData: ListData?) {
            listData?.run { widget.view.setData(this) }
        }

        private fun applyFabPadding(widget: ClientListWidgetImpl, isUseFabPadding: Boolean?) {
            isUseFabPadding?.run { widget.view.setIsUseFabPadding(this) }
        }

        private fun applyNeedInitialScroll(widget: ClientListWidgetImpl, needInitialScroll: Boolean?) {
            needInitialScroll?.run { widget.view.setNeedInitialScroll(this) }
        }

        private fun applyStubVisibility(widget: ClientListWidgetImpl, visibility: Int?) {
            // Only View.VISIBLE maps to true; both View.INVISIBLE and View.GONE hide the stub.
            visibility?.run { widget.view.setStubVisibility(View.VISIBLE == this) }
        }

        private fun applyStubContentFactory(
            widget: ClientListWidgetImpl,
            stubContentFactory: StubContentFactory?
        ) {
            stubContentFactory?.run { widget.view.setStubContentFactory(this) }
        }

        private fun applyVisibilityEmptyProgress(widget: ClientListWidgetImpl, visibility: Int?) {
            // The same mapping applies here: only View.VISIBLE shows the empty-list progress, and
            // any other int hides it.
            visibility?.run { widget.view.setVisibilityEmptyProgress(View.VISIBLE == this) }
        }

        private fun dispatchError(widget: ClientListWidgetImpl, error: String) {
            // With no delegate set, either before assignment or after deinitialize, the message is
            // dropped without any effect.
            widget.showErrorDelegate?.invoke(error)
        }
        //endregion
    }

    override fun initialize() {
        view.initialize()
    }

    /**
     * Set before observers are registered and never cleared in this class, so a later activate
     * adds no second set of observers, even after deactivate or deinitialize.
     */
    private var isObserving = false

    /**
     * The first call registers a set of observers bound to lifecycleOwner; later calls keep it.
     * LiveData removes them when that owner is destroyed.
     */
    override fun activate() {
        if (!isObserving) {
            isObserving = true
            observeViewModel()
        }
    }

    /**
     * Observers stay registered here, and delivery pauses only through lifecycleOwner's state.
     */
    override fun deactivate() {
        super.deactivate()
    }

    override fun deinitialize() {
        // After this, any toastMsg value that still arrives is dropped by dispatchError and does
        // not reach the old handler.
        showErrorDelegate = null
        backPressDelegate = null
        view.deinitialize()
    }

    //region ClientBookingListWidget
    override var showErrorDelegate: ((error: String) -> Unit)? = null

    override var backPressDelegate: (() -> Unit)? = null

    /**
     * These calls return at once to the caller; their effect reaches the view only through the
     * LiveData streams observed in observeViewModel.
     */
    override fun loadNewPage() = presenter.loadNext()

    override fun loadPreviousPage() = presenter.loadPrevious()

    override fun refreshAllPage() = presenter.showRefresh()

    override fun onBackPressed() = presenter.onBackPressed()
    //endregion

    //region Привязка виджета к возможностям подключенного клиента.

    /** Привязывает возможности клиента словника к виджету. */
    @UiThread
    private fun observeViewModel() {
        // Inside apply, `this` is the presenter, so each callback names this@ClientListWidgetImpl
        // to pass the widget to the companion helpers.
        presenter.apply {

            // загрузка новых данных
            swipeRefreshIsEnabled.observe(lifecycleOwner) { applyAvailableRefreshProgress(this@ClientListWidgetImpl, it) }
            swipeRefreshIsVisible.observe(lifecycleOwner) { applyVisibilityRefreshProgress(this@ClientListWidgetImpl, it) }
            // The availability streams set whether a load can start, while the visibility streams
            // only show or hide the matching progress indicator.
            loadNextAvailability.observe(lifecycleOwner) { applyLoadNextAvailability(this@ClientListWidgetImpl, it) }
            loadNextVisibility.observe(lifecycleOwner) { applyNextPageProgress(this@ClientListWidgetImpl, it) }


            // загрузка старых данных
            loadPreviousAvailability.observe(lifecycleOwner) { applyLoadPreviousAvailability(this@ClientListWidgetImpl, it) }
            loadPreviousVisibility.observe(lifecycleOwner) { applyPreviousPageProgress(this@ClientListWidgetImpl, it) }

            // получение данных
            listData.observe(lifecycleOwner) { applyListData(this@ClientListWidgetImpl, it) }
            // Padding and initial-scroll flags are separate streams from listData, so they can
            // change without new list data being sent.
            fabPadding.observe(lifecycleOwner) { applyFabPadding(this@ClientListWidgetImpl, it) }
            needInitialScroll.observe(lifecycleOwner) { applyNeedInitialScroll(this@ClientListWidgetImpl, it) }

            // отображение stub'а
            stubViewVisibility.observe(lifecycleOwner) { applyStubVisibility(this@ClientListWidgetImpl, it) }
            // Stub visibility and stub content arrive separately, so the content factory can be
            // replaced while the stub stays hidden.
            stubContent.observe(lifecycleOwner) { applyStubContentFactory(this@ClientListWidgetImpl, it) }

            // отображение прогресса загрузки
            progressVisibility.observe(lifecycleOwner) { applyVisibilityEmptyProgress(this@ClientListWidgetImpl, it) }

            // отображение ошибок с помощью послемиса
            toastMsg.observe(lifecycleOwner) { dispatchError(this@ClientListWidgetImpl, it) }
        }
    }
    //endregion
}
