/*
 * Shows attachment previews in a horizontal RecyclerView whose checkbox shifting and scrolling are
 * handled by a HorizontalShiftLayoutManager. Construction reads the preview size, checkbox area,
 * stroke and width-adjust attributes and pushes them into the AttachmentsSelectionAdapter before
 * the adapter and layout manager are attached. Later contract setters forward values to the
 * adapter, and the checkbox area and checkable flag to the layout manager as well. When the
 * adapter reports a selected position, the layout manager may scroll the list.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Вью для отображения приложенных изображений, в параметрах есть возможность включить этим изображениям возможность
 * выбора.
 *
 * @see [AttachmentsSelectionViewContract.setCheckable]
 * @see [AttachmentsSelectionViewContract.setPreviewWidth]
 * @see [AttachmentsSelectionViewContract.setPreviewHeight]
 * @see [AttachmentsSelectionViewContract.setCheckboxAreaSize]
 * @see [AttachmentsSelectionViewContract.setAdjustItemWidth]
 * @see [AttachmentsSelectionViewContract.setCheckableAttachmentClickListener]
 * @see [AttachmentsSelectionViewContract.submitList]
 * @see [AttachmentsSelectionViewContract.setItemStrokeEnabled]
 */
class AttachmentsSelectionView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes
    defStyleAttr: Int,
    private val adapter: AttachmentsSelectionAdapter,
) : RecyclerView(context, attrs, defStyleAttr), AttachmentsSelectionViewContract {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes
        defStyleAttr: Int = R.attr.attachmentsSelectionViewTheme,
        @StyleRes
        defStyleRes: Int = R.style.AttachmentsSelectionViewDefaultTheme,
    ) : this(
        context = ThemeContextBuilder(
            context = context,
            attrs = attrs,
            defStyleAttr = defStyleAttr,
            defaultStyle = defStyleRes
        ).build(),
        attrs = attrs,
        defStyleAttr = defStyleAttr,
        adapter = AttachmentsSelectionAdapter()
    )

    /**
     * Read from attributes at construction and handed to both the adapter and the layout manager.
     * setCheckboxAreaSize later updates those two directly.
     */
    @Px
    private val checkboxAreaSize: Int

    /**
     * Assigned in init after the adapter is set. setCheckable and onAttachmentSelected write to
     * it, so they must not run before that assignment.
     */
    private val layoutManager: HorizontalShiftLayoutManager

    /**
     * The adapter calls this with a selected position. The layout manager ignores it while
     * checking is off.
     */
    private fun onAttachmentSelected(position: Int) {
        layoutManager.moveItemToClosestEdgeWithOffset(position)
    }

    /**
     * With checking off, the layout manager neither shifts checkboxes nor scrolls on selection.
     */
    override fun setCheckable(checkable: Boolean) {
        adapter.checkable = checkable
        layoutManager.enabled = checkable
    }

    override fun setCheckboxAreaSize(@Px size: Int) {
        adapter.checkboxAreaSize = size
        layoutManager.checkboxAreaSize = size
    }

    override fun setAdjustItemWidth(adjustItemWidth: Boolean) {
        adapter.adjustItemWidth = adjustItemWidth
    }

    override fun setCheckableAttachmentClickListener(listener: CheckableAttachmentClickListener) {
        adapter.setCheckableAttachmentClickListener(listener)
    }

    override fun setItemStrokeEnabled(itemStrokeEnabled: Boolean) {
        adapter.itemStrokeEnabled = itemStrokeEnabled
    }

    override fun setPreviewHeight(@Px previewHeight: Int) {
        adapter.previewHeight = previewHeight
    }

    override fun setPreviewWidth(@Px previewWidth: Int) {
        adapter.previewWidth = previewWidth
    }

    override fun submitList(attachments: List<CheckableAttachmentRegisterModel>) {
        adapter.submitList(attachments)
    }

    init {
        val defPreviewSize =
            resources.getDimensionPixelSize(ru.gardetra.sbis.common_attachments.R.dimen.attachments_item_size_default)
        val margin = resources.getDimensionPixelSize(
            R.dimen.attachmentsui_attachments_selection_view_item_margin_horizontal
        )
        // Values come from the theme through defStyleAttr, with defStyleRes 0. Unset attributes
        // fall back to the defaults below: the common item size for both preview sides, stroke on
        // and width adjustment off.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.AttachmentsSelectionView,
            defStyleAttr,
            0
        ).apply {
            val previewWidth = getDimensionPixelSize(
                R.styleable.AttachmentsSelectionView_AttachmentsSelectionView_previewWidth,
                defPreviewSize
            )
            val previewHeight = getDimensionPixelSize(
                R.styleable.AttachmentsSelectionView_AttachmentsSelectionView_previewHeight,
                defPreviewSize
            )
            checkboxAreaSize = getDimensionPixelSize(
                R.styleable.AttachmentsSelectionView_AttachmentsSelectionView_checkboxAreaSize,
                resources.getDimensionPixelSize(
                    R.dimen.attachmentsui_attachments_selection_view_item_default_checkbox_area_size
                )
            )
            val itemStrokeEnabled = getBoolean(
                R.styleable.AttachmentsSelectionView_AttachmentsSelectionView_itemStrokeEnabled,
                true
            )
            val adjustItemWidth = getBoolean(
                R.styleable.AttachmentsSelectionView_AttachmentsSelectionView_adjustItemWidth,
                false
            )
            // Every value is copied into locals first, so nothing reads the TypedArray after it is
            // recycled.
            recycle()
            adapter.apply {
                this.previewWidth = previewWidth
                this.previewHeight = previewHeight
                this.checkboxAreaSize = this@AttachmentsSelectionView.checkboxAreaSize
                itemMarginHorizontal = margin
                setAttachmentSelectedListener(::onAttachmentSelected)
                this.itemStrokeEnabled = itemStrokeEnabled
                this.adjustItemWidth = adjustItemWidth
            }
        }
        setAdapter(adapter)
        layoutManager = HorizontalShiftLayoutManager(
            context = context,
            checkboxAreaSize = checkboxAreaSize
        )
        setLayoutManager(layoutManager)
        // This must come after layoutManager is assigned. Views start checkable whatever the
        // attributes say.
        setCheckable(true)
        setClickable(true)
        // The list does not pass nested scroll events to scrolling parents.
        setNestedScrollingEnabled(false)
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
}
