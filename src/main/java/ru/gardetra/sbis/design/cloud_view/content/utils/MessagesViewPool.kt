package ru.gardetra.sbis.design.cloud_view.content.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Цвета содержимого сообщений, которые задаёт модуль, показывающий облака.
 */
interface MessageResourcesHolder {

    /** Цвет текста сообщения типа [messageType]. */
    @ColorInt
    fun getTextColor(messageType: Int): Int

    /** Цвет значка сертификата: [isActive] - сертификат действует. */
    @ColorInt
    fun getCertificateBadgeColor(isActive: Boolean): Int
}

/**
 * Держатель текста блока сообщения: кладёт текст в вью блока.
 */
interface MessageBlockTextHolder {

    /** Показать [text] в [view]. */
    fun setText(view: TextView, text: CharSequence?)
}

/**
 * Пул вью блоков содержимого облаков: облака берут вью блоков отсюда и возвращают их при переиспользовании
 * ячейки, так что ячейки списка сообщений не создают вью заново.
 *
 * @param context контекст, в котором создаются вью
 * @param resourcesHolder цвета содержимого сообщений
 */
class MessagesViewPool(
    private val context: Context,
    private val resourcesHolder: MessageResourcesHolder
) {

    private val textViews = ArrayDeque<TextView>()

    /** Вью текстового блока (текст, вложение) из пула или новая. */
    fun obtainTextView(): TextView =
        textViews.removeFirstOrNull() ?: TextView(context).apply {
            setTextColor(resourcesHolder.getTextColor(0))
        }

    /** Вернуть вью блока [view] в пул (она снимается с родителя). */
    fun recycle(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        if (view is TextView) {
            view.text = null
            view.setOnClickListener(null)
            view.isClickable = false
            textViews.addLast(view)
        }
    }
}
