package ru.gardetra.sbis.design.buttons.button.models

import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle

/** Модель кнопки с иконкой, заголовком и счётчиком. */
data class SbisButtonModel(
    val icon: SbisButtonIcon? = null,
    val title: SbisButtonTitle? = null,
    val counter: SbisButtonCounter? = null,
    val style: SbisButtonStyle = SbisButtonStyle.DEFAULT
)
