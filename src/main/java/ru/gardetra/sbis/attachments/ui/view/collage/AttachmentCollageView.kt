/*
 * Custom FrameLayout that arranges up to four attachment cards in a collage, with an optional
 * "more" counter TextView kept as the last child. setCollageData trims the list to the limit,
 * takes missing cards from viewPool or returns extra ones to it, updates the counter and binds
 * view models. onMeasure then sizes the cards, and onLayout places them. Child order carries
 * meaning: cards sit at indices 0..3 and the counter, when present, comes last, which
 * attachmentViewCount and hasCounterView depend on. Card clicks come back through this view as an
 * AttachmentClickHandler and are forwarded to the handler set by setAttachmentClickListener.
 */
package ru.gardetra.sbis.attachments.ui.view.collage

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.Px
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.view.collage.card.AttachmentCollageCardView
import ru.gardetra.sbis.attachments.ui.view.collage.util.getCollageAttachmentPoolKey
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.design.utils.RecentlyUsedViewPool

/** Maximum number of cards shown in the collage. */
private const val COLLAGE_CARD_LIMIT = 4

class AttachmentCollageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AttachmentClickHandler {

    /**
     * Card count excluding the counter; a last child that is a TextView is treated as the counter.
     */
    private val attachmentViewCount: Int get() = if (hasCounterView) childCount - 1 else childCount

    private val hasCounterView: Boolean get() = childCount > 0 && getChildAt(childCount - 1) is TextView

    private val firstView: View get() = getChildAt(0)

    private val secondView: View get() = getChildAt(1)

    private val thirdView: View get() = getChildAt(2)

    private val fourthView: View get() = getChildAt(3)

    /**
     * Inflated on first access and attached as the last child; it remains a child afterwards, so
     * updateCounter only toggles its visibility.
     */
    private val counterView by lazy {
        inflateCounterView()
        findViewById<TextView>(R.id.attachments_ui_counter)
    }

    /**
     * Set by setCollageData; it drives counter visibility, the fourth card's signatures setup and
     * the last card's outline.
     */
    private var hasOverflow = false

    /**
     * Cards are taken with a key from getCollageAttachmentPoolKey and returned by
     * removeExtraCards; the lambda builds new cards for this context.
     */
    var viewPool: RecentlyUsedViewPool<AttachmentCollageCardView, Int> =
        RecentlyUsedViewPool<AttachmentCollageCardView, Int> { AttachmentCollageCardView(context) }

    private var attachmentClickHandler: AttachmentClickHandler? = null

    @Px
    private val attachmentSize = context.resources.getDimensionPixelSize(R.dimen.attachmentsui_collage_attachment_size)

    @Px
    private val attachmentSizeSmall = context.resources.getDimensionPixelSize(R.dimen.attachmentsui_collage_attachment_size_small)

    @Px
    private val attachmentMinHeight = context.resources.getDimensionPixelSize(R.dimen.attachmentsui_collage_attachment_min_height)

    @Px
    private val attachmentMaxHeight = context.resources.getDimensionPixelSize(R.dimen.attachmentsui_collage_attachment_max_height)

    @Px
    private val attachmentMargin = context.resources.getDimensionPixelSize(R.dimen.attachmentsui_collage_attachment_margin)

    private fun View.layoutViewDefault(
        top: Int = this@AttachmentCollageView.paddingTop,
        left: Int = this@AttachmentCollageView.paddingLeft
    ) = layoutView(top, left)

    /**
     * Places the view at its measured size, so measureCard must have run in onMeasure first.
     */
    private fun View.layoutView(top: Int, left: Int) = layout(left, top, left + measuredWidth, top + measuredHeight)

    /**
     * Height of the card area without padding: one card uses its own layout height, two form one
     * small row, three stack a big card over a small row, and four form two small rows. For
     * example, small 100, big 204 and margin 4 give 308 for three cards.
     */
    @Px
    private fun computeMeasuredHeight(@Px bigSize: Int, @Px smallSize: Int): Int = when (attachmentViewCount) {
        1 -> firstView.layoutParams.height
        2 -> smallSize
        3 -> smallSize + bigSize + attachmentMargin
        4 -> smallSize * 2 + attachmentMargin
        else -> 0
    }

    private fun View.setSquareSize(@Px size: Int) {
        layoutParams.width = size
        layoutParams.height = size
    }

    @SuppressLint("InflateParams")
    private fun inflateCounterView() = inflate(context, R.layout.attachment_collage_more_counter, this)

    /**
     * Assumes addMissingCards and removeExtraCards already made the card children match cards one
     * to one, since each child is cast to a card.
     */
    private fun bindCards(cards: List<AttachmentVM>) {
        cards.forEachIndexed { i, vm ->
            val view = getChildAt(i) as AttachmentCollageCardView
            // Checked before the model is replaced; a single card's height follows its aspect
            // ratio, so a changed ratio needs a new layout pass.
            if (i == 0 && isAspectRatioChanged(cards, view.viewModel)) view.requestLayout()
            view.viewModel = vm
            // Only the fourth card on overflow, because onLayout places the counter over it.
            view.configureSignaturesView(hasOverflow && view == fourthView)
            // On overflow, only the last card loses its outline.
            view.setOutlineVisibility(!hasOverflow || i != cards.lastIndex)
            view.setClickHandler(this)
        }
    }

    /**
     * The first card gets the big square when one or three cards are shown; all other cards and
     * the counter get the small square.
     */
    private fun sizeCards(@Px size: Int, @Px smallSize: Int) {
        (0 until attachmentViewCount).map { getChildAt(it) }.forEach { v ->
            v.setSquareSize(if (isWideLayout(v)) smallSize else size)
        }
        if (hasCounterView) counterView.setSquareSize(smallSize)
    }

    /**
     * Keeps the full width and takes the height from the aspect ratio, clamped to the min and max:
     * width 300 at ratio 1.5 gives 200 before clamping. Returns unchanged if the card has no view
     * model.
     */
    private fun sizeSingleCard(@Px widthSize: Int) {
        val model = (firstView as AttachmentCollageCardView).viewModel?.previewVM ?: return
        val height = (widthSize / model.aspectRatio).toInt().coerceIn(attachmentMinHeight, attachmentMaxHeight)
        firstView.layoutParams.width = widthSize
        firstView.layoutParams.height = height
    }

    /**
     * True for any card but the first, and for the first when there are two or four cards; for the
     * first view it also selects the paired top row in onLayout.
     */
    private fun isWideLayout(view: View) = view != firstView || attachmentViewCount == 2 || attachmentViewCount == 4

    private fun getCounterText(count: Int) = resources.getString(R.string.attachmentsui_collage_counter_format, count)

    /**
     * Returns before touching the lazy counter when none exists and none is needed. The text uses
     * totalCount + 1, counting the hidden attachments plus the fourth card the counter covers.
     */
    private fun updateCounter(totalCount: Int) {
        if (!hasCounterView && !hasOverflow) return
        counterView.visibility = if (hasOverflow) View.VISIBLE else View.GONE
        counterView.text = getCounterText(totalCount + 1)
    }

    /**
     * The index attachmentViewCount is read before each insert, so new cards go after the existing
     * cards and before the counter.
     */
    private fun addMissingCards(cards: List<AttachmentVM>) {
        (attachmentViewCount until cards.size).forEach {
            addView(viewPool.get(cards[it].model.getCollageAttachmentPoolKey()), attachmentViewCount)
        }
    }

    /**
     * Removes cards from the end, just before the counter, and returns each to the pool; a count
     * of 0 removes every card but keeps the counter.
     */
    private fun removeExtraCards(notExtraCount: Int) {
        repeat(attachmentViewCount - notExtraCount) {
            (getChildAt(attachmentViewCount - 1) as AttachmentCollageCardView).apply {
                this@AttachmentCollageView.removeView(this)
                viewPool.recycle(this)
            }
        }
    }

    /**
     * view1 starts at the left padding and view2 sits to its right after the margin, on the same
     * top.
     */
    private fun layoutPair(@Px top: Int, view1: View, view2: View) {
        view1.layoutViewDefault(top = top)
        view2.layoutView(top, left = view1.right + attachmentMargin)
    }

    private fun isSingleImageOrVideo() = attachmentViewCount == 1 && (firstView as AttachmentCollageCardView).isImageOrVideo()

    /**
     * Only a single card is checked; a null previous model counts as a change.
     */
    private fun isAspectRatioChanged(cards: List<AttachmentVM>, lastViewModel: AttachmentVM?): Boolean =
        cards.size == 1
                && cards.first().previewVM.aspectRatio != lastViewModel?.previewVM?.aspectRatio

    /**
     * Measures exactly to the sizes set by sizeCards or sizeSingleCard.
     */
    private fun View.measureCard() = measureChild(
        this,
        MeasureSpec.makeMeasureSpec(layoutParams.width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY)
    )

    /**
     * Recycles child views when the collage is no longer needed.
     */
    fun recycle() {
        removeExtraCards(0)
    }

    /**
     * Sets the handler for attachment click events.
     * @param handler click handler for attachments.
     */
    fun setAttachmentClickListener(handler: AttachmentClickHandler?) {
        attachmentClickHandler = handler
    }

    /**
     * Sets collage data for visualization.
     * If the number of attachments exceeds the limit - hides them and shows a counter
     * @param attachments list of attachment view models.
     */
    fun setCollageData(attachments: List<AttachmentVM>) {
        val cards = attachments.take(COLLAGE_CARD_LIMIT)
        // Attachments beyond the limit, or zero: six attachments give 2, so the counter text is
        // built with 3.
        val totalCount = (attachments.size - COLLAGE_CARD_LIMIT).coerceAtLeast(0)
        hasOverflow = totalCount > 0
        // Order matters: children must match cards before bindCards casts them, and hasOverflow
        // must be set before updateCounter and bindCards read it.
        addMissingCards(cards)
        removeExtraCards(cards.size)
        updateCounter(totalCount)
        bindCards(cards)
    }

    override fun onAttachmentClick(attachmentModel: AttachmentModel) {
        attachmentClickHandler?.onAttachmentClick(attachmentModel)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // When narrower than the big size, the big card fills the width and the small one is half
        // of the width minus the margin. For example, width 200 and margin 8 give 200 and 96.
        val (bigSize, smallSize) = if (widthSize < attachmentSize) {
            widthSize to (widthSize - attachmentMargin) / 2
        } else {
            attachmentSize to attachmentSizeSmall
        }

        // A lone image or video card takes its height from its aspect ratio, while other layouts
        // use squares; every child is then measured.
        if (isSingleImageOrVideo()) sizeSingleCard(bigSize) else sizeCards(bigSize, smallSize)
        (0 until childCount).map(::getChildAt).forEach { it.measureCard() }

        // Width is the big size plus horizontal padding in every layout.
        setMeasuredDimension(
            paddingLeft + bigSize + paddingRight,
            computeMeasuredHeight(bigSize, smallSize) + paddingTop + paddingBottom
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (attachmentViewCount == 0) return

        // Two or four cards form a top pair. With four, a second pair goes below, and the visible
        // counter is placed over the fourth card.
        if (isWideLayout(firstView)) {
            layoutPair(paddingTop, firstView, secondView)
            if (attachmentViewCount == 4) {
                layoutPair(firstView.bottom + attachmentMargin, thirdView, fourthView)
                if (hasCounterView && counterView.visibility == View.VISIBLE) {
                    counterView.layoutView(fourthView.top, fourthView.left)
                }
            }
        } else {
            // With one or three cards, the first card sits alone at the padding corner; with
            // three, a pair goes below it.
            firstView.layoutViewDefault()
            if (attachmentViewCount == 3) {
                layoutPair(firstView.bottom + attachmentMargin, secondView, thirdView)
            }
        }
    }
}
