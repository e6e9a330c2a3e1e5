package ru.gardetra.sbis.edo.passage.message_panel

import javax.inject.Inject

import ru.gardetra.sbis.edo.passage.decl.data.PassageData
import ru.gardetra.sbis.message_panel.decl.SimpleMessageResultHelper

/**
 * Хелпер получения результатов от панели сообщений для отправки сообщения
 */
class PassageMessageResultHelper @Inject constructor() : SimpleMessageResultHelper<PassageData, PassageData>()
