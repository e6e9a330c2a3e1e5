package ru.gardetra.sbis.commonstorekeeper.presentation.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.view_ext.SbisProgressBar

/**
 * Индикатор выполнения с возможностью задержки.
 * Задержкой называется пауза перед отображением индикатора и пауза после того как индикатор спрятан.
 */
class DelayProgressBar : SbisProgressBar {

    /**
     * A delayed show is posted only while attached. A show requested earlier is posted from
     * onAttachedToWindow.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** Функция кода, которая будет выполнена после задержки отображения индикатора. */
    private val showRunnable = Runnable { showNow() }

    /** Функция кода, которая будет выполнена после задержки скрытия индикатора. */
    private val hideRunnable = Runnable { hideNow() }

    /** Признак того что представлению передан признак показать индикатор. */
    private var shown = visibility == View.VISIBLE

    /** Флаг того что представление подключено к окну. */
    private var attached = false

    /** Момент отображения индикатора, -1 если индикатор не отображён. */
    private var shownAtMillis: Long = -1

    /** Скрыть индикатор с учетом задержек. */
    fun hide() {
        if (shown) {
            shown = false
            if (attached) {
                // A show still waiting out MIN_DELAY is cancelled, so a hide within 500 ms means
                // the indicator never appears.
                removeCallbacks(showRunnable)
            }
            val now: Long = SystemClock.uptimeMillis()
            val showTimeMillis: Long = now - shownAtMillis
            // The indicator hides at once if it was never shown or has been up for MIN_SHOW_TIME.
            // Otherwise the hide waits out the rest: shown at 1000, hidden at 1200, so GONE at
            // 1500.
            if (shownAtMillis == -1L || showTimeMillis >= MIN_SHOW_TIME) {
                visibility = View.GONE
                shownAtMillis = -1
            } else {
                postDelayed(hideRunnable, MIN_SHOW_TIME - showTimeMillis)
            }
        }
    }

    /**{@inheritDoc} */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        // Detaching removed any posted show, so it is posted again here with the full delay.
        if (shown && visibility != View.VISIBLE) {
            postDelayed(showRunnable, MIN_DELAY)
        }
    }

    /**{@inheritDoc} */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        removeCallbacks(hideRunnable)
        removeCallbacks(showRunnable)
        // A hide still pending when the view detaches would be lost with its callback, so it is
        // applied immediately.
        if (!shown && shownAtMillis != -1L) {
            visibility = View.GONE
        }
        shownAtMillis = -1
    }

    /** Отобразить индикатор с учетом интервалов. */
    fun show() {
        if (!shown) {
            shown = true
            if (attached) {
                removeCallbacks(hideRunnable)
                // If the indicator is still on screen and waiting to hide, cancelling that hide
                // keeps it visible with no new delay.
                if (shownAtMillis == -1L) {
                    postDelayed(showRunnable, MIN_DELAY)
                }
            }
        }
    }

    /** Установить видимость индикатора. */
    private fun showNow() {
        // This must be the same clock as postDelayed, so the MIN_SHOW_TIME arithmetic in hide()
        // matches the posted delays.
        shownAtMillis = SystemClock.uptimeMillis()
        visibility = View.VISIBLE
    }

    /** Установить не видимость индикатора. */
    private fun hideNow() {
        visibility = View.GONE
        shownAtMillis = -1
    }
}
