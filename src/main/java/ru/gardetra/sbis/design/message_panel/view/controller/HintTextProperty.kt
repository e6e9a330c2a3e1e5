package ru.gardetra.sbis.design.message_panel.view.controller

import ru.gardetra.sbis.design.message_panel.common.view.recipients.MessagePanelRecipientsView
import kotlin.reflect.KMutableProperty0

/**
 * Предоставляет обертку поля [MessagePanelRecipientsView.hintText] для рефлексии.
 */
internal fun MessagePanelRecipientsView.hintTextProperty(): KMutableProperty0<String?> = ::hintText
