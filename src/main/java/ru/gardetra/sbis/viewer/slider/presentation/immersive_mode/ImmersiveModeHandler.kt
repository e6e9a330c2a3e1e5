/*
 * Decides when the slider's controls are hidden (immersive) or shown, and pushes that to the
 * attached ImmersiveModeView. Controls auto-hide after a 2000 ms delay posted on the main looper,
 * but only while immersive mode is supported, the pager state, thumbnail list state and content
 * offset are all at rest, auto-hide has not been turned off by a request to show, and controls are
 * visible. Scroll events recompute idleness and schedule or cancel the timer. Explicit requests,
 * overscroll and set changes show or hide controls directly.
 */
package ru.gardetra.sbis.viewer.slider.presentation.immersive_mode

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import javax.inject.Inject
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode

private const val AUTO_HIDE_DELAY = 2000L

/**
 * Обработчик иммерсивного режима.
 *
 * @property isImmersive т.к. это свойство влияет на то, разрешить ли автоматическое скрытие или нет,
 * установка значения должны проходить через метод [setImmersive].
 */
internal class ImmersiveModeHandler @Inject constructor() : HasImmersiveMode {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted on the main looper, so the view call made through setImmersive runs on the UI thread.
     */
    private val hideRunnable = Runnable { setImmersive(true, animate = true) }

    private var view: ImmersiveModeView? = null
    private var immersiveModeSupported: Boolean = true
    private var isImmersive: Boolean = false
    private var lifecycleEvent: Lifecycle.Event? = null

    // 0 — состояние покоя прокрутки
    private var contentOffset: Float = 0f
    private var pagerScrollState: Int = 0
    private var thumbnailListScrollState: Int = 0
    private var isScrollIdle: Boolean = true
    private var autoHideEnabled: Boolean = true

    private fun cancelAutoHide() {
        handler.removeCallbacks(hideRunnable)
    }

    /**
     * Entering immersive mode is refused while unsupported, but leaving it is allowed; an
     * unchanged value does nothing, so this path calls the view only on real changes.
     */
    private fun setImmersive(button: Boolean, animate: Boolean) {
        if (isImmersive != button && (immersiveModeSupported || !button)) {
            isImmersive = button
            applyControlsVisibility(animate)
        }
    }

    override fun changeImmersiveModeState(immersiveModeEnabled: Boolean) {
        if (isImmersive != immersiveModeEnabled) {
            // A request to show controls turns auto-hide off until onViewStopped sets it back.
            if (!immersiveModeEnabled) {
                autoHideEnabled = false
                cancelAutoHide()
            }
            setImmersive(immersiveModeEnabled, animate = true)
        }
    }

    override fun changeImmersiveModeSupport(isImmersiveModeSupported: Boolean) {
        if (immersiveModeSupported != isImmersiveModeSupported) {
            immersiveModeSupported = isImmersiveModeSupported
            if (isImmersiveModeSupported) {
                scheduleAutoHide()
            } else {
                setImmersive(false, animate = true)
            }
        }
    }

    override fun switchImmersiveModeState() {
        changeImmersiveModeState(!isImmersive)
    }

    private fun scheduleAutoHide() {
        if (immersiveModeSupported && isScrollIdle && autoHideEnabled && !isImmersive) {
            postAutoHide()
        }
    }

    private fun postAutoHide() {
        handler.postDelayed(hideRunnable, AUTO_HIDE_DELAY)
    }

    private fun updateScrollIdleState() {
        // For example, an offset of 0.3 mid-swipe makes it non-idle and cancels the timer once;
        // returning to 0/0/0 schedules it again.
        val scrollIdle = pagerScrollState == 0 &&
                thumbnailListScrollState == 0 &&
                contentOffset == 0f

        if (scrollIdle) {
            isScrollIdle = true
            scheduleAutoHide()
        } else if (isScrollIdle) {
            isScrollIdle = false
            cancelAutoHide()
        }
    }

    private fun applyControlsVisibility(animate: Boolean) {
        view?.changeControlsVisibility(visible = !isImmersive, animate)
    }

    fun onViewCreated(view: ImmersiveModeView) {
        this.view = view
        applyControlsVisibility(animate = false)
        scheduleAutoHide()
        lifecycleEvent = Lifecycle.Event.ON_CREATE
    }

    fun onViewStarted() {
        // Only a start after a stop shows controls and restarts auto-hide; the first start keeps
        // the state from onViewCreated.
        if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
            setImmersive(false, animate = false)
            scheduleAutoHide()
        }
        lifecycleEvent = Lifecycle.Event.ON_START
    }

    fun onViewerSetChanged() {
        setImmersive(false, animate = true)
    }

    fun onViewStopped() {
        updateScrollIdleState()
        autoHideEnabled = true
        // Any pending hide is dropped while stopped; the next start reschedules it.
        cancelAutoHide()
        lifecycleEvent = Lifecycle.Event.ON_STOP
    }

    fun onViewDestroyed() {
        view = null
        lifecycleEvent = Lifecycle.Event.ON_DESTROY
        cancelAutoHide()
    }

    fun onActiveViewerChanged() {
        // Cancelling first makes the new viewer wait the full delay.
        cancelAutoHide()
        scheduleAutoHide()
    }

    fun onOverScrollDetected() {
        setImmersive(button = false, animate = true)
    }

    fun onSliderScrollStateChanged(state: Int) {
        pagerScrollState = state
        updateScrollIdleState()
    }

    fun onScreenOffsetChanged(positionOffset: Float) {
        contentOffset = positionOffset
        updateScrollIdleState()
    }

    fun onThumbnailListScrollStateChanged(state: Int) {
        thumbnailListScrollState = state
        updateScrollIdleState()
    }
}
