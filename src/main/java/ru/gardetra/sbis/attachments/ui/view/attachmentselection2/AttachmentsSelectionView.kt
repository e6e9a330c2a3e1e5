/*
 * A RecyclerView that wires itself to the attachment adapter and a HorizontalShiftLayoutManager,
 * then forwards every contract call to that adapter. The public constructor wraps the context in a
 * themed context built from the attributes, default attribute and default style, and creates a
 * fresh adapter. In `init`, the layout manager must be handed to the adapter before
 * `setCheckable(true)` runs.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.FloatRange
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Вью для управления выбором аттачей.
 *
 * @param context контекст вью.
 * @param attrs атрибуты.
 * @param defStyleAttr стиль вью по умолчанию.
 * @param adapter используемый адаптер.
 */
class AttachmentsSelectionView private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    private val adapter: AttachmentsSelectionAdapter,
) : RecyclerView(
    context,
    attrs,
    defStyleAttr
), AttachmentsSelectionViewContract {

    /**
     * Overloads let layout inflation use the two-argument form, with the theme attribute and style
     * as defaults.
     */
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.attachmentsSelectionViewTheme,
        @StyleRes defStyleRes: Int = R.style.AttachmentsSelectionView2DefaultTheme
    ) : this(
        ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
        attrs,
        defStyleAttr,
        AttachmentsSelectionAdapter()
    )

    init {
        // The item margin is read once here and passed to the adapter for all items.
        val itemMarginHorizontal = resources.getDimensionPixelSize(
            R.dimen.attachmentsui_attachments_selection_view_item_margin_horizontal
        )
        val layoutManager = HorizontalShiftLayoutManager(context)
        this.layoutManager = layoutManager

        adapter.itemMarginHorizontal = itemMarginHorizontal
        // Must come before `setCheckable` below, because the adapter's lateinit `layoutManager` is
        // read there.
        adapter.layoutManager = layoutManager

        setAdapter(adapter)
        setCheckable(true)
        isClickable = true
        // Nested scrolling is turned off so this list does not pass scroll events to scrolling
        // parents.
        isNestedScrollingEnabled = false

        // Отключаем анимацию изменения элементов
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    //region [AttachmentsSelectionViewContract]

    override fun setCheckable(checkable: Boolean) {
        adapter.setCheckable(checkable)
    }

    override fun setCheckableAttachmentClickListener(listener: CheckableAttachmentClickListener) {
        adapter.setCheckableAttachmentClickListener(listener)
    }

    /**
     * The fraction is expected between 0 and 1 and goes straight to the adapter's expansion
     * helper.
     */
    override fun setExpansionFraction(@FloatRange(from = 0.0, to = 1.0) fraction: Float) {
        adapter.setExpansionFraction(fraction)
    }

    override fun submitList(attachments: List<CheckableAttachmentRegisterModel>) {
        adapter.submitList(attachments)
    }

    //endregion
}
