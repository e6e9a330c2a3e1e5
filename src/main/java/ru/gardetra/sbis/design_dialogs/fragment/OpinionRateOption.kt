package ru.gardetra.sbis.design_dialogs.fragment

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.R

/**
 * Доступные варианты рейтинга (нравится / не нравится).
 *
 * @property iconRes идентификатор иконки, изображающей определённый вариант.
 * @property textRes идентификатор заголовка, описывающего определённый вариант.
 */
enum class OpinionRateOption(@StringRes val iconRes: Int, @StringRes val textRes: Int) {

    /** Вариант "Нравится" */
    LIKE(iconRes = R.string.design_mobile_icon_like_icon, textRes = R.string.design_opinion_rating_like),

    /** Вариант "Не нравится" */
    DISLIKE(iconRes = R.string.design_mobile_icon_dislike_icon, textRes = R.string.design_opinion_rating_dislike);

}
