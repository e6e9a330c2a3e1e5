package ru.gardetra.sbis.design.buttons.round.api

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon

/** API круглой кнопки: иконка. */
interface SbisRoundButtonApi {
    var icon: SbisButtonIcon?
}
