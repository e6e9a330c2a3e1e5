package ru.gardetra.sbis.design.list_utils.util

import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.R

/**
 * Вспомогательный класс для управления тенью заголовка списка. Использует [RecyclerView.OnScrollListener] для
 * отслеживания скролла, и повышение тени [headerView], когда список не находится на вершине.
 *
 * @property headerView представление заголовка, свойство [View.elevation] которого будет изменяться.
 * @property elevationRes ресурс, содержащий значение тени для [headerView].
 */
class ListHeaderElevationHelper(
    private var headerView: View? = null,
    @DimenRes private val elevationRes: Int = R.dimen.elevation_high
) : RecyclerView.OnScrollListener() {

    /**
     * Resolved once from the first header that needs it and reused for later headers.
     * applyElevation skips the right-hand side when headerView is null, so the !! is not reached
     * then.
     */
    private val elevation by lazy {
        headerView!!.resources.getDimension(elevationRes)
    }

    private val headerElevation: Float
        get() =  elevation

    private val RecyclerView.isOnTop
        get() = !canScrollVertically(-1)

    /**
     * Elevation is read back from the view itself, so a non-zero elevation set elsewhere also
     * counts as elevated.
     */
    private val isElevated
        get() = headerView?.let { it.elevation != 0f } ?: false

    private fun resetElevation() {
        headerView?.elevation = 0f
    }

    private fun applyElevation() {
        headerView?.elevation = headerElevation
    }

    /**
     * Elevation changes only on transitions between top and not top, not on every scroll event.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when {
            isElevated
                    && recyclerView.isOnTop -> resetElevation()

            !isElevated
                    && !recyclerView.isOnTop -> applyElevation()
        }
    }

    /** Установить новый [View], для которого будет поддерживаться состояние [View.elevation]. */
    fun setHeaderView(headerView: View?) {
        // Moves the current elevated state to the new header and resets the old one to 0. With a
        // null header, nothing is applied.
        if (isElevated) {
            resetElevation()
            this.headerView = headerView
            applyElevation()
        } else {
            this.headerView = headerView
        }
    }
}
