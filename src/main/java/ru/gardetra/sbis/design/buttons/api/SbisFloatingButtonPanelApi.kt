package ru.gardetra.sbis.design.buttons.api

import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.models.align.SbisButtonAlign

/** API панели плавающих кнопок: кнопки и их выравнивание. */
interface SbisFloatingButtonPanelApi {
    var buttons: List<AbstractSbisButton<*, *>>
    var align: SbisButtonAlign
}
