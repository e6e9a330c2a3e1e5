package ru.gardetra.sbis.design.checkbox.models

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Размер чекбокса.
 */
enum class SbisCheckboxSize(@AttrRes private val checkboxSize: Int) {

    /**
     * Маленький размер чекбокса.
     */
    SMALL(R.attr.iconSize_2xl),

    /**
     * Большой размер чекбокса.
     */
    LARGE(R.attr.iconSize_7xl);

    /**
     * Получить размер чекбокса.
     *
     * @return значение из темы.
     */
    internal fun getCheckboxSize() = checkboxSize

    /**
     * Получить размер чекбокса.
     *
     * @param context контекст.
     *
     * @return значение из темы в пикселях.
     */
    @Dimension
    fun getCheckboxSizeDimen(context: Context): Int {
        // Every call and every size writes into the same shared TypedValue. Calls from several
        // threads at once would overwrite each other's result, so keep calls on one thread.
        return ThemeUtil.getDimenPx(context, checkboxSize, sharedTypedValue)
    }

    companion object {
        private val sharedTypedValue = TypedValue()
    }
}
