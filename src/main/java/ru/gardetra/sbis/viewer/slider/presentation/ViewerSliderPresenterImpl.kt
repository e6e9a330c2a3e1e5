/*
 * Sits between the slider screen view and SliderManager. It registers itself as the manager's
 * change listener at construction, turns pager swipes and thumbnail clicks or scrolls into
 * active-viewer changes tagged with their trigger, and passes the manager's callbacks on to the
 * view while one is attached. Scroll states, offsets, overscroll, lifecycle start and stop, and
 * viewer-set changes go to ImmersiveModeHandler, which owns controls visibility. Between
 * detachView and the next attachView, callbacks reach only the handler, and attachView replays the
 * manager's current state onto the new view.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.equalsById
import ru.gardetra.sbis.viewer.slider.di.LifecycleHolder
import ru.gardetra.sbis.viewer.slider.presentation.immersive_mode.ImmersiveModeHandler
import ru.gardetra.sbis.viewer.slider.presentation.manager.ActiveViewer
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderFacade
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderStateChangesListener
import ru.gardetra.sbis.viewer.slider.presentation.manager.ViewerChangeTrigger
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem

internal class ViewerSliderPresenterImpl @Inject constructor(
    private val presenterArgs: PresenterArgs,
    private val sliderManager: SliderManager,
    private val immersiveModeHandler: ImmersiveModeHandler,
    private val lifecycleHolder: LifecycleHolder,
) : ViewerSliderPresenter, SliderStateChangesListener, SliderFacade, HasImmersiveMode {

    /**
     * Null between detachView and attachView, so callbacks use a safe call or receive a non-null
     * view from their caller.
     */
    private var view: ViewerSliderView? = null

    private var swipeBackDisabled = false
    /**
     * Both conditions must hold: with isSwipeBackEnabled true and swipeBackDisabled true, swipe
     * back is off.
     */
    private val isSwipeBackAllowed: Boolean get() = presenterArgs.isSwipeBackEnabled && !swipeBackDisabled

    override fun isAuthCheckingEnabled(): Boolean = presenterArgs.isAuthCheckingEnabled
    override fun isTrackingEnabled(): Boolean = presenterArgs.isTrackingEnabled
    override fun getViewersNumber(): Int = sliderManager.getViewersNumber()
    /**
     * Compares with exactly 1, so an empty set gives false.
     */
    override fun isOneViewer(): Boolean = getViewersNumber() == 1

    init {
        // Set in init so manager callbacks arrive from construction on, even before a view is
        // attached.
        sliderManager.changesListener = this
    }

    override fun attachView(view: ViewerSliderView) {
        this.view = view
        // An empty set leaves nothing to show, so the screen is closed and no other setup runs.
        if (sliderManager.getViewersNumber() == 0) {
            view.finish()
        } else {
            view.configThumbnailList(sliderManager.thumbnailListConfig)
            // With a single item, the strip is configured but never filled.
            if (sliderManager.thumbnailList.size > 1) {
                showThumbnailList(sliderManager.thumbnailList, null)
                view.scrollThumbnailListToPosition(sliderManager.activeViewer.position, animate = false)
            }
            // Runs after showThumbnailList, so the handler's visibility (hidden if immersive)
            // replaces the visible=true that showThumbnailList forced.
            immersiveModeHandler.onViewCreated(view)
            selectViewerInView(view, sliderManager.activeViewer, animate = false)
            updateTitle(view, sliderManager.activeViewer)
            applySwipeBackEnabled(view)
        }
    }

    override fun detachView() {
        view = null
        immersiveModeHandler.onViewDestroyed()
    }

    /**
     * These two methods take effect only when the presenter observes a Lifecycle; a start that
     * follows a stop makes the handler show controls again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onViewStarted() {
        immersiveModeHandler.onViewStarted()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onViewStopped() {
        immersiveModeHandler.onViewStopped()
    }

    override fun onDestroy() {
        lifecycleHolder.onCleared()
        sliderManager.release()
    }

    override fun setResult(intent: Intent) {
        // Only calls the inherited default implementation.
        super.setResult(intent)
    }

    /**
     * Viewers toggle controls through these HasImmersiveMode calls, all forwarded to the handler.
     */
    override fun changeImmersiveModeState(enabled: Boolean) {
        immersiveModeHandler.changeImmersiveModeState(enabled)
    }

    override fun switchImmersiveModeState() {
        immersiveModeHandler.switchImmersiveModeState()
    }

    override fun changeImmersiveModeSupport(supported: Boolean) {
        immersiveModeHandler.changeImmersiveModeSupport(supported)
    }

    override fun createViewer(args: ViewerArgs): Fragment = sliderManager.createViewer(args)

    override fun onViewerSwiped(position: Int) {
        // The view is not touched here; it changes in onActiveViewerChanged if the manager reports
        // the switch.
        sliderManager.changeActiveViewer(position, ViewerChangeTrigger.PAGER_SWIPE)
    }

    override fun onThumbnailItemChanged(position: Int) {
        view?.notifyThumbnailListItemChanged(position)
    }

    override fun onThumbnailItemRemoved(position: Int) {
        view?.notifyThumbnailListItemRemoved(position)
    }

    override fun getViewerArgs(position: Int): ViewerArgs = sliderManager.getViewerArgs(position)

    override fun getViewerId(position: Int): Long = sliderManager.getViewerId(position)

    override fun getViewerPosition(viewerId: Long): Int? = sliderManager.getViewerPosition(viewerId)

    override fun getViewerPosition(args: ViewerArgs): Int? = sliderManager.getViewerPosition(args)

    override fun updateViewerArgs(viewerArgs: ViewerArgs) {
        sliderManager.updateViewerArgs(viewerArgs)
    }

    override fun removeViewer(viewerArgs: ViewerArgs) {
        sliderManager.removeViewer(viewerArgs)
    }

    /**
     * The new selection is not animated because positions may have shifted, and the handler leaves
     * immersive mode so controls reappear.
     */
    override fun onViewerSetChanged(argsList: List<ViewerArgs>, activeViewer: ActiveViewer) {
        view?.let {
            it.notifyViewerSetChanged()
            selectViewerInView(it, activeViewer, animate = false)
            updateTitle(it, activeViewer)
        }
        immersiveModeHandler.onViewerSetChanged()
    }

    /**
     * Removal refreshes the whole set but leaves selection and title untouched.
     */
    override fun onViewerRemoved(position: Int) {
        view?.notifyViewerSetChanged()
        immersiveModeHandler.onViewerSetChanged()
    }

    override fun onViewerUpdated(position: Int, newViewerArgs: ViewerArgs) {
        // The title changes only when the updated args share the active viewer's id.
        if (sliderManager.activeViewer.args.equalsById(newViewerArgs)) {
            view?.let { updateTitle(it, sliderManager.activeViewer) }
        }
    }

    override fun showThumbnailList(
        thumbnailList: List<ThumbnailListItem>, diffResult: DiffUtil.DiffResult?
    ) {
        // A newly shown strip gets controls visible without animation and is scrolled to the
        // active item.
        view?.apply {
            showThumbnailList(thumbnailList, diffResult)
            changeControlsVisibility(visible = true, animate = false)
            scrollThumbnailListToPosition(sliderManager.activeViewer.position, animate = false)
        }
    }

    override fun onSliderScrollStateChanged(state: Int) {
        immersiveModeHandler.onSliderScrollStateChanged(state)
    }

    override fun onScreenOffsetChanged(offset: Float) {
        immersiveModeHandler.onScreenOffsetChanged(offset)
    }

    override fun onOverScrollDetected() {
        immersiveModeHandler.onOverScrollDetected()
    }

    override fun onThumbnailListItemClick(position: Int) {
        sliderManager.changeActiveViewer(position, ViewerChangeTrigger.THUMBNAIL_CLICK)
    }

    /**
     * User scrolling maps to THUMBNAIL_SCROLL; the two-argument overload below only moves the
     * strip.
     */
    override fun onThumbnailCentralItemChanged(position: Int) {
        sliderManager.changeActiveViewer(position, ViewerChangeTrigger.THUMBNAIL_SCROLL)
    }

    override fun onThumbnailCentralItemChanged(position: Int, animate: Boolean) {
        view?.scrollThumbnailListToPosition(position, animate)
    }

    override fun onThumbnailListScrollStateChanged(state: Int) {
        immersiveModeHandler.onThumbnailListScrollStateChanged(state)
    }

    /**
     * Emptying the set closes the screen, as attaching with zero viewers does.
     */
    override fun onViewerSetCleared() {
        view?.finish()
    }

    override fun onActiveViewerChanged(oldActiveViewer: ActiveViewer, newActiveViewer: ActiveViewer) {
        view?.let {
            // Unlike set changes this is animated, and the handler restarts its auto-hide timer.
            selectViewerInView(it, newActiveViewer, animate = true)
            updateTitle(it, newActiveViewer)
        }
        immersiveModeHandler.onActiveViewerChanged()
    }

    override fun hideThumbnailList() {
        view?.hideThumbnailList()
    }

    override fun dispatchSwipeBackEnabled(enabled: Boolean) {
        // swipeBackDisabled holds the negation of the last request, so a change happens only when
        // the two are equal: disabled=false with enabled=false sets it to true and reapplies, and
        // a repeated request does nothing.
        if (swipeBackDisabled == enabled) {
            swipeBackDisabled = !enabled
            view?.let(::applySwipeBackEnabled)
        }
    }

    private fun selectViewerInView(view: ViewerSliderView, activeViewer: ActiveViewer, animate: Boolean) {
        view.selectViewer(activeViewer.position, animate)
    }

    private fun applySwipeBackEnabled(view: ViewerSliderView) {
        view.changeSwipeBackEnabled(isSwipeBackAllowed)
    }

    private fun updateTitle(view: ViewerSliderView, activeViewer: ActiveViewer) {
        // Заголовок показывается без расширения файла
        val title = activeViewer.title?.substringBeforeLast('.').orEmpty()
        view.changeTitle(title)
    }
}
