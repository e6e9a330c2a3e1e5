package ru.gardetra.sbis.design.utils.theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Размер заголовка из дизайн системы.
 *
 * @param attrRes [AttrRes] размера заголовка.
 */
enum class TitleSize(@AttrRes attrRes: Int) : TitleSizeModel {
    /**
     * XS.
     */
    XS(R.attr.fontSize_xs_scaleOff),

    /**
     * S.
     */
    S(R.attr.fontSize_s_scaleOff),

    /**
     * M.
     */
    M(R.attr.fontSize_m_scaleOff),

    /**
     * XL.
     */
    XL(R.attr.fontSize_xl_scaleOff),

    /**
     * 2XL.
     */
    X2L(R.attr.fontSize_2xl_scaleOff),

    /**
     * 3XL.
     */
    X3L(R.attr.fontSize_3xl_scaleOff);

    /**
     * The entry serves as its own TitleSizeModel.
     */
    override val titleSize: TitleSize
        get() = this

    private val attrRes: Int = attrRes

    companion object {
        /**
         * Shared by all entries; every getDimen or getDimenPx call overwrites it.
         */
        private val typedValue = TypedValue()
    }

    /**
     * This is a theme attribute id, so what it resolves to depends on the Context theme.
     */
    fun getDimenAttrRes(): Int = attrRes

    /**
     * Возвращает значение размера заголовка [TitleSize].
     */
    @Dimension
    fun getDimen(context: Context) = ThemeUtil.getDimen(context, attrRes, typedValue)

    /**
     * Возвращает размер заголовка [TitleSize] в пикселях.
     */
    @Dimension
    fun getDimenPx(context: Context) = ThemeUtil.getDimenPx(context, attrRes, typedValue)

}
