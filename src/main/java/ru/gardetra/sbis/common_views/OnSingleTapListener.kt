package ru.gardetra.sbis.common_views

import android.view.View

/**
 * Слушатель одиночного касания вью (не жеста масштабирования или сдвига).
 */
interface OnSingleTapListener {

    /** Вью [tappedView] коснулись один раз. */
    fun onSingleTap(tappedView: View)
}
