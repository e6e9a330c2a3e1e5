/*
 * Turns one checkable attachment into a list item: the constructor shows the checkbox counter only
 * when selection is enabled and rounds the corners of the preview and the background, and bind
 * stores the model, installs the click handler and shows the check order. A click computes the new
 * checked state, asks attachmentClickListener to apply it at the adapter position, and passes the
 * returned order on to attachmentSelectedListener only in the cases handleClick lets through.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsSelectionOverlayElementsBinding
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.checkboxcounter.CheckboxCounter
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.util.RoundedCornersViewOutlineProvider

/**
 * Основная модель вью-холдера для отображения в списке [CheckableAttachmentRegisterModel].
 * Содержит неймспейсовые [CheckboxCounter] для управления отображением счетчика или галочки
 * и [ImageView] использующийся для отображения иконки тега.
 *
 * @param view       кастомное вью
 * @param selectable флаг включения возможности выбора аттачей
 * @param attachmentClickListener слушатель клика по аттачу
 * @param attachmentSelectedListener слушатель выбора аттачей
 */
internal abstract class SelectableAttachmentViewHolder(
    view: View,
    private val selectable: Boolean,
    protected val attachmentClickListener: CheckableAttachmentClickListener,
    protected val attachmentSelectedListener: (Int, Boolean) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Bound to the item's own view, so the overlay views must be in every layout this holder
     * inflates.
     */
    private val overlayBinding = AttachmentsSelectionOverlayElementsBinding.bind(view)

    /**
     * Set only in bind; handleClick reads it.
     */
    protected lateinit var model: CheckableAttachmentRegisterModel; private set

    /**
     * Used as-is for the background and reduced by the top padding for the preview outline.
     */
    @Px
    private val cornerRadius = itemView.resources
        .getDimension(R.dimen.attachmentsui_attachments_selection_view_item_corner_radius)

    @Px
    val collapsedWidth: Int = itemView.resources
        .getDimensionPixelSize(ru.gardetra.sbis.common_attachments.R.dimen.attachments_item_size_default)

    @Px
    val expandedWidth = itemView.resources
        .getDimensionPixelSize(R.dimen.attachmentsui_attachments_selection_view_item_expanded_width)

    @Px
    val checkboxSize: Int = itemView.resources
        .getDimensionPixelSize(R.dimen.attachmentsui_attachments_selection_view_item_checkbox_area_size)

    /**
     * Область с чекмарком или счетчиком выбранных вложений.
     */
    val checkbox: CheckboxCounter = overlayBinding.attachmentsUiCheckbox

    /**
     * Иконка тега аттача.
     */
    protected val tagIcon: ImageView = overlayBinding.attachmentsUiTagIcon

    /**
     * Without selection, a click always asks for the checked state, never for unchecking.
     */
    private fun handleClick(view: View) {
        val newCheckedState: Boolean =
            if (selectable) !model.isChecked
            else true
        // The returned order decides whether the selection listener is told anything.
        val checkOrder = attachmentClickListener
            .updateCheckStateOnAttachmentClick(adapterPosition, newCheckedState)
        // Stops on order 0, on a model still reporting itself checked, or on an uncheck.
        if (checkOrder == 0 || model.isChecked || !newCheckedState) return
        // Example: order 1 gives (position, true); order 3 gives (position, false).
        attachmentSelectedListener.invoke(adapterPosition, checkOrder == 1)
    }

    private fun createClickListener(): View.OnClickListener = View.OnClickListener(this::handleClick)

    /**
     * Запускает привязку данных аттачмента к [CheckboxCounter] счетчику выбранности.
     */
    @CallSuper
    open fun bind(attachment: CheckableAttachmentRegisterModel) {
        // A new listener replaces the old one on each bind, so a recycled item never keeps an
        // earlier handler.
        itemView.setOnClickListener(createClickListener())
        // The click listener exists only after bind, so handleClick never reads the lateinit model
        // before it is set.
        model = attachment
        checkbox.setCount(attachment.checkOrder)
    }

    /**
     * Runs after every property above, so cornerRadius and the overlay views are ready.
     */
    init {
        checkbox.visibility = if (selectable) View.VISIBLE else View.GONE
        // The safe call skips layouts that have no preview view.
        itemView.findViewById<View>(R.id.attachments_ui_imagePreview)?.apply {
            clipToOutline = true
            // Example: a corner radius of 12 px with 2 px top padding gives the preview a 10 px
            // radius.
            outlineProvider = RoundedCornersViewOutlineProvider(cornerRadius - itemView.paddingTop)
        }
        (itemView.background as GradientDrawable).cornerRadius = cornerRadius
    }
}
