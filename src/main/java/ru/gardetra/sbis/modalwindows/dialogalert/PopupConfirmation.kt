/*
 * Builds a confirmation dialog whose whole setup lives in the fragment arguments, so it survives
 * recreation. The companion factories store the request code, message, input settings and button
 * list, and addContent reads them back to inflate the message, text field and button list into the
 * base content area. Every answer goes through listener(), which returns a receiver only when
 * event processing was requested and the outer listener, target fragment, parent fragment or
 * activity implements the needed interface. Each callback carries the request code so one receiver
 * can tell several dialogs apart. The input field is set in addContent and read later by the
 * button handlers.
 */
package ru.gardetra.sbis.modalwindows.dialogalert

import android.content.DialogInterface
import android.os.Parcelable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.modalwindows.R

/**
 * Диалог подтверждения: сообщение, поле ввода или список кнопок, с положительной и отрицательной
 * кнопками. Ответы получает внешний слушатель ([setListenerFactory]), targetFragment, parentFragment
 * или activity - первый, реализующий нужный интерфейс, и только если [setEventProcessingRequired].
 */
open class PopupConfirmation : BaseAlertDialogFragment() {

    /**
     * Кнопка списка.
     *
     * @property text текст кнопки
     * @property actionId идентификатор действия кнопки, null - у кнопки нет действия
     */
    @Parcelize
    data class Button(val text: String, val actionId: String? = null) : Parcelable

    /** Слушатель положительного и отрицательного ответа; text - введённый текст, если есть поле ввода. */
    interface DialogYesNoWithTextListener {
        /**
         * Default empty bodies let a receiver override only what it needs; text is null when the
         * dialog has no input field.
         */
        fun onYes(requestCode: Int, text: String?) = Unit
        fun onNo(requestCode: Int, text: String?) = Unit
    }

    /** Слушатель нажатия на элемент списка. */
    interface DialogItemClickListener {
        /**
         * Called on the positive button right after DialogYesNoWithTextListener.onYes, if the same
         * or another receiver implements this interface.
         */
        fun onYes(requestCode: Int) = Unit
        /**
         * A list click calls all three overloads in this order (index, then text, then the
         * Button), so a receiver overriding several of them is notified several times for one
         * click.
         */
        fun onItemClicked(dialogId: Int, itemIndex: Int) = Unit
        fun onItemClicked(dialogId: Int, text: String?) = Unit
        fun onItemClicked(dialogId: Int, button: Button) = Unit
    }

    /** Слушатель отмены диалога (назад или касание вне окна). */
    interface DialogCancelListener {
        /**
         * Has no default body, unlike the other listeners, so implementers must provide it.
         */
        fun onCancel(requestCode: Int)
    }

    /** Слушатель закрытия диалога. */
    interface DialogDismissListener {
        /**
         * DialogFragment's onDismiss runs for every close, including cancels and the
         * dismissAllowingStateLoss calls made by the button handlers.
         */
        fun onDismiss(requestCode: Int) = Unit
    }

    /**
     * Set only when ARG_EDIT_TEXT is true. While it is null, the positive handler skips the
     * empty-text check and both handlers pass null text.
     */
    private var input: EditText? = null

    /**
     * Read from the arguments on every use; create always stores it, so it matches the value given
     * to the factory.
     */
    private val requestCode: Int
        get() = getOrCreateArguments().getInt(ARG_REQUEST_CODE)

    /** Задать заголовок. */
    override fun requestTitle(title: String?): PopupConfirmation = apply { super.requestTitle(title) }

    /** Задать наибольшее число строк заголовка. */
    override fun requestTitleMaxLines(maxLines: Int): PopupConfirmation = apply { super.requestTitleMaxLines(maxLines) }

    /**
     * Задать положительную кнопку.
     *
     * @param closeOnClick закрывать ли диалог по нажатию
     */
    fun requestPositiveButton(text: String, closeOnClick: Boolean): PopupConfirmation = apply {
        // Stores the text through the base class, which is what makes the button and the button
        // panel visible.
        super.requestPositiveButton(text)
        // Read by onPositiveButtonClick with a default of true, so instances that never call this
        // method still close on positive click.
        getOrCreateArguments().putBoolean(ARG_POSITIVE_CLOSE, closeOnClick)
    }

    /** Задать положительную кнопку, которая закрывает диалог. */
    override fun requestPositiveButton(text: String): PopupConfirmation = requestPositiveButton(text, true)

    /** Задать отрицательную кнопку. */
    override fun requestNegativeButton(text: String): PopupConfirmation = apply {
        super.requestNegativeButton(text)
    }

    /**
     * This override and the others that only call super narrow the return type so chained calls
     * keep PopupConfirmation.
     */
    override fun setEventProcessingRequired(required: Boolean): PopupConfirmation =
        apply { super.setEventProcessingRequired(required) }

    override fun setListenerFactory(factory: ListenerFactory): PopupConfirmation =
        apply { super.setListenerFactory(factory) }

    /**
     * Narrows the base check: a candidate counts only if it implements one of the four interfaces.
     * For example, an activity that implements only DialogCancelListener makes this true, while a
     * plain activity does not. Through getProcessEvents, a false result turns off every callback.
     */
    override fun hasListener(): Boolean = listOf(
        DialogYesNoWithTextListener::class, DialogItemClickListener::class,
        DialogCancelListener::class, DialogDismissListener::class
    ).any { returnIfHasListener(it, targetFragment, parentFragment, activity) != null }

    /**
     * Single gate for all callbacks: null whenever processing is off, otherwise the first
     * candidate of the type, with the outer listener checked first.
     */
    private fun <T : Any> listener(type: kotlin.reflect.KClass<T>): T? =
        if (getProcessEvents()) returnIfHasListener(type, targetFragment, parentFragment, activity) else null

    override fun addContent(container: View) {
        // All content comes from the arguments, so views rebuilt after recreation show the same
        // setup.
        val args = getOrCreateArguments()
        // Сообщение, поле ввода и список кнопок - друг под другом, в колонке внутри области контента.
        val content = LinearLayout(container.context).apply { orientation = LinearLayout.VERTICAL }
        // The column goes into the content area of the base layout, between the title and the
        // button panel.
        container.findViewById<FrameLayout>(R.id.modalwindows_alert_content_container).addView(content)
        val inflater = LayoutInflater.from(content.context)
        // The message view is inflated only for a non-null message; an empty message still adds
        // the view.
        args.getCharSequence(ARG_MESSAGE)?.let { message ->
            inflater.inflate(R.layout.modalwindows_dialog_alert_message_layout, content, true)
            content.findViewById<TextView>(R.id.modalwindows_message).text = message
        }
        if (args.getBoolean(ARG_EDIT_TEXT)) {
            inflater.inflate(R.layout.modalwindows_dialog_alert_text_input_layout, content, true)
            input = content.findViewById<EditText>(R.id.modalwindows_alert_text_input_view).apply {
                // Falls back to plain text when no input type was stored, which happens only if
                // ARG_EDIT_TEXT was set without the factory.
                inputType = args.getInt(ARG_INPUT_TYPE, InputType.TYPE_CLASS_TEXT)
                hint = args.getString(ARG_HINT)
                setText(args.getString(ARG_TEXT))
            }
        }
        @Suppress("DEPRECATION")
        val buttons = args.getParcelableArrayList<Button>(ARG_BUTTONS) ?: return
        inflater.inflate(R.layout.modalwindows_dialog_alert_recycler_view, content, true)
        content.findViewById<RecyclerView>(R.id.modalwindows_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter reports both the position and the Button to onItemClick.
            adapter = ButtonsAdapter(buttons, ::onItemClick)
        }
    }

    private fun onItemClick(index: Int, button: Button) {
        // The three overloads run only for a receiver found through listener(); otherwise the
        // click only closes the dialog.
        listener(DialogItemClickListener::class)?.apply {
            onItemClicked(requestCode, index)
            onItemClicked(requestCode, button.text)
            onItemClicked(requestCode, button)
        }
        // A list click always closes the dialog, whether or not anyone received it.
        dismissAllowingStateLoss()
    }

    override fun onPositiveButtonClick() {
        val text = input?.text?.toString()
        // Пустой ввод не принимается, если это не разрешено явно.
        if (input != null && text.isNullOrEmpty() && !getOrCreateArguments().getBoolean(ARG_ALLOW_EMPTY)) return
        // Both listener types are looked up on their own, so a receiver implementing both gets
        // onYes twice, once with text and once without.
        listener(DialogYesNoWithTextListener::class)?.onYes(requestCode, text)
        listener(DialogItemClickListener::class)?.onYes(requestCode)
        // The default true applies when requestPositiveButton(text, false) was never called.
        if (getOrCreateArguments().getBoolean(ARG_POSITIVE_CLOSE, true)) dismissAllowingStateLoss()
    }

    override fun onNegativeButtonClick() {
        // Unlike the positive button, there is no empty check: the current text, even "", is
        // passed.
        listener(DialogYesNoWithTextListener::class)?.onNo(requestCode, input?.text?.toString())
        // The negative button always closes the dialog.
        dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs after super, so the fragment's own cancel handling is finished before the receiver
        // is told.
        listener(DialogCancelListener::class)?.onCancel(requestCode)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super for the same reason as in onCancel.
        listener(DialogDismissListener::class)?.onDismiss(requestCode)
    }

    private class ButtonsAdapter(
        private val buttons: List<Button>,
        private val onClick: (Int, Button) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The holder caches no views, so each bind looks up the text view again.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.modalwindows_item_single_line, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.modalwindows_list_item_text).text = buttons[position].text
            // The position is captured at bind time; the list never changes after creation, so it
            // stays valid.
            holder.itemView.setOnClickListener { onClick(position, buttons[position]) }
        }

        override fun getItemCount(): Int = buttons.size
    }

    companion object {
        private const val ARG_REQUEST_CODE = "PopupConfirmation.REQUEST_CODE"
        private const val ARG_MESSAGE = "PopupConfirmation.MESSAGE"
        private const val ARG_EDIT_TEXT = "PopupConfirmation.EDIT_TEXT"
        private const val ARG_TEXT = "PopupConfirmation.TEXT"
        private const val ARG_HINT = "PopupConfirmation.HINT"
        private const val ARG_INPUT_TYPE = "PopupConfirmation.INPUT_TYPE"
        private const val ARG_ALLOW_EMPTY = "PopupConfirmation.ALLOW_EMPTY"
        private const val ARG_BUTTONS = "PopupConfirmation.BUTTONS"
        private const val ARG_POSITIVE_CLOSE = "PopupConfirmation.POSITIVE_CLOSE"

        /**
         * Every factory starts here, so each instance has a request code and a message entry,
         * which may be null.
         */
        private fun create(requestCode: Int, message: CharSequence?) = PopupConfirmation().apply {
            getOrCreateArguments().putInt(ARG_REQUEST_CODE, requestCode)
            getOrCreateArguments().putCharSequence(ARG_MESSAGE, message)
        }

        /** Диалог без сообщения: заголовок и кнопки. */
        @JvmStatic
        fun newSimpleInstance(requestCode: Int): PopupConfirmation = create(requestCode, null)

        /** Диалог с сообщением. */
        @JvmStatic
        fun newMessageInstance(requestCode: Int, message: CharSequence?): PopupConfirmation =
            create(requestCode, message)

        /** Диалог с полем ввода; введённый текст приходит в [DialogYesNoWithTextListener.onYes]. */
        @JvmStatic
        @JvmOverloads
        fun newEditTextInstance(
            requestCode: Int,
            text: String?,
            hint: String?,
            inputType: Int = InputType.TYPE_CLASS_TEXT,
            message: String? = null,
            allowEmptyEnteredText: Boolean = false
        ): PopupConfirmation = create(requestCode, message).apply {
            // These keys are read only in addContent and onPositiveButtonClick; ARG_EDIT_TEXT
            // alone switches on the field.
            getOrCreateArguments().apply {
                putBoolean(ARG_EDIT_TEXT, true)
                putString(ARG_TEXT, text)
                putString(ARG_HINT, hint)
                putInt(ARG_INPUT_TYPE, inputType)
                putBoolean(ARG_ALLOW_EMPTY, allowEmptyEnteredText)
            }
        }

        /** Диалог со списком кнопок. */
        @JvmStatic
        fun newButtonsListInstance(message: String?, requestCode: Int, buttons: List<Button>): PopupConfirmation =
            create(requestCode, message).apply {
                // Copied into an ArrayList because a Bundle stores parcelable lists only in that
                // form.
                getOrCreateArguments().putParcelableArrayList(ARG_BUTTONS, ArrayList(buttons))
            }

        /**
         * Диалог со списком кнопок по их текстам; [actionIds] задаёт идентификатор действия каждой кнопки по тексту.
         */
        @JvmStatic
        @JvmOverloads
        fun newButtonsListInstance(
            requestCode: Int,
            buttons: List<String>,
            message: String?,
            title: String? = null,
            actionIds: Map<String, String>? = null
        ): PopupConfirmation = newButtonsListInstance(message, requestCode, buttons.map { Button(it, actionIds?.get(it)) })
            .requestTitle(title)

        /** Диалог выбора значения из списка [items]. */
        @JvmStatic
        fun newListInstance(requestCode: Int, items: List<CharSequence>): PopupConfirmation =
            newButtonsListInstance(requestCode, items.map { it.toString() }, null)
    }
}
