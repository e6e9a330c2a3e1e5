/*
 * Builds a two-column grid of action buttons for an attachment. setActionsVMs inflates one view
 * per action, gives each about half the row so the flexbox wraps them in pairs, and tags it with
 * the action id. Every button reports clicks to this view's onClick, which reads the tag and
 * passes it, with attachmentModel, to actionClickHandler. Horizontal dividers come from the
 * flexbox, and a vertical line is drawn down the middle over the children.
 */
package ru.gardetra.sbis.attachments.details.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentActionVM
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Представление набора действий для вложения в виде двухколоночной таблицы.
 */
internal class AttachmentActionsGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Обработчик нажатий на действия.
     * Задаётся на это вью, а не на каждую кнопку.
     */
    var actionClickHandler: AttachmentActionClickHandler? = null

    /** Модель вложения. */
    var attachmentModel: AttachmentModel? = null

    /**
     * Used for the vertical middle line in onDrawForeground; its color and stroke width are set in
     * init.
     */
    private val separatorPaint = Paint()

    init {
        flexWrap = FlexWrap.WRAP
        // Dividers go before the first row, between rows and after the last, so every row is
        // framed top and bottom.
        showDividerHorizontal = SHOW_DIVIDER_BEGINNING or SHOW_DIVIDER_MIDDLE or SHOW_DIVIDER_END

        dividerDrawableHorizontal = ResourcesCompat.getDrawable(
            resources,
            R.drawable.attachments_details_horizontal_divider,
            null
        )
        clipToPadding = false

        with(separatorPaint) {
            color = ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_alpha_color_black1)
            strokeWidth = resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.common_separator_size).toFloat()
        }

        // In the layout editor preview the grid is filled with sample actions so the layout is
        // visible.
        if (isInEditMode) {
            setActionsVMs(createPreviewActions())
        }
    }

    /**
     * The foreground pass draws over the children, so the line stays visible. x uses integer
     * division, e.g. a width of 1081 gives 540.
     */
    override fun onDrawForeground(canvas: Canvas?) {
        super.onDrawForeground(canvas)
        val x = width.div(2).toFloat()
        canvas?.drawLine(x, 0f, x, height.toFloat(), separatorPaint)
    }

    override fun onClick(view: View) {
        // If either the handler or the model is not set yet, the click is dropped.
        val handler = actionClickHandler ?: return
        val model = attachmentModel ?: return
        // The tag holds the id stored by setActionsVMs, so it has the type of
        // AttachmentActionVM.id.
        val actionId = view.getTag(R.id.attachments_details_action_id_tag_id)
        handler.onAttachmentActionClick(model, actionId)
    }

    private fun createPreviewActions(): List<AttachmentActionVM> {
        return listOf(
            AttachmentActionVM(
                id = AttachmentActionType.VIEW_DETAILS,
                icon = SbisMobileIcon.Icon.smi_navBarRename,
                title = "Переименовать"
            ),
            AttachmentActionVM(
                id = AttachmentActionType.VIEW_DETAILS,
                icon = SbisMobileIcon.Icon.smi_delete,
                title = "Удалить",
                iconColorRes = ru.gardetra.sbis.design.R.color.red_color_for_delete_icon
            )
        )
    }

    /** Отобразить список [actionsVMs]. */
    fun setActionsVMs(actionsVMs: List<AttachmentActionVM>) {
        // Each call replaces all buttons rather than appending to them.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (actionVM in actionsVMs) {
            // Inflating with this as parent but without attaching gives
            // FlexboxLayout.LayoutParams, which the cast below needs; the view is added once by
            // addView.
            val actionView = inflater.inflate(
                R.layout.attachments_details_action_view, this, false
            )
            with(actionView) {
                val icon = findViewById<TextView>(R.id.attachments_icon)
                val title = findViewById<TextView>(R.id.attachments_title)

                // The icon is shown as a font glyph, so its character becomes the TextView text.
                icon.text = actionVM.icon.character.toString()
                icon.setTextColor(ContextCompat.getColor(context, actionVM.iconColorRes))
                title.text = actionVM.title

                // Titles not marked single-line may wrap, but only up to two lines.
                if (!actionVM.isSingleLine) {
                    title.limitTitleToTwoLines()
                }

                setOnClickListener(this@AttachmentActionsGridView)
                setTag(R.id.attachments_details_action_id_tag_id, actionVM.id)
            }

            (actionView.layoutParams as LayoutParams).flexBasisPercent = 0.49999f

            // The flex basis just under 50% lets two buttons fit on one row despite rounding; an
            // odd count leaves the last button alone on its row.
            addView(actionView)
        }
    }

    private fun TextView.limitTitleToTwoLines() {
        isSingleLine = false
        maxLines = 2
    }
}
