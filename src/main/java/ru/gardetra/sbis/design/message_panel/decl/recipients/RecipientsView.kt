package ru.gardetra.sbis.design.message_panel.decl.recipients

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Вью получателей сообщения в панели.
 */
abstract class RecipientsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Отображаемые получатели. */
    abstract var data: RecipientsViewData?

    /** Слушатель очистки получателей. */
    abstract fun setRecipientsClearListener(listener: () -> Unit)

    /**
     * Данные вью получателей.
     *
     * @property names имена выбранных получателей
     */
    data class RecipientsViewData(val names: List<String>)
}
