package ru.gardetra.sbis.message_panel.view

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import ru.gardetra.sbis.message_panel.R

/**
 * Вспомогательный класс для управления отступами и размерами в макете панели.
 */
internal class MessagePanelBindingHelper(resources: Resources) {

    private val leftMarginWithoutAttachButton: Int
    private val inputFieldRightPadding: Int
    private val inputFieldRightPaddingWithRecorder: Int

    /**
     * Pixel sizes are resolved once, at construction; the setters below only pick between these
     * cached values.
     */
    init {
        leftMarginWithoutAttachButton = resources
            .getDimensionPixelSize(R.dimen.message_container_left_margin_without_attach_button)
        inputFieldRightPadding = resources
            .getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.input_text_field_right_padding)
        inputFieldRightPaddingWithRecorder = resources
            .getDimensionPixelSize(R.dimen.message_panel_input_field_right_padding_with_recorder)
    }

    /**
     * Изменение правого отступа текстового поля в зависимости от видимости контейнера для записи голосовых сообщений.
     *
     * @param editText           поле ввода текста.
     * @param shouldShowRecorder флаг, указывающий, нужно ли отображать контейнер для записи голосовых сообщений.
     */
    fun setEditTextPadding(editText: EditText, shouldShowRecorder: Boolean) {
        val paddingRight =
            if (shouldShowRecorder) inputFieldRightPaddingWithRecorder
            else inputFieldRightPadding
        // Only the right padding changes; the other three sides keep their current values.
        editText.setPadding(editText.paddingLeft,
            editText.paddingTop,
            paddingRight,
            editText.paddingBottom)
    }

    /**
     * Изменение отступов контейнера с полем ввода и кнопками в панели в зависимости от
     * видимости кнопки прикрепления файлов.
     *
     * @param attachButton     кнопка прикрепления файлов.
     * @param messageContainer контейнер с полем ввода и кнопками.
     */
    fun setMessageContainerMargins(attachButton: View?, messageContainer: View) {
        // A null button counts as hidden, and so do INVISIBLE and GONE; only a visible button
        // removes the left margin.
        val leftMargin =
            if (attachButton != null && attachButton.visibility == View.VISIBLE) 0
            else leftMarginWithoutAttachButton
        // Throws ClassCastException unless the container sits in a RelativeLayout; the other three
        // margins stay as they are.
        val lp = messageContainer.layoutParams as RelativeLayout.LayoutParams
        lp.setMargins(leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin)
    }
}
