package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent
import ru.gardetra.sbis.common_attachments.Attachment

/**
 * Событие отправки аудиосообщения [SendingAudioMessageState].
 *
 * @property attachment          аудио вложение для отправки
 * @property metaData            meta-данные аудио вложения
 */
@Deprecated("https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
internal data class SendingAudioMessageEvent(val attachment: Attachment, val metaData: String) : SessionStateEvent
