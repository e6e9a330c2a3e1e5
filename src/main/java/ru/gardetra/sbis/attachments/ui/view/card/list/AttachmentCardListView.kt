/*
 * Shows a list of attachment cards, either as a vertical column (composite, the default) or as a
 * single row using the width-sharing layout manager. The choice comes from the isComposite
 * attribute and sets the layout manager, the item offsets and the wrap-content axis. This view's
 * own padding is moved onto the inner RecyclerView, with minimums for top and bottom, and saved in
 * paddings. That padding and a minimum height apply only while the view is VISIBLE and are cleared
 * otherwise. Click handlers and view parameters are passed on to the adapter set at the end of
 * init. Composite data is reshaped before it reaches the base class.
 */
package ru.gardetra.sbis.attachments.ui.view.card.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.annotation.AttrRes
import androidx.recyclerview.widget.LinearLayoutManager

import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.base.list.AttachmentListView
import ru.gardetra.sbis.attachments.ui.view.card.list.adapter.AttachmentCardListAdapter
import ru.gardetra.sbis.attachments.ui.view.card.list.adapter.prepareAttachmentItemsForComposite
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.design.list_utils.util.enforceSingleScrollDirection
import ru.gardetra.sbis.design.utils.extentions.ViewPaddings
import ru.gardetra.sbis.design.utils.extentions.getPaddings

/**
 * Представление коллекции вложений с эффектом (или без оного).
 */
class AttachmentCardListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AttachmentListView<AttachmentCardListAdapter>(context, attrs, defStyleAttr) {

    /**
     * Read once from attributes; it decides both the layout and how setViewModels() prepares data.
     */
    private val isComposite: Boolean
    private val paddings: ViewPaddings

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AttachmentCardListView, defStyleAttr, 0)
        try {
            // Defaults to true when the attribute is absent, giving the vertical layout.
            isComposite = array.getBoolean(R.styleable.AttachmentCardListView_isComposite, true)
            if (isComposite) {
                // вертикальный список элементов
                recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                setLayoutManager(LinearLayoutManager(context))
                Decoration().apply {
                    offsets = BaseOffsetProvider().apply {
                        bottom = resources.getDimensionPixelSize(R.dimen.attachment_card_list_item_divider_width)
                    }
                    predicate = OffsetPredicate(0, 1)
                }.also {
                    recyclerView.addItemDecoration(it)
                }
                // Scrolling is restricted to one direction and nested scrolling is off, since the
                // list wraps its content height.
                recyclerView.enforceSingleScrollDirection()
                recyclerView.isNestedScrollingEnabled = false
            } else {
                // элементы в одну линию
                recyclerView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                // Only this branch uses the horizontal layout manager; the list then wraps its
                // width instead of its height.
                setLayoutManager(AttachmentCardListLayoutManager(context))
                Decoration().apply {
                    offsets = BaseOffsetProvider().apply {
                        right = resources.getDimensionPixelSize(R.dimen.attachment_card_list_item_divider_width)
                    }
                    predicate = OffsetPredicate(0, 1)
                }.also {
                    recyclerView.addItemDecoration(it)
                }
            }
        } finally {
            array.recycle()
        }

        recyclerView.apply {
            fitsSystemWindows = false
            overScrollMode = View.OVER_SCROLL_NEVER
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            // The top and bottom padding are raised to at least their minimum dimensions. The left
            // and right padding are copied unchanged.
            setPadding(
                this@AttachmentCardListView.paddingLeft,
                this@AttachmentCardListView.paddingTop.coerceAtLeast(
                    resources.getDimensionPixelSize(R.dimen.attachment_card_list_view_vertical_padding_top_min)
                ),
                this@AttachmentCardListView.paddingRight,
                this@AttachmentCardListView.paddingBottom.coerceAtLeast(
                    resources.getDimensionPixelSize(R.dimen.attachment_card_list_view_vertical_padding_bottom_min)
                )
            )
        }
        // Saved so applyVisibilityPadding() can restore it after the padding has been zeroed while
        // hidden.
        paddings = recyclerView.getPaddings()
        // This view's padding is cleared because it now lives on the RecyclerView. Clipping is
        // disabled on both so cards can draw into that padding.
        setPadding(0, 0, 0, 0)
        clipToPadding = false
        recyclerView.clipToPadding = false
        clipChildren = false
        recyclerView.clipChildren = false
        applyVisibilityPadding()

        // Removing the item animator means list changes appear at once, without animation.
        recyclerView.itemAnimator = null
        setAdapter(AttachmentCardListAdapter())
    }

    override fun setVisibility(visibility: Int) {
        // Compared before super.setVisibility() changes the value, so padding is recalculated only
        // on a real change.
        val visibilityChanged = this.visibility != visibility
        super.setVisibility(visibility)
        if (visibilityChanged) {
            applyVisibilityPadding()
        }
    }

    private fun applyVisibilityPadding() {
        if (visibility == View.VISIBLE) {
            recyclerView.setPadding(paddings.left, paddings.top, paddings.right, paddings.bottom)
            // For example, a minimum item height of 100 with 12 top and 8 bottom padding gives a
            // minimum height of 120.
            minimumHeight = resources.getDimensionPixelSize(R.dimen.attachment_card_list_item_min_height) +
                recyclerView.paddingTop + recyclerView.paddingBottom
        } else {
            // Both GONE and INVISIBLE drop the padding and minimum height.
            recyclerView.setPadding(0, 0, 0, 0)
            minimumHeight = 0
        }
    }

    /**
     * Обработчик кликов по действиям, зависящим от состояния.
     * Без адаптера (он задаётся в init) ничего не делает.
     */
    var actionClickHandler: AttachmentActionClickHandler?
        get() = adapter?.actionClickHandler
        set(value) { adapter?.actionClickHandler = value }

    /**
     * Обработчик кликов по элементам загрузки вложения.
     * Без адаптера (он задаётся в init) ничего не делает.
     */
    var uploadActionClickHandler: AttachmentUploadActionClickHandler?
        get() = adapter?.uploadActionClickHandler
        set(value) { adapter?.uploadActionClickHandler = value }

    /**
     * Обработчик кликов по элементам вложения.
     * Без адаптера (он задаётся в init) ничего не делает.
     */
    var clickHandler: AttachmentClickHandler?
        get() = adapter?.clickHandler
        set(value) { adapter?.clickHandler = value }

    override fun setViewModels(data: List<UniversalBindingItem>?) {
        // In composite mode, non-null data is reshaped first. If that returns null, the whole call
        // returns and the shown items stay as they were. Null data and non-composite data pass
        // through unchanged.
        val list = if (isComposite && data != null) prepareAttachmentItemsForComposite(data) ?: return
        else data

        super.setViewModels(list)
    }

    /**
     * Установить параметры отображения вью для элементаов списка.
     *
     * @param params параметры отображения
     */
    fun setViewParams(params: AttachmentCardViewParams?) {
        // A null adapter makes this a no-op. Whether the new parameters affect items already bound
        // depends on the adapter.
        adapter?.viewParams(params)
    }
}
