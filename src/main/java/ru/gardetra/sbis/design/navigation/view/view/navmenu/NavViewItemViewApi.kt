package ru.gardetra.sbis.design.navigation.view.view.navmenu

import androidx.annotation.StringRes
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent

/**
 * API пункта навигационного меню.
 */
interface NavViewItemViewApi {

    /** Иконка пункта (символ шрифта иконок из строки). */
    fun setIconRes(@StringRes iconRes: Int)

    fun setLabel(label: NavigationItemLabel?)

    /**
     * Выравнивает правый край подписи по правому краю подписи пункта с порядком [position].
     *
     * @return подписка на положение того края
     */
    fun setRightAlignment(position: Int): Disposable?

    /** Раскрыто ли содержимое [content]. */
    var contentExpanded: Boolean

    /** Счётчик новых (пустая строка - нет счётчика). */
    var counter: String

    /** Счётчик "всего". */
    var counterSecondary: String

    var iconButtonClickListener: (() -> Unit)?

    /** Иконка кнопки справа (символ шрифта иконок из строки, 0 - без кнопки). */
    var buttonIconRes: Int

    var content: NavigationItemContent?

    /** Доступно ли раскрытие содержимого. */
    var contentVisible: Boolean

    var expandIconButtonClickListener: (() -> Unit)?

    /** Порядок пункта в меню. */
    var ordinal: Int
}
