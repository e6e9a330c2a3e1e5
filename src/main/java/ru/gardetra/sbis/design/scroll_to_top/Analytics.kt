/*
 * Logs a single Firebase Analytics event for a scroll-to-top tap, using the analytics instance
 * obtained from the given context.
 */
package ru.gardetra.sbis.design.scroll_to_top

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

@Deprecated("Отказываемся от ScrollToTop")
class Analytics(appContext: Context) {
    @JvmField
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(appContext)

    /**
     * Передает информацию в Firebase о скроллинге наверх tap'ом
     */
    fun reportScrollToTopClicked() {
        // Passing null sends the event without any parameters.
        firebaseAnalytics.logEvent("scroll_to_top_tapped", null)
    }
}
