package ru.gardetra.sbis.design.message_panel.view.controller

import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelLayout
import kotlin.reflect.KMutableProperty0

/**
 * Предоставляет обертку нижнего отступа [MessagePanelLayout.bottomOffset] для рефлексии.
 */
internal fun MessagePanelLayout.bottomOffsetProperty(): KMutableProperty0<Int> = ::bottomOffset
