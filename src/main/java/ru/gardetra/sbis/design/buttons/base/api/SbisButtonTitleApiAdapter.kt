package ru.gardetra.sbis.design.buttons.base.api

import android.content.Context
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle

/**
 * Адаптер для предоставления реализации [SbisButtonTitleApi] поверх кнопки.
 * Позволяет делегировать функции установки текста в другой класс, хранящий текущую модель заголовка.
 */
internal class SbisButtonTitleApiAdapter(
    private val getTitleModel: () -> SbisButtonTitle?,
    private val setTitleModel: (SbisButtonTitle?) -> Unit,
    private val context: Context
) : SbisButtonTitleApi {

    /**
     * An existing model keeps its other fields and may get null text. Without a model, null text
     * leaves the title null.
     */
    override fun setTitle(text: CharSequence?) {
        (getTitleModel()?.run { copy(text = text) }
            ?: text?.let { SbisButtonTitle(it) })
            .also { setTitleModel(it) }
    }

    override fun setTitleRes(textResId: Int) {
        // The string is resolved once at call time.
        setTitle(context.getString(textResId))
    }
}
