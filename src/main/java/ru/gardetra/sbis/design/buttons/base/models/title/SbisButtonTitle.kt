package ru.gardetra.sbis.design.buttons.base.models.title

/** Положение заголовка относительно иконки. */
enum class SbisTitlePosition {
    LEFT,
    RIGHT
}

/** Заголовок кнопки. */
data class SbisButtonTitle(
    val text: CharSequence?,
    val position: SbisTitlePosition = SbisTitlePosition.RIGHT
)
