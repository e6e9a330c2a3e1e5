package ru.gardetra.sbis.design.container.locator.watcher

import android.graphics.Rect
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import io.reactivex.Single

import ru.gardetra.sbis.design.container.locator.getRectDescendantParent

/**
 * Наблюдатель за якорем, связанным с текущим объектом позиционировани.
 *
 * Используется в локаторах, когда позиция вычисляется относительно некого якоря.
 */
abstract class AnchorWatcher : Parcelable {

    abstract fun setAnchorView(view: View)

    internal abstract fun getAnchor(root: View): Single<Rect>

    /** Получает уведомления об обновлении якоря. */
    internal var dimUpdater: DimUpdater? = null

    /**
     * Layout bounds exclude translation, so translationX/Y of the anchor and every ancestor
     * offset the whole rect; toInt truncates toward zero (2.7 becomes 2, -2.7 becomes -2).
     */
    internal fun getAnchorRect(anchor: View, root: View): Rect {
        val rect = anchor.getRectDescendantParent(root as ViewGroup)
        rect.offset(accumulateTranslationX(anchor).toInt(), accumulateTranslationY(anchor).toInt())
        return rect
    }

    /**
     * Аккумулирует смещения у представления с его родителями dy.
     *
     * @param view представление, смещения которого будут аккумулированы.
     * @param sumDy текущая сумма смещений,
     * @return аккумулированная сумма смещений dy.
     */
    private fun accumulateTranslationY(view: View, sumDy: Float = 0f): Float {
        var sum = sumDy
        var current: View = view
        // Climbs until the parent is no longer a View, so ancestors above root also contribute
        // their translation.
        while (true) {
            sum += current.translationY
            val isViewParent = current.parent is View
            if (!isViewParent) {
                break
            } else {
                current = current.parent as View
            }
        }
        return sum
    }

    /**
     * Аккумулирует смещения у представления с его родителями dx.
     *
     * @param view представление, смещения которого будут аккумулированы.
     * @param sumDx текущая сумма смещений,
     * @return аккумулированная сумма смещений dx.
     */
    private fun accumulateTranslationX(view: View, sumDx: Float = 0f): Float {
        var sum = sumDx
        var current: View = view
        while (true) {
            sum += current.translationX
            val isViewParent = current.parent is View
            if (!isViewParent) {
                break
            } else {
                current = current.parent as View
            }
        }
        return sum
    }

    /**
     * Clearing the reference makes a repeated dispose a no-op.
     */
    internal open fun dispose() {
        dimUpdater?.close()
        dimUpdater = null
    }
}
