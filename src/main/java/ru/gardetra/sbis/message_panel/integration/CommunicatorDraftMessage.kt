package ru.gardetra.sbis.message_panel.integration

import ru.gardetra.sbis.communicator.generated.DraftMessage

/** Черновик сообщения коммуникатора, с которым работает панель. */
typealias CommunicatorDraftMessage = DraftMessage
