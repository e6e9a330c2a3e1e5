/*
 * Extends PlayerView with double-tap seeking and keeps the controller padded for window insets.
 * The view listens to its own player, and each time the player is set, the timeline changes or a
 * position discontinuity occurs, it recomputes whether the current window is seekable and how far
 * a double tap jumps. Touches on the clickable area go to a gesture detector, which turns a single
 * tap into a click and a side double tap into a seek.
 */
package ru.gardetra.sbis.mediaplayer.sbistube

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.annotation.AttrRes

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import ru.gardetra.sbis.design.utils.extentions.applyWindowInsets
import ru.gardetra.sbis.design.utils.extentions.getPaddings
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached
import ru.gardetra.sbis.mediaplayer.R

/** Плеер для воспроизведения видео. */
internal class SbisTubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr), Player.Listener {

    /**
     * Written only by updateSeekIncrements. Double taps do nothing while it is false.
     */
    private var seekable = false

    private var fastForwardIncrementMs = FAST_FORWARD_INCREMENT_DEFAULT_MS

    private var rewindIncrementMs = REWIND_INCREMENT_DEFAULT_MS

    init {
        initControlView()
        initClickableArea()
        setupLayoutTransition()
        setControllerShowTimeoutMs(CONTROL_SHOW_TIMEOUT_DEFAULT_MS)
    }

    private fun setupLayoutTransition() {
        val layoutTransition = LayoutTransition()
        // Layout changes caused by a removed child happen instantly, while the other transition
        // types keep their defaults.
        layoutTransition.setDuration(LayoutTransition.CHANGE_DISAPPEARING, 0)

        setLayoutTransition(layoutTransition)
    }

    private fun seekBack(player: Player) {
        player.seekTo(
            max(player.currentPosition - rewindIncrementMs, 0L)
        )
    }

    /**
     * The target is clamped to the duration when it is known, and left unbounded when the duration
     * is TIME_UNSET.
     */
    private fun seekForward(player: Player) {
        val duration = player.duration
        player.seekTo(
            player.currentPosition
                .plus(fastForwardIncrementMs)
                .run { if (duration != C.TIME_UNSET) min(this, duration) else this }
        )
    }

    private fun initControlView() {
        findViewById<PlayerControlView>(R.id.exo_controller).apply {
            // Paddings are read once, before any insets arrive, and are passed in with every
            // insets callback. The insets are returned unconsumed.
            val paddings = getPaddings()
            setOnApplyWindowInsetsListener { _, insets ->
                applyWindowInsets(insets, paddings)
                insets
            }
            requestApplyInsetsWhenAttached()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initClickableArea() {
        findViewById<View>(R.id.exo_clickable_area)?.apply {
            setWillNotDraw(true)
            val gestureDetector = GestureDetector(
                this@SbisTubePlayerView.context,
                object : GestureDetector.SimpleOnGestureListener() {
                    // Returning true on down makes the view consume the gesture, so the detector
                    // also receives the later events.
                    override fun onDown(event: MotionEvent) = true

                    // This fires only after the double-tap timeout has passed, so a double tap
                    // never also counts as a click.
                    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                        this@SbisTubePlayerView.performClick()
                        return true
                    }

                    override fun onDoubleTap(event: MotionEvent): Boolean {
                        if (seekable) {
                            if (isControllerVisible) {
                                showController()
                            }
                            when {
                                // The left third rewinds, the right third fast-forwards and the
                                // middle does nothing. For example, on a 900 px area, x = 250
                                // rewinds and x = 700 forwards.
                                event.x < width * (1f / 3f) -> seekBack(player!!)
                                event.x > width * (2f / 3f) -> seekForward(player!!)
                            }
                        }
                        return true
                    }
                }
            )
            setOnTouchListener { _, motionEvent ->
                gestureDetector.onTouchEvent(motionEvent)
            }
        }
    }

    private fun updateSeekIncrements() {
        // With no player or an empty timeline, seeking is disabled and the step becomes 0.
        val timeline = player?.takeIf { !it.currentTimeline.isEmpty }?.currentTimeline ?: run { seekable = false; null }
        fastForwardIncrementMs =
            timeline?.let {
                val window = timeline.getWindow(player!!.currentWindowIndex, Timeline.Window())
                seekable = window.isSeekable
                // The step is a tenth of the duration rounded to whole seconds and kept within
                // 2–10 s. For example, 47 s gives 5000 ms, 10 s gives 2000 ms and 300 s gives
                // 10000 ms.
                if (window.durationMs != C.TIME_UNSET) {
                    (window.durationMs / 1000f / 10f)
                        .roundToInt()
                        .let { Math.max(2000, Math.min(it * 1000, 10000)) }
                } else {
                    FAST_FORWARD_INCREMENT_DEFAULT_MS
                }
            } ?: 0
        rewindIncrementMs = fastForwardIncrementMs
    }

    override fun setPlayer(player: Player?) {
        // The old player is detached before super replaces this.player, which is the only
        // reference to it here.
        this.player?.removeListener(this)
        super.setPlayer(player)
        player?.addListener(this)
        updateSeekIncrements()
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        updateSeekIncrements()
    }

    /**
     * A discontinuity can move playback to another window with its own duration and seekability.
     */
    override fun onPositionDiscontinuity(reason: Int) {
        updateSeekIncrements()
    }

    override fun performClick(): Boolean {
        // While an error is shown with a visible controller, the base click handling is skipped.
        // The method always reports the click as handled.
        if (player?.playerError == null || !isControllerVisible) {
            super.performClick()
        }
        return true
    }

    companion object {
        private const val FAST_FORWARD_INCREMENT_DEFAULT_MS = 10000
        private const val REWIND_INCREMENT_DEFAULT_MS = 10000
        private const val CONTROL_SHOW_TIMEOUT_DEFAULT_MS = 3500
    }

}
