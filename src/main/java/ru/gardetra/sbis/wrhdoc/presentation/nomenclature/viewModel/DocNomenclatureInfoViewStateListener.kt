package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

import androidx.annotation.IdRes

/**
 * Слушатель изменения view state информации о номенклатуре.
 */
interface DocNomenclatureInfoViewStateListener {

    /** Был осуществлен клик по названию номенклатуры. */
    fun onClickNomenclatureName()

    /** Был осуществлен клик по расширенному названию номенклатуры. */
    fun onClickExtendNomenclatureName()

    /** Был осуществлен клик по вернуть начальное название номенклатуры. */
    fun onClickResetNomenclatureName()

    /** Был осуществлен клик по фактическое название. */
    fun onClickFactNomenclatureName()

    /** Был осуществлен клик по вернуть начальное фактическое название номенклатуры. */
    fun onClickResetFactNomenclatureName()

    /** Был произведен клик по сумме НДС.
     *
     * @param vatFlag идентификатор нажатого view.
     */
    fun onClickVatAmount(@IdRes vatFlag: Int)

    /** Был произведен клик на информацию о скидке. */
    fun onClickDiscountInfo(@IdRes discountFlag: Int)

    /** Была изменена номенклатура. */
    fun onNomenclatureChanged()
}
