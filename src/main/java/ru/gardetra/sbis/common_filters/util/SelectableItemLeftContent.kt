package ru.gardetra.sbis.common_filters.util

import androidx.annotation.DrawableRes
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData

/**
 * Возможное содержимое левой части изображения рядового чекабельного элемента списка.
 */
sealed class SelectableItemLeftContent {

    /**
     * Содержимое левой части отсутствует.
     */
    object None : SelectableItemLeftContent()

    /**
     * Изображение, подгружаемое по [url], или drawable c [placeholder], если url пустой.
     */
    class Image(
        val url: String,
        @DrawableRes val placeholder: Int
    ) : SelectableItemLeftContent()

    /**
     * Изображение-персона. Может принимать инициалы или ник в качестве placeholder в зависимости от наличия изображения.
     *
     * Использовать как левое большое изображение.
     */
    class Person(val personViewData: SbisPersonViewData) : SelectableItemLeftContent()
}
