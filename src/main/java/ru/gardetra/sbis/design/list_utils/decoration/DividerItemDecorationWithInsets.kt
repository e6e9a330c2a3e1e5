package ru.gardetra.sbis.design.list_utils.decoration

import androidx.recyclerview.widget.RecyclerView

/**
 * Декорация-разделитель, пропускающая [startInset] первых и [endInset] последних элементов.
 */
abstract class DividerItemDecorationWithInsets : RecyclerView.ItemDecoration() {

    /** Сколько первых элементов остаются без разделителя. */
    @JvmField
    protected var startInset = 0

    /** Сколько последних элементов остаются без разделителя. */
    @JvmField
    protected var endInset = 0

    /** Задать число первых элементов без разделителя. */
    fun setStartInset(inset: Int) {
        startInset = inset
    }

    /** Задать число последних элементов без разделителя. */
    fun setEndInset(inset: Int) {
        endInset = inset
    }
}
