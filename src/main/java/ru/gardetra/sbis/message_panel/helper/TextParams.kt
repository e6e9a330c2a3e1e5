package ru.gardetra.sbis.message_panel.helper

import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import io.reactivex.Observable
import io.reactivex.functions.Function4
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.message_panel.viewModel.livedata.MessagePanelLiveData

/**
 * Параметры поля ввода панели.
 *
 * @property maxHeight наибольшая высота поля
 * @property hint подсказка (ресурс строки), ID_NULL - без подсказки
 */
internal data class MessagePanelTextParams(val maxHeight: Int, val hint: Int)

/**
 * Параметры поля ввода по режиму нового диалога, наибольшей высоте, тексту и подсказке.
 */
internal class MessagePanelTextParamsMapper :
    Function4<Boolean, Int, RxContainer<String>, Int, MessagePanelTextParams> {

    override fun apply(newDialogMode: Boolean, maxHeight: Int, text: RxContainer<String>, hint: Int) =
        MessagePanelTextParams(maxHeight, hint)
}

/** Применить параметры [params] к полю ввода. */
internal fun EditText.applyTextParams(params: MessagePanelTextParams) {
    maxHeight = params.maxHeight
    hint = if (params.hint == ResourcesCompat.ID_NULL) null else context.getString(params.hint)
}

/** Отметить поле ввода режимом нового диалога (состояние activated). */
internal fun EditText.markNewMessageMode(enabled: Boolean) {
    isActivated = enabled
}

/** Видимость кнопки записи: у кнопки есть действие, а текст сообщения пуст. */
internal fun observeRecorderViewVisibility(
    liveData: MessagePanelLiveData,
    hasActionListener: Boolean
): Observable<Boolean> = liveData.messageText.map { hasActionListener && it.value.isNullOrEmpty() }.distinctUntilChanged()
