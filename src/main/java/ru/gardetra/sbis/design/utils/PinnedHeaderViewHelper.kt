package ru.gardetra.sbis.design.utils

import android.view.View
import androidx.annotation.Px
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin

/**
 * Класс для закрепления (бывает такое) во вью-контролле.
 * Используется совместно с [AppBarLayout].
 *
 * @property pinnedView - [View], которое нужно закрепить сверху.
 * @property dependentView - [View] от которого зависит
 *      высота нашего [pinnedView] - например, [ToolBar].
 * @property updateListViewTopMargin - обратный вызов для просчета margin вью, под которым находится [pinnedView],
 *      как правило это [RecyclerView]. Обрабатывает случай высоты меньше, чем
 *      высота [pinnedView] со смещением и переключение в фиксированное положение.
 * @property offsetListener - обратный вызов для просчета отступа вью,
 *      от которого зависит размер [pinnedView] - например, [ToolBar].
 *
 */
class PinnedHeaderViewHelper(
    private val pinnedView: View,
    private val dependentView: View? = null,
    private val updateListViewTopMargin: (topMargin: Int) -> Unit,
    private val offsetListener: ((topMargin: Int) -> Unit)? = null,
) : AppBarLayout.OnOffsetChangedListener {

    /**
     * Получить высоту закрепляемого вью с учётом его видимости.
     */
    @Px
    private fun getPinnedHeight(): Int = (pinnedView.takeIf { it.isVisible })?.measuredHeight ?: 0

    /**
     * Пересчитать отступ между закрепляемым и вью, которое под ним.
     */
    @Px
    private fun AppBarLayout.computeTopMargin(offset: Int): Int {
        // verticalOffset is 0 or negative while the bar collapses, and abs gives the collapsed
        // pixels.
        val absOffset = abs(offset)
        // A bar that does not scroll keeps the pinned view under its visible bottom edge: height
        // minus the collapsed part.
        return if (totalScrollRange == 0) {
            // AppBarLayout не скроллится.
            height - absOffset
        } else
            // AppBarLayout поддерживает скроллинг, вычисляем новый верхний отступ.
            (totalScrollRange - absOffset).let {
                // Example: with range 300, offset -280 and a 40 px panel, the remaining 20 is
                // raised to 40, so the pinned view stops sliding up.
                if (it <= scrollToTopPanelHeight && dependentView?.isVisible == true)
                // Если высота AppBarLayout становится меньше,
                // чем высота панели "прокрутить к началу",
                // закрепляем её.
                    scrollToTopPanelHeight
                else
                    it
            }
    }

    /** @SelfDocumented **/
    private fun updateListTopMargin() {
        // A hidden pinnedView adds 0, so the list only gets listMargin.
        updateListViewTopMargin(listMargin + getPinnedHeight())
    }

    /** @SelfDocumented **/
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout ?: return

        appBarLayout.run {
            val topMargin = computeTopMargin(verticalOffset)

            pinnedView.updateTopMargin(topMargin)
            // Receives the pinned view's bottom edge, which is its top margin plus its visible
            // height.
            offsetListener?.invoke(topMargin + getPinnedHeight())
        }

        // Recomputed on every offset change so that changes in pinnedView visibility reach the
        // list.
        updateListTopMargin()
    }

    /**
     * @property listMargin Отступ вниз от вью, к которому приклеивается [pinnedView]. **/
    @Px
    private var listMargin: Int = 0

    /**
     * Установить новый отступ [listMargin].
     * @property margin - размер в пикселях.
     */
    fun updateListMargin(@Px margin: Int) {
        listMargin = margin
        // Applied right away instead of waiting for the next offset change.
        updateListTopMargin()
    }

    /**
     * Записываем высоту панели "скролла в начало".
     * Она учитывалась при рассчете высоты [AppBarLayout] и нам нужно учесть её вновь.
     */
    @Px
    private val scrollToTopPanelHeight = pinnedView.resources
        .getDimensionPixelSize(R.dimen.scroll_to_top_panel_height)
}
