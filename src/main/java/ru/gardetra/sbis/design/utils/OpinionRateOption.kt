package ru.gardetra.sbis.design.utils

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.R

/**
 * Действия пользователя, выбираемые для оценки сообщения в режиме выбора вариантов оценки вручную
 */
enum class OpinionRateOption(
    @StringRes val iconRes: Int,
    @StringRes val textRes: Int
) {

    /**
     * Поставить лайк
     */
    LIKE(R.string.design_mobile_icon_like_icon, R.string.design_opinion_rating_like),

    /**
     * Поставить дизлайк
     */
    DISLIKE(R.string.design_mobile_icon_dislike_icon, R.string.design_opinion_rating_dislike)
}
