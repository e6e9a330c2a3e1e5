package ru.gardetra.sbis.design.message_panel.view.controller

import android.text.TextUtils
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Подписка на подсказку к вводу текста.
 *
 * При наличии набранного текста, отображается его часть, которая вмещается в поле до конца и заканчивается многоточием
 * Иначе выводится дефолтная подсказка, взятая из ресурсов.
 *
 * @param text Поток данных с текстом и идентификатором дефолтной подсказки
 * @param messageEditText [MessagePanelEditText], которому будет установлена подсказка.
 */
internal suspend fun bindHint(
    text: Flow<Pair<String, Int>>,
    messageEditText: MessagePanelEditText
) {
    // Pairs compare both parts, so a new default hint id alone also triggers an update.
    text.distinctUntilChanged().collect { (text, defaultHintResId) ->
        // Typed text is cut with an ellipsis at the end. Empty text falls back to the resource
        // hint, and the typed text is shown as the hint otherwise.
        messageEditText.ellipsize = if(text.isNotEmpty()) TextUtils.TruncateAt.END else null
        messageEditText.hint = if(text.isEmpty()) {
            messageEditText.resources.getString(defaultHintResId)
        } else text
    }
}
