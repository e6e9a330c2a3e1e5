/*
 * Builds the message panel in code as a vertical LinearLayout. The recipients, quote and
 * attachments views come first and start hidden; below them a RelativeLayout holds a horizontal
 * row with the attach button, edit text, two record buttons, sign button and send button. setup
 * creates the view model through the component for this layout, then hands it to the controller's
 * bind. The panel must therefore be attached to a screen before setup, and the returned view model
 * serves as the panel's API. bottomOffset reads and writes only the bottom padding.
 */
package ru.gardetra.sbis.design.message_panel.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.message_panel.R
import ru.gardetra.sbis.design.message_panel.common.view.quote.MessagePanelQuoteView
import ru.gardetra.sbis.design.message_panel.common.view.recipients.MessagePanelRecipientsView
import ru.gardetra.sbis.design.message_panel.di.MessagePanelComponent
import ru.gardetra.sbis.design.message_panel.view.controller.MessagePanelViewController
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelApi

/**
 * Панель сообщений: получатели, цитата, кнопка вложений, поле ввода, кнопки записи и отправки.
 */
class MessagePanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Stays hidden until the controller receives non-null recipient data.
     */
    internal val recipientsView = MessagePanelRecipientsView(context).apply {
        id = R.id.design_message_panel_recipients_view
        visibility = GONE
    }
    /**
     * Stays hidden until the view model holds a quote.
     */
    internal val quoteView = MessagePanelQuoteView(context).apply {
        id = R.id.design_message_panel_quote_view
        visibility = GONE
    }
    /**
     * A plain TextView showing "+"; the controller ties its enabled state to the panel's
     * isEnabled.
     */
    internal val attachButton = TextView(context).apply {
        id = R.id.design_message_panel_attach_button_view
        text = "+"
    }
    /**
     * This same instance is returned by inputView.
     */
    internal val editText = MessagePanelEditText(context).apply {
        id = R.id.design_message_panel_edit_text_view
        setHint(R.string.design_message_panel_enter_message_hint)
    }
    /**
     * Both record buttons hide themselves in RecordButton's init.
     */
    internal val audioRecordButton = RecordButton(context).apply { id = R.id.design_message_panel_audio_record_button }
    internal val videoRecordButton = RecordButton(context).apply { id = R.id.design_message_panel_video_record_button }
    internal val sendButton = SbisRoundButton(context).apply {
        id = R.id.design_message_panel_send_button
        setIconDrawable(R.drawable.design_message_panel_ic_send)
    }
    /**
     * Starts hidden and, unlike the other views in the row, has no id.
     */
    internal val signButton = TextView(context).apply { visibility = GONE }
    /**
     * Starts hidden and uses the MESSAGE view mode.
     */
    internal val attachmentsView = AttachmentsView(context, viewMode = AttachmentsViewMode.MESSAGE).apply { visibility = GONE }
    /**
     * Another name for editText, not a separate view.
     */
    internal val inputView: MessagePanelEditText
        get() = editText
    internal val messageContainer = LinearLayout(context).apply {
        id = R.id.design_message_panel_message_container_view
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * The controller is created together with the layout, but bind runs only later, from setup.
     */
    private val controller = MessagePanelViewController(this)

    /** Нижний отступ содержимого панели. */
    var bottomOffset: Int
        get() = paddingBottom
        set(value) = setPadding(paddingLeft, paddingTop, paddingRight, value)

    /**
     * The addView order sets the top-to-bottom order: recipients, quote, attachments, then the
     * input row.
     */
    init {
        orientation = VERTICAL
        addView(recipientsView)
        addView(quoteView)
        addView(attachmentsView)
        // Поле ввода с кнопками лежит в RelativeLayout: панель сообщений задаёт ему отступы параметрами RelativeLayout.
        addView(RelativeLayout(context).apply {
            addView(messageContainer.apply {
                addView(attachButton)
                // Zero width with weight 1 lets the edit text take all the row width the buttons
                // leave free.
                addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                addView(audioRecordButton)
                addView(videoRecordButton)
                addView(signButton)
                addView(sendButton)
            }, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        })
    }

    /** Виды панели создаются вместе с ней: отдельной подготовки им не нужно. */
    internal fun init() = Unit

    /**
     * Подключить панель к сервисам [component]. Панель должна быть прикреплена к экрану: вью-модель
     * берётся из его хранилища и переживает пересоздание вью.
     *
     * @return API панели: текст, кейс (диалог, куда отправлять), вложения
     */
    fun setup(component: MessagePanelComponent): MessagePanelApi =
        component.viewModelComponent.create(this).viewModel.also(controller::bind)
}
