package ru.gardetra.sbis.modalwindows.dialogalert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.modalwindows.R
import kotlin.reflect.KClass

/**
 * Базовое диалоговое окно: заголовок, область контента ([addContent]) и панель кнопок.
 * Заголовок, тексты кнопок и признак обработки событий хранятся в аргументах, поэтому переживают
 * пересоздание фрагмента.
 */
abstract class BaseAlertDialogFragment : DialogFragment() {

    /**
     * Фабрика внешнего слушателя событий диалога. Внешний слушатель имеет приоритет перед
     * targetFragment, parentFragment и activity.
     */
    interface ListenerFactory {
        /** Создать слушателя для диалога [dialog]. */
        operator fun invoke(dialog: BaseAlertDialogFragment): Any?
    }

    private var listenerFactory: ListenerFactory? = null

    private var outerListener: Any? = null

    /** Аргументы фрагмента, созданные при первом обращении. */
    fun getOrCreateArguments(): Bundle = arguments ?: Bundle().also { arguments = it }

    /** Задать фабрику внешнего слушателя. */
    open fun setListenerFactory(factory: ListenerFactory): BaseAlertDialogFragment = apply {
        listenerFactory = factory
        outerListener = null
    }

    /** Внешний слушатель, созданный фабрикой, или null. */
    fun getOuterListenerOrNull(): Any? {
        if (outerListener == null) outerListener = listenerFactory?.invoke(this)
        return outerListener
    }

    /** То же, что [getOuterListenerOrNull], в форме свойства. */
    val outerListenerOrNull: Any?
        @JvmName("outerListenerOrNullValue") get() = getOuterListenerOrNull()

    /** Задать заголовок. */
    open fun requestTitle(title: String?): BaseAlertDialogFragment = apply {
        getOrCreateArguments().putCharSequence(ARG_TITLE, title)
    }

    /** Задать наибольшее число строк заголовка. */
    open fun requestTitleMaxLines(maxLines: Int): BaseAlertDialogFragment = apply {
        getOrCreateArguments().putInt(ARG_TITLE_MAX_LINES, maxLines)
    }

    /** Задать необходимость передавать события слушателям. */
    open fun setEventProcessingRequired(required: Boolean): BaseAlertDialogFragment = apply {
        getOrCreateArguments().putBoolean(ARG_PROCESS_EVENTS, required)
    }

    /** События передаются, только если это запрошено и есть кому их передать. */
    fun getProcessEvents(): Boolean =
        arguments?.getBoolean(ARG_PROCESS_EVENTS) == true && hasListener()

    /** Есть ли слушатель событий диалога. */
    open fun hasListener(): Boolean =
        getOuterListenerOrNull() != null || targetFragment != null || parentFragment != null || activity != null

    /**
     * Первый из [candidates] (по порядку), реализующий [type]; внешний слушатель проверяется раньше всех.
     */
    fun <T : Any> returnIfHasListener(type: KClass<T>, vararg candidates: Any?): T? =
        (listOf(getOuterListenerOrNull()) + candidates).firstOrNull { type.isInstance(it) }?.let { type.java.cast(it) }

    /** Инфлейтер с контекстом диалога. */
    open fun getThemedInflater(inflater: LayoutInflater): LayoutInflater =
        inflater.cloneInContext(dialog?.context ?: requireContext())

    /** Добавить контент в [container] (корень окна, область контента - modalwindows_alert_content_container). */
    abstract fun addContent(container: View)

    /** Задать положительную кнопку. */
    open fun requestPositiveButton(text: String): BaseAlertDialogFragment = apply {
        getOrCreateArguments().putString(ARG_POSITIVE_TEXT, text)
    }

    /** Задать отрицательную кнопку. */
    open fun requestNegativeButton(text: String): BaseAlertDialogFragment = apply {
        getOrCreateArguments().putString(ARG_NEGATIVE_TEXT, text)
    }

    /** Нажатие на положительную кнопку. */
    open fun onPositiveButtonClick() = Unit

    /** Нажатие на отрицательную кнопку. */
    open fun onNegativeButtonClick() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.modalwindows_sbis_alert_dialog, container, false)
        val args = getOrCreateArguments()
        root.findViewById<TextView>(R.id.modalwindows_alert_title).apply {
            text = args.getCharSequence(ARG_TITLE)
            maxLines = args.getInt(ARG_TITLE_MAX_LINES, Int.MAX_VALUE)
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        bindButton(root.findViewById(R.id.modalwindows_positive_button), args.getString(ARG_POSITIVE_TEXT)) {
            onPositiveButtonClick()
        }
        bindButton(root.findViewById(R.id.modalwindows_negative_button), args.getString(ARG_NEGATIVE_TEXT)) {
            onNegativeButtonClick()
        }
        val panel = root.findViewById<View>(R.id.modalwindows_button_panel)
        panel.visibility = if (args.containsKey(ARG_POSITIVE_TEXT) || args.containsKey(ARG_NEGATIVE_TEXT)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        addContent(root)
        return root
    }

    private fun bindButton(button: TextView, text: String?, onClick: () -> Unit) {
        button.text = text
        button.visibility = if (text == null) View.GONE else View.VISIBLE
        button.setOnClickListener { onClick() }
    }

    protected companion object {
        const val ARG_PROCESS_EVENTS = "BaseAlertDialogFragment.PROCESS_EVENTS"
        const val ARG_TITLE = "BaseAlertDialogFragment.TITLE"
        const val ARG_TITLE_MAX_LINES = "BaseAlertDialogFragment.TITLE_MAX_LINES"
        const val ARG_POSITIVE_TEXT = "BaseAlertDialogFragment.POSITIVE_TEXT"
        const val ARG_NEGATIVE_TEXT = "BaseAlertDialogFragment.NEGATIVE_TEXT"
    }
}
