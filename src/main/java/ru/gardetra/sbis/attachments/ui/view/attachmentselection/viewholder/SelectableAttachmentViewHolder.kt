/*
 * A base holder that turns item clicks into check-state changes for one
 * CheckableAttachmentRegisterModel at a time. The constructor sizes the square checkbox area, can
 * strip the item padding and hides the checkbox for non-selectable lists. bind must run before any
 * click, because the click handler reads the lateinit model. A click proposes a new state and asks
 * CheckableAttachmentClickListener for approval. If it is approved, the holder reports selections,
 * writes the state into the model and redraws the checkbox.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder

import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.design.R

/**
 * Базовый класс вьюхолдера вложения с возможностью выбора.
 */
internal abstract class SelectableAttachmentViewHolder(
    view: View,
    @Px
    width: Int,
    private val selectable: Boolean,
    hasCheckboxPaddings: Boolean,
    private val attachmentClickListener: CheckableAttachmentClickListener,
    private val attachmentSelectedListener: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Вьюмодель вложения.
     */
    protected lateinit var model: CheckableAttachmentRegisterModel
        /**
         * Only bind assigns it, so subclasses can read it but not replace it.
         */
        private set

    /**
     * The check mark is an icon-font glyph loaded once per holder and reused on every update.
     */
    private val checkMarkText = view.resources.getString(R.string.design_mobile_icon_check)
    val checkbox: TextView = view.findViewById(ru.gardetra.sbis.attachments.ui.R.id.attachments_ui_checkbox)
    val checkboxArea: View = view.findViewById(ru.gardetra.sbis.attachments.ui.R.id.attachments_ui_checkbox_area)

    /**
     * Метод привязки данных вложения.
     */
    @CallSuper
    open fun bind(attachment: CheckableAttachmentRegisterModel) {
        // A new listener is created on every bind; it reads the current model, not the one
        // captured at creation.
        itemView.setOnClickListener(createClickListener())
        model = attachment
        updateCheckbox(attachment.isChecked)
    }

    init {
        // The area becomes a width-by-width square; if the view has no layout params yet, the
        // sizing is skipped.
        checkboxArea.layoutParams?.width = width
        checkboxArea.layoutParams?.height = width
        if (!hasCheckboxPaddings) {
            itemView.setPadding(0, 0, 0, 0)
        }
        // Hiding the checkbox does not disable clicks; see onAttachmentClick for how a
        // non-selectable item behaves.
        checkbox.visibility = if (selectable) View.VISIBLE else View.GONE
    }

    private fun createClickListener() = View.OnClickListener { view -> onAttachmentClick(view) }

    /**
     * Переключает выбор вложения по нажатию, если слушатель это разрешил.
     */
    private fun onAttachmentClick(view: View) {
        // When the item is not selectable, the proposed state is always true, so each click counts
        // as a selection; otherwise it toggles, for example checked to false.
        val newCheckState = !selectable || !model.isChecked
        // The listener gets the adapter position and the proposed state; returning false vetoes
        // the change and leaves the model and checkbox untouched.
        if (attachmentClickListener.updateCheckStateOnAttachmentClick(adapterPosition, newCheckState).not()) {
            return
        }
        // Only transitions to checked are reported; unchecking notifies nobody.
        if (newCheckState) {
            attachmentSelectedListener(adapterPosition)
        }
        // The model object is changed in place, so a later bind of the same instance shows the new
        // state.
        model.isChecked = newCheckState

        updateCheckbox(newCheckState)
    }

    /**
     * Обновляет состояние чекбокса.
     */
    fun updateCheckbox(checked: Boolean) {
        // A checked box shows the glyph and an unchecked one shows empty text.
        if (checked) {
            checkbox.text = checkMarkText
        } else {
            checkbox.text = ""
        }
    }
}
