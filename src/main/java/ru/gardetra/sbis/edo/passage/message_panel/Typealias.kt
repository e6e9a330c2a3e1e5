package ru.gardetra.sbis.edo.passage.message_panel

import java.util.UUID

/**
 * Заглушка вместо nil для случая, когда в подготовку сообщения ещё не был передан протокол для добавлении.
 */
internal val PASSAGE_MESSAGE_PANEL_STUB_UUID = UUID(1, 1)
