package ru.gardetra.sbis.design.utils.theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Внутренний отступ из дизайн системы.
 *
 * @param attrRes [AttrRes] значение из дизайн системы.
 */
enum class InnerOffsetSize(@AttrRes attrRes: Int) : InnerOffsetSizeModel {
    /**
     * 4XS.
     */
    X4S(R.attr.offset_inner_4xs),

    /**
     * 3XS.
     */
    X3S(R.attr.offset_inner_3xs),

    /**
     * 2XS.
     */
    X2S(R.attr.offset_inner_2xs),

    /**
     * XS.
     */
    XS(R.attr.offset_inner_xs),

    /**
     * S.
     */
    S(R.attr.offset_inner_s),

    /**
     * M.
     */
    M(R.attr.offset_inner_m),

    /**
     * L.
     */
    L(R.attr.offset_inner_l),

    /**
     * XL.
     */
    XL(R.attr.offset_inner_xl),

    /**
     * 2XL.
     */
    X2L(R.attr.offset_inner_2xl),

    /**
     * 3XL.
     */
    X3L(R.attr.offset_inner_3xl);

    /**
     * Holds a theme attribute id, not a dimension resource, so the value depends on the theme of
     * the Context passed in.
     */
    @AttrRes
    private val attrRes: Int = attrRes

    companion object {

        /**
         * One buffer shared by every entry; each getDimen or getDimenPx call overwrites it.
         */
        private val typedValue = TypedValue()

        /**
         * Размер используемый по умолчанию.
         */
        val DEFAULT = L
    }

    /**
     * Each entry is its own model, so an enum value works wherever an InnerOffsetSizeModel is
     * expected.
     */
    override val innerOffsetSize: InnerOffsetSize
        get() = this

    fun getDimenAttrRes() = attrRes

    /**
     * Возвращает значение внутреннего отступа [InnerOffsetSize].
     */
    @Dimension
    fun getDimen(context: Context) = ThemeUtil.getDimen(context, attrRes, typedValue)

    /**
     * Возвращает внутренний отступ [InnerOffsetSize] в пикселях.
     */
    @Dimension
    fun getDimenPx(context: Context) = ThemeUtil.getDimenPx(context, attrRes, typedValue)

}
