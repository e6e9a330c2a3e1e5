package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Билдер страницы с описанием, изображением и кнопкой [BasePage].
 */
abstract class BasePageBuilder<T : BasePage> : PageBuilder<T>() {

    /** @see [BasePage.description] */
    var description: Description = Description()

    /** @see [BasePage.image] */
    var image: Image = Image()

    /** @see [BasePage.button] */
    var button: Button = Button.EMPTY
        get() = if (field == Button.EMPTY) createDefaultButton() else field

    /** @see [BasePage.style] */
    var style: Style = Style.EMPTY

    /** @see [Description.textResId] */
    @StringRes
    var descriptionResId: Int = 0
        set(value) {
            field = value
            description = description.copy(textResId = value)
        }

    /** @see [Image.imageResId] */
    @DrawableRes
    var imageResId: Int = 0
        set(value) {
            field = value
            image = Image(value)
        }

    /** Кнопка страницы, если её не задали. */
    abstract fun createDefaultButton(): Button
}
