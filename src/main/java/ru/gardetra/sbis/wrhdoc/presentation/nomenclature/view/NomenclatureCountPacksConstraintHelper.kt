/*
 * Pushes a width onto the quantity field of each NomenclatureCountPacksView listed in this
 * helper's references. After every layout the helper applies its own width, until updateLayout
 * supplies a narrowed width from outside; from then on, post-layout passes leave the fields alone.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Констрейнт хелпер для установки шир-ны поля ввода количеств NomenclatureCountPacksView
 * для символьных идентификаторов
 */
class NomenclatureCountPacksConstraintHelper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintHelper(context, attrs, defStyleAttr) {

    /**
     * Set by updateLayout and never reset, so the external width wins over later post-layout
     * passes.
     */
    private var layoutUpdated: Boolean = false

    init {
        /**
         * Хелпер использует измеренные размеры вьюх
         */
        mUseViewMeasure = true
    }

    private fun setCountViewsWidth(root: ViewGroup, count: Int) {
        mIds.take(mCount).forEach { id ->
            val countView =
                root.findViewById<NomenclatureCountPacksView>(id)
            countView?.setCountViewWidth(count)
        }
    }

    /**
     * Передача шир-ны из стороннего источника
     */
    fun updateLayout(container: ViewGroup, delta: Int) {
        // Example: a helper width of 300 and a delta of 40 give each quantity field 260 px.
        setCountViewsWidth(container, width - delta)
        layoutUpdated = true
    }

    override fun updatePostLayout(container: ConstraintLayout) {
        super.updatePostLayout(container)
        if (layoutUpdated) return
        setCountViewsWidth(container, width)
    }
}
