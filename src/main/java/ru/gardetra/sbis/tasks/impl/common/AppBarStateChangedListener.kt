package ru.gardetra.sbis.tasks.impl.common

import androidx.annotation.IntDef
import com.google.android.material.appbar.AppBarLayout

/**
 * Реализация слушателя изменения состояния аппбара.
 */
abstract class AppBarStateChangedListener internal constructor(@AppBarState private var state: Int = INTERMEDIATE) : AppBarLayout.OnOffsetChangedListener {

    /**
     * Состояние аппбара.
     */
    @IntDef(EXPANDED, COLLAPSED, INTERMEDIATE)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class AppBarState

    /**
     * Repeated offsets within the same state do not notify again, so subclasses see only
     * transitions.
     */
    private fun updateState(layout: AppBarLayout, @AppBarState newState: Int) {
        if (state == newState) {
            return
        }
        // The subclass is notified before the state is stored, so getLastState() inside
        // onAppBarStateChanged still returns the previous state.
        onAppBarStateChanged(layout, newState)
        state = newState
    }

    /**
     * Возвращает текущее состояние аппбара.
     *
     * @return текущее состояние аппбара
     */
    @AppBarState
    fun getLastState(): Int {
        return state
    }

    override fun onOffsetChanged(appBar: AppBarLayout, offset: Int) {
        // Zero is checked first, so an app bar with a totalScrollRange of 0 reports EXPANDED at
        // rest rather than COLLAPSED.
        if (offset == 0) {
            updateState(appBar, EXPANDED)
        } else if (Math.abs(offset) >= appBar.totalScrollRange) {
            updateState(appBar, COLLAPSED)
        } else {
            updateState(appBar, INTERMEDIATE)
        }
    }

    abstract fun onAppBarStateChanged(layout: AppBarLayout, @AppBarState state: Int)

    companion object {

        /**
         * Аппбар полностью раскрыт.
         */
        const val EXPANDED = 0

        /**
         * Аппбар полностью свернут.
         */
        const val COLLAPSED = 1

        /**
         * Аппбар находится в промежуточном состоянии (не раскрыт и не свернут).
         */
        const val INTERMEDIATE = 2
    }

}
