/*
 * Connects MessagePanelLayout's views to the view model for the lifetime of the screen that holds
 * the panel. User input reaches the view model through the text watcher and click listeners. The
 * view model's state flows (text, enabled flag, quote, recipients, send availability) and one-shot
 * events (notifications, keyboard hiding) are collected in that screen's lifecycle scope. bind
 * needs the panel to be attached already, otherwise it throws.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelLayout
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel

/**
 * Связывает вью панели [layout] с вью-моделью панели.
 */
class MessagePanelViewController internal constructor(
    private val layout: MessagePanelLayout
) {

    /**
     * Set only inside bind, and it is lateinit, so reading it before bind throws.
     */
    internal lateinit var viewModel: MessagePanelViewModel
        private set

    /**
     * Связать вью с [viewModel] на время жизни экрана, к которому прикреплена панель.
     */
    internal fun bind(viewModel: MessagePanelViewModel) = with(layout) {
        this@MessagePanelViewController.viewModel = viewModel
        // Throws IllegalStateException when no lifecycle owner is found in the view tree, which
        // means the panel is not attached to a screen.
        val scope = checkNotNull(ViewTreeLifecycleOwner.get(this)) { "Message panel is not attached to a screen" }
            .lifecycleScope

        // A null editable is passed on as an empty string.
        editText.doAfterTextChanged { viewModel.onTextChanged(it ?: "") }
        scope.launch { bindMessageText(viewModel.messageText, editText) }
        scope.launch { bindEnabled(viewModel.isEnabled, editText) }
        scope.launch { viewModel.isEnabled.observeTextViewEnabled(attachButton) }
        // отправить можно, когда панель доступна и есть текст или вложения
        scope.launch {
            // Worked case: enabled true, text "  " and one attachment give true; enabled false
            // gives false whatever the text and attachments.
            combine(viewModel.messageText, viewModel.attachmentsUuid, viewModel.isEnabled) { text, attachments, enabled ->
                enabled && (text.isNotBlank() || attachments.isNotEmpty())
            }.observeSendButtonActivation(sendButton)
        }
        // Both buttons get the same CLICK_DEBOUNCE value, 500.
        sendButton.setOnClickListener(SendClickListener(CLICK_DEBOUNCE, this@MessagePanelViewController, sendButton))
        attachButton.setOnClickListener(AttachClickListener(CLICK_DEBOUNCE, this@MessagePanelViewController, attachButton))

        // Visibility follows whether a quote is present. The content binding below drops nulls, so
        // a cleared quote only hides the view and does not push null into it.
        viewModel.quoteData.launchDistinctCollect(scope) { quoteView.isVisible = it != null }
        scope.launch { bindQuoteProperty(viewModel.quoteData.filterNotNull(), quoteView.quoteDataProperty()) }
        quoteView.closeButton.setOnClickListener { viewModel.onQuoteClearClicked() }

        // Same pattern as the quote: null only hides the view, and the data binding skips null
        // values.
        viewModel.recipientsViewData.launchDistinctCollect(scope) { recipientsView.isVisible = it != null }
        scope.launch { bindRecipientsViewDataProperty(viewModel.recipientsViewData.filterNotNull(), recipientsView::data) }

        viewModel.notifications.launchCollect(scope) { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
        // Each emission hides the soft keyboard for the window that holds the edit text.
        viewModel.hideKeyboard.launchCollect(scope) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    private companion object {
        const val CLICK_DEBOUNCE = 500L
    }
}
