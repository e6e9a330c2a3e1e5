package ru.gardetra.sbis.design.message_panel.view.controller

import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Наблюдает за текстом с помощью входящего потока данных и перенаправляет его в поле ввода сообщения,
 * сохраняя при этом состояние поля.
 *
 * @param text наблюдаемый поток данных
 * @param view поле ввода сообщения
 */
internal suspend fun bindMessageText(
    text: Flow<CharSequence>,
    view: MessagePanelEditText
) {
    // Equal consecutive texts are skipped. setTextKeepState keeps the cursor and selection instead
    // of resetting them.
    text.distinctUntilChanged().collect { view.setTextKeepState(it) }
}
