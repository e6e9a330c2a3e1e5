package ru.gardetra.sbis.common_filters.util

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Возможное содержимое левой части изображения рядового чекабельного элемента списка.
 */
sealed class CheckableItemLeftContent {

    /**
     * Содержимое левой части отсутствует.
     */
    object None : CheckableItemLeftContent()

    /**
     * Одноцветная иконка.
     *
     * @property icon id ресурса иконки
     */
    class TextIcon(@StringRes val icon: Int) : CheckableItemLeftContent()

    /**
     * Иконка, давленная в цвет.
     *
     * Использовать как левое миниизображение c задним фоном.
     */
    class DrawableIcon(
        @DrawableRes val drawable: Int,
        @ColorInt val tintColor: Int
    ) : CheckableItemLeftContent()

    /**
     * Изображение, подгружаемое по [url], или drawable c [placeholder], если url пустой.
     */
    class Image(
        val url: String,
        @DrawableRes val placeholder: Int
    ) : CheckableItemLeftContent()

    /**
     * Изображение-персона. Может принимать инициалы или ник в качестве placeholder в зависимости от наличия изображения.
     *
     * Использовать как левое большое изображение.
     */
    class Person(
        val personData: PhotoData,
        val post: String = ""
    ) : CheckableItemLeftContent()
}
