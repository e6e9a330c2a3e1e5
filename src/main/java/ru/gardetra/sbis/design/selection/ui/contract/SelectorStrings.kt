package ru.gardetra.sbis.design.selection.ui.contract

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.selection.R

/**
 * Строки и иконки экрана выбора.
 *
 * @property notFoundIcon              иконка заглушки "ничего не найдено"
 * @property notFoundTitle             заголовок заглушки "ничего не найдено"
 * @property notFoundDescription       описание заглушки "ничего не найдено"
 * @property allSelectedIcon           иконка заглушки "выбраны все"
 * @property allSelectedTitle          заголовок заглушки "выбраны все"
 * @property allSelectedDescription    описание заглушки "выбраны все"
 * @property noResultsTitle            заголовок пустого списка
 * @property noResultsDescription      описание пустого списка
 * @property selectionLimitReachedText сообщение о достигнутом лимите выбора
 */
data class SelectorStrings(
    @DrawableRes val notFoundIcon: Int = DesignR.drawable.ic_not_found,
    @StringRes val notFoundTitle: Int = DesignR.string.design_contacts_not_found,
    @StringRes val notFoundDescription: Int = R.string.selection_not_found_description,
    @DrawableRes val allSelectedIcon: Int = DesignR.drawable.ic_not_found,
    @StringRes val allSelectedTitle: Int = R.string.selection_all_items_selected,
    @StringRes val allSelectedDescription: Int? = null,
    @StringRes val noResultsTitle: Int = R.string.selection_all_items_selected,
    @StringRes val noResultsDescription: Int? = null,
    @StringRes val selectionLimitReachedText: Int = R.string.selection_limit_exceeded
) : Serializable
