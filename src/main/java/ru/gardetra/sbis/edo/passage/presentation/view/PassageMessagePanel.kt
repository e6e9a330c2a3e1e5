/*
 * Message panel for passage data whose text can be set from outside without reporting the change
 * as typing. When detached from the window it keeps its state until the owner calls dispose.
 */
package ru.gardetra.sbis.edo.passage.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import ru.gardetra.sbis.edo.passage.decl.data.PassageData
import ru.gardetra.sbis.message_panel.R
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.view.MessagePanel

/**
 * Панель сообщений.
 */
internal class PassageMessagePanel @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.messagePanelTheme,
        @StyleRes defStyleRes: Int = R.style.MessagePanelDefaultTheme
) : MessagePanel(context, attrs, defStyleAttr, defStyleRes) {

    fun setComment(controller: MessagePanelController<PassageData, PassageData, PassageData>, comment: String?) {
        // Equal text skips the update. Otherwise the controller's onTextChanged callback is
        // removed around setMessageText and restored afterwards, so text set here is not passed to
        // that callback.
        if (currentText != comment) {
            val reportTextChanges = controller.onTextChanged
            controller.onTextChanged = null
            val viewModelLiveData = getViewModel(controller).liveData
            viewModelLiveData.setMessageText(comment)
            controller.onTextChanged = reportTextChanges
        }
    }

    /**
     * Skipping the parent's detach handling keeps the panel intact across detach and reattach;
     * only dispose runs that handling.
     */
    @SuppressLint("MissingSuperCall")
    override fun onDetachedFromWindow() {
        // Освобождение выполняется явно через dispose
    }

    // Выполняет родительскую обработку отсоединения, пропущенную в onDetachedFromWindow
    fun dispose() {
        super.onDetachedFromWindow()
    }

    fun setAttachButtonVisibility(isVisible: Boolean) {
        // The button is looked up in the inherited panel layout on every call.
        val attachButton = findViewById<View>(R.id.message_panel_attach_button_view)
        attachButton.setVisibility(if (isVisible) VISIBLE else GONE)
    }
}
