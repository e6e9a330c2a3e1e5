package ru.gardetra.sbis.modalwindows.dialogalert

import android.app.Activity
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * Сборка простых диалогов: контейнер с заголовком и списком кнопок, диалог с сообщением и двумя кнопками.
 */
object AlertDialogCreator {

    private const val PADDING_DP = 16f

    /** Вертикальный контейнер содержимого диалога; [withPadding] - с отступами по краям. */
    fun createContainer(activity: Activity, withPadding: Boolean): LinearLayout =
        LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            if (withPadding) {
                val padding = dp(activity, PADDING_DP)
                setPadding(padding, padding, padding, padding)
            }
        }

    /** Добавить в [container] заголовок [title]; [maxLines] меньше 1 - без ограничения строк. */
    fun addTitle(container: LinearLayout, title: CharSequence?, maxLines: Int) {
        val context = container.context
        container.addView(TextView(context).apply {
            text = title
            if (maxLines > 0) setMaxLines(maxLines)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            val padding = dp(context, PADDING_DP)
            setPadding(padding, padding, padding, padding)
        })
    }

    /**
     * Добавить в [container] кнопки с текстами [titles] одна под другой; нажатие сообщает [onClick] номер кнопки.
     * [centered] - текст кнопок по центру, [textColor] - цвет текста (null - цвет темы).
     */
    fun addButtonsList(
        activity: Activity,
        container: LinearLayout,
        centered: Boolean,
        titles: List<String>,
        textColor: Int?,
        onClick: DialogItemClickListener
    ) {
        titles.forEachIndexed { index, title ->
            container.addView(TextView(activity).apply {
                text = title
                gravity = if (centered) Gravity.CENTER else Gravity.CENTER_VERTICAL or Gravity.START
                textColor?.let(::setTextColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                val padding = dp(activity, PADDING_DP)
                setPadding(padding, padding, padding, padding)
                isClickable = true
                setOnClickListener { onClick.onItemClicked(index) }
            })
        }
    }

    /**
     * Диалог с заголовком [title], сообщением [message] и кнопками; кнопка без текста не показывается.
     * Нажатие кнопки вызывает её обработчик; закрывает диалог сам обработчик.
     */
    fun createMessageDialog(
        activity: Activity,
        title: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null,
        message: String? = null
    ): AlertDialog {
        val builder = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
        positiveButtonText?.let { builder.setPositiveButton(it, null) }
        negativeButtonText?.let { builder.setNegativeButton(it, null) }
        return builder.create().apply {
            // обработчики ставятся после показа, чтобы кнопка не закрывала диалог сама
            setOnShowListener {
                getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener { onPositiveClick?.invoke() }
                getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener { onNegativeClick?.invoke() }
            }
        }
    }

    private fun dp(activity: android.content.Context, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.resources.displayMetrics).toInt()
}
