package ru.gardetra.sbis.info_decl.news.ui.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Настройки внешнего вида глушки ленты новостей.
 *
 * @property icon         Иконка, отображаемая на глушке - ресурс картинки.
 * @property title        Заголовок, отображаемый на глушке - ресурс строки с текстом.
 * @property description  Дополнительное описание, отображаемое на глушке - ресурс строки с текстом.
 *
 */
class NewsEmptyViewParams @JvmOverloads constructor(
    @DrawableRes val icon: Int = 0,
    @StringRes val title: Int = 0,
    @StringRes val description: Int = 0
)
