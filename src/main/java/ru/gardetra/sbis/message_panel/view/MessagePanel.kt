/*
 * A FrameLayout that hosts the panel layout, reads the recipient texts from styled attributes and
 * hands binding over to MessagePanelBindingDelegate. bind first unbinds, then binds the new
 * controller's view model and remembers the controller, which updateMaxHeight later uses to push
 * the height into its live data. Detaching from the window unbinds the delegate but keeps the
 * controller reference. Keyboard and pre-IME key handling act on the layout's input field.
 */
package ru.gardetra.sbis.message_panel.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelLayout
import ru.gardetra.sbis.message_panel.R
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.helper.hideKeyboard
import ru.gardetra.sbis.message_panel.helper.showKeyboard

/**
 * Панель сообщений: поле ввода с получателями, цитатой, кнопками вложений, записи и отправки.
 * Панель связывается с вью-моделью через контроллер, который создаёт делегат инициализации панели.
 */
open class MessagePanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.messagePanelTheme,
    @StyleRes defStyleRes: Int = R.style.MessagePanelDefaultTheme
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), MessagePanelViewDependency {

    /** Слушатель клавиш до клавиатуры. */
    interface OnKeyPreImeListener {

        /**
         * Receives every key event the panel gets before the input method. It cannot consume the
         * event.
         */
        fun onKeyPreImeEvent(event: KeyEvent)
    }

    /**
     * Created and added as a child in the property initializer, so it exists before the init block
     * below reads its recipients view.
     */
    private val layout = MessagePanelLayout(context).also { addView(it) }

    private val bindingDelegate = MessagePanelBindingDelegate(layout, this)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so layout and
     * bindingDelegate are ready here. A missing attribute gives a null string, and the TypedArray
     * is recycled after both reads.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.MessagePanel, defStyleAttr, defStyleRes).run {
            layout.recipientsView.allChosenText = getString(R.styleable.MessagePanel_MessagePanel_recipientsAllChosenText)
            layout.recipientsView.hintText = getString(R.styleable.MessagePanel_MessagePanel_recipientsHintText)
            recycle()
        }
    }

    private var keyPreImeListener: OnKeyPreImeListener? = null

    /**
     * Set only by bind and never cleared, so updateMaxHeight keeps reaching the last bound
     * controller even after detaching.
     */
    private var boundController: MessagePanelController<*, *, *>? = null

    /** Положение панели задаёт экран (сдвигом на высоту клавиатуры). */
    override val shouldAdjustPositionOnKeyboardChanges: Boolean = false

    /** Текст в поле ввода. */
    val currentText: String?
        get() = layout.inputView.text?.toString()

    /** Вью-модель панели, связанной через [controller]. */
    fun <MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> getViewModel(
        controller: MessagePanelController<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>
    ) = controller.viewModel

    /** Связать панель с вью-моделью контроллера [controller]. */
    internal fun <MESSAGE_RESULT, MESSAGE_SENT_RESULT> bind(
        controller: MessagePanelController<MESSAGE_RESULT, MESSAGE_SENT_RESULT, *>,
        progressDialogDelegate: ProgressDialogDelegate,
        alertDialogDelegate: AlertDialogDelegate
    ) {
        // Unbinding first lets bind be called again, for example with another controller.
        bindingDelegate.unbind()
        bindingDelegate.bind(controller, controller.viewModel, progressDialogDelegate, alertDialogDelegate)
        boundController = controller
    }

    /** Наибольшая высота панели: высота окна без клавиатуры высотой [keyboardHeight]. */
    fun updateMaxHeight(keyboardHeight: Int) {
        // Example: a 1920 px root view and an 800 px keyboard give a panel maximum of 1120 px.
        // Before the first bind nothing happens.
        boundController?.viewModel?.liveData?.setPanelMaxHeight(rootView.height - keyboardHeight)
    }

    /** Показать панель за [duration] мс. */
    fun show(duration: Long) {
        // The panel is made visible before the fade-in so the alpha animation can be seen. hide
        // does the reverse and sets GONE only when its fade ends.
        isVisible = true
        animate().alpha(1f).setDuration(duration).start()
    }

    /** Скрыть панель за [duration] мс. */
    fun hide(duration: Long) {
        animate().alpha(0f).setDuration(duration).withEndAction { isVisible = false }.start()
    }

    fun showKeyboard() {
        // The Completable is subscribed without keeping its Disposable. With no scheduler, the
        // focus request and show call run at once on the calling thread.
        showKeyboard(layout.inputView).subscribe()
    }

    override fun hideKeyboard() {
        hideKeyboard(layout.inputView).subscribe()
    }

    fun setOnKeyPreImeListener(listener: OnKeyPreImeListener?) {
        keyPreImeListener = listener
    }

    override fun dispatchKeyEventPreIme(event: KeyEvent): Boolean {
        keyPreImeListener?.onKeyPreImeEvent(event)
        // The listener only observes; the return value still comes from the default dispatch.
        return super.dispatchKeyEventPreIme(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unbinds when the panel leaves the window, so a later bind starts from an unbound
        // delegate.
        bindingDelegate.unbind()
    }
}
