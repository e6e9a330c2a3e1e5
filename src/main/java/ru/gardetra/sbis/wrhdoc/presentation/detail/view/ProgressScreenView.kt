/*
 * Shows a blocking progress overlay inside parent and keeps it visible for at least
 * MINIMUM_TIME_VISIBLE ms. show adds the overlay view and records when it appeared. hide either
 * removes the overlay at once or posts a delayed removal to parent. A show call made while a
 * removal is pending cancels that removal, so the overlay stays up. A lifecycle observer performs
 * any pending removal immediately on destroy.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.wrhdoc.R

/**
 * Блокирующее ожидание в бизнес-документах через экран прогресса.
 * Минимальное время показа прогресса - 500 мс: если прогресс скрывают раньше, скрытие откладывается.
 *
 * @param parent экран
 */
internal class ProgressScreenView(private val parent: ViewGroup, lifecycle: Lifecycle) {

    /**
     * Reuses a view with this id if parent already has one; otherwise show inflates one on first
     * use and keeps it for later calls.
     */
    private var progressView: View? = parent.findViewById(R.id.wrhdoc_blocking_progress)
    private var lastShownTime = 0L
    private var pendingHide: Runnable? = null
    private var showing = false

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Cancels the posted delayed removal and performs it now, so parent no longer
                // holds the Runnable after destroy.
                pendingHide?.let {
                    parent.removeCallbacks(pendingHide)
                    pendingHide?.run()
                    pendingHide = null
                }
            }
        })
    }

    /**
     * Отобразить прогресс.
     * @param messageRes сообщение
     */
    fun show(@StringRes messageRes: Int) {
        // While showing, show only cancels a pending delayed hide and returns; the message text is
        // not replaced.
        if (showing) {
            parent.removeCallbacks(pendingHide)
            pendingHide = null
            return
        }
        if (progressView == null) {
            progressView = LayoutInflater.from(parent.context)
                .inflate(R.layout.wrhdoc_progress_screen_view, parent, false)
        }
        progressView?.findViewById<TextView>(R.id.wrhdoc_blocking_progress_text)?.setText(messageRes)
        // Adds the view only when it is detached, so a view found in parent or added earlier is
        // not added twice.
        if (progressView?.parent == null) {
            parent.addView(progressView)
        }
        showing = true
        // Uptime clock is the same one postDelayed schedules against, so the delay computed in
        // hide lines up.
        lastShownTime = SystemClock.uptimeMillis()
    }

    /**
     * Убрать прогресс.
     */
    fun hide() {
        // A second hide while a removal is already pending does nothing.
        if (showing && pendingHide == null) {
            val now = SystemClock.uptimeMillis()
            val showTime = now - lastShownTime
            // Example: shown at 1000 ms and hidden at 1200 ms gives showTime 200, so removal is
            // posted 300 ms later, at 1500.
            if (showTime >= MINIMUM_TIME_VISIBLE) {
                parent.removeView(progressView)
                showing = false
            } else {
                pendingHide = Runnable { clearProgress(this) }
                parent.postDelayed(pendingHide, (MINIMUM_TIME_VISIBLE - showTime))
            }
        }
    }

    companion object {
        private const val MINIMUM_TIME_VISIBLE = 500L

        /**
         * Called from the posted Runnable with the instance; it resets showing and pendingHide so
         * the next show starts fresh.
         */
        private fun clearProgress(progressScreenView: ProgressScreenView) {
            progressScreenView.parent.removeView(progressScreenView.progressView)
            progressScreenView.showing = false
            progressScreenView.pendingHide = null
        }
    }
}
