/*
 * Feeds a horizontal RecyclerView with attachment items. Each item is built as a common container
 * holding a content layout for its kind (image preview, video or icon) plus overlay elements. The
 * items live in `attachments`, and `submitList` replaces that list after diffing old against new.
 * View holders send clicks back through this adapter to the outside listener and call `revealItem`
 * to scroll via the layout manager. `layoutManager` must be assigned before `setCheckable` or
 * `revealItem` run. Expansion handling exists only after the adapter is attached to a
 * RecyclerView.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.models.IGNORED_PREVIEW_FORMAT
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder.SelectableAttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder.SelectableIconAttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder.SelectableImageAttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder.SelectableVideoAttachmentViewHolder
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.utils.extentions.margins

/**
 * Адаптер для формирования вьюшек-вложений в [AttachmentsSelectionView].
 */
internal class AttachmentsSelectionAdapter :
    RecyclerView.Adapter<SelectableAttachmentViewHolder>(),
    AttachmentsSelectionViewContract,
    CheckableAttachmentClickListener {

    /**
     * Holds the RecyclerView only while attached and is null after detach; used to look up view
     * holders by adapter position.
     */
    private var recyclerView: RecyclerView? = null
    private var clickListener: CheckableAttachmentClickListener? = null
    /**
     * Created on attach; until then `setExpansionFraction`, `onViewAttachedToWindow` and the
     * selected branch of `revealItem` do nothing.
     */
    private var expansionHelper: MenuAttachmentsExpansionHelper? = null

    /**
     * Start margin in pixels given to every item except the first; the view fills it from a
     * dimension resource.
     */
    @Px
    internal var itemMarginHorizontal: Int = 0

    /**
     * Lateinit: reading it before the view assigns it throws, so `setCheckable` and `revealItem`
     * depend on that assignment.
     */
    lateinit var layoutManager: HorizontalShiftLayoutManager

    /**
     * Mutated in place by `submitList`, so it always mirrors what the adapter reports.
     */
    val attachments: MutableList<CheckableAttachmentRegisterModel> = mutableListOf()

    /**
     * Passed by value into each holder at creation, so holders created before a change keep the
     * earlier value.
     */
    private var checkable: Boolean = true

    /**
     * Content and overlay are inflated into the container in that order, so the overlay is added
     * after the content.
     */
    private fun inflateItemView(parent: ViewGroup, viewType: ViewType): View {
        val inflater = LayoutInflater.from(parent.context)
        val root = inflater.inflate(R.layout.attachment_selection_item_container, parent, false) as ViewGroup
        inflater.inflate(getContentLayoutRes(viewType), root)
        inflater.inflate(R.layout.attachments_selection_overlay_elements, root)
        return root
    }

    @LayoutRes
    private fun getContentLayoutRes(viewType: ViewType) = when (viewType) {
        ViewType.PREVIEW -> R.layout.attachment_item_image_content
        ViewType.VIDEO -> R.layout.attachment_item_video_content
        ViewType.ICON -> R.layout.attachment_item_icon_content
    }

    /**
     * Получить вид, ассоциированный с viewType.
     *
     * @param viewType идентификатор вида
     */
    private fun viewTypeAt(viewType: Int) = ViewType.values()[viewType]

    /**
     * Найти все созданные вьюхолдеры.
     */
    private fun getAttachedViewHolders(): List<SelectableAttachmentViewHolder> {
        val viewHolders = mutableListOf<SelectableAttachmentViewHolder>()
        // Positions whose holder is not currently laid out return null and are skipped. The cast
        // relies on every holder coming from this adapter.
        for (i in 0 until attachments.size) {
            recyclerView?.findViewHolderForAdapterPosition(i)?.let {
                viewHolders.add(it as SelectableAttachmentViewHolder)
            }
        }
        return viewHolders
    }

    /**
     * Определить вид, который будет использоваться для вью-холдера, отображающего аттач.
     *
     * @param type тип файла, характерезующего вид.
     * @return идентификатор вида, ассоциированный с типом аттача
     */
    fun resolveViewType(type: FileUtil.FileType): Int {
        // Video always maps to VIDEO; any other type becomes ICON if listed in
        // `IGNORED_PREVIEW_FORMAT`, otherwise PREVIEW.
        val typeAttachment = when (type) {
            FileUtil.FileType.VIDEO -> ViewType.VIDEO
            else -> if (type in IGNORED_PREVIEW_FORMAT) ViewType.ICON else ViewType.PREVIEW
        }
        // The ordinal is turned back into the enum by `viewTypeAt`, so the view type int is only
        // meaningful for this enum's order.
        return typeAttachment.ordinal
    }

    /**
     * Выполнить прокрутку к отображаемому адаптеру элементу, экспонирующуе его в лейаут.
     *
     * @param selectedItemPosition позиция элемента
     * @param selected флаг выбора.
     */
    fun revealItem(selectedItemPosition: Int, selected: Boolean) {
        // Selecting stores a scroll amount for the expansion helper to use later; deselecting
        // moves the item to the nearest edge right away.
        if (selected) expansionHelper?.pendingExpandedScrollAmount =
            layoutManager.getScrollAmountToEnsureExpandedViewFullyVisible(selectedItemPosition)
        else layoutManager.moveItemToClosestEdgeWithOffset(selectedItemPosition)
    }

    /**
     * Применить маргин вью-холдера из-расчета его расположения в колении.
     *
     * @param itemView вью.
     * @param itemPosition позиция вью.
     */
    fun applyItemMargin(itemView: View, itemPosition: Int) {
        // With an 8px margin, position 0 gets 0 and position 3 gets 8. An unchanged margin returns
        // early without touching layout params.
        val targetMargin = if (itemPosition > 0) itemMarginHorizontal else 0
        if (itemView.margins.start == targetMargin) return
        itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = targetMargin }
    }

    //region [Контракт Adapter]
    override fun getItemCount(): Int = attachments.size

    /**
     * The view type is recomputed from the attachment's file type on every call.
     */
    override fun getItemViewType(position: Int) = resolveViewType(
        attachments[position].model.type
    )

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // A new helper is made on each attach, using the RecyclerView's resources.
        expansionHelper = MenuAttachmentsExpansionHelper(recyclerView.resources)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }
    //endregion

    //region [Реализация AttachmentsSelectionViewContract]
    override fun setCheckable(checkable: Boolean) {
        this.checkable = checkable
        // Turning checking off also disables the layout manager.
        layoutManager.isEnabled = checkable
    }

    override fun setCheckableAttachmentClickListener(listener: CheckableAttachmentClickListener) {
        clickListener = listener
    }

    override fun setExpansionFraction(fraction: Float) {
        expansionHelper?.setExpansionFraction(
            recyclerView,
            getAttachedViewHolders(),
            fraction
        )
    }

    override fun submitList(attachments: List<CheckableAttachmentRegisterModel>) {
        // The diff runs against the old contents before they are cleared. Items are matched by
        // attachment id, and contents by data class equality.
        val diff = DiffUtil.calculateDiff(
            DiffCallBack(
                this.attachments, attachments, CheckableAttachmentRegisterModel.areItemsTheSame,
                ContentsEqualityComparator
            )
        )
        // The list is swapped before dispatch so that item counts match when the change
        // notifications arrive.
        this.attachments.clear()
        this.attachments.addAll(attachments)

        diff.dispatchUpdatesTo(this)
    }
    //endregion

    //region [Реализация CheckableAttachmentClickListener]
    override fun updateCheckStateOnAttachmentClick(
        position: Int,
        isContentClick: Boolean
    ): Int {
        // Returns 0 when no listener is set.
        return clickListener?.updateCheckStateOnAttachmentClick(position, isContentClick) ?: 0
    }
    //endregion

    override fun onBindViewHolder(holder: SelectableAttachmentViewHolder, position: Int) {
        holder.bind(attachments[position])
        // The margin is reapplied on every bind because a holder can be rebound at a different
        // position.
        applyItemMargin(holder.itemView, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableAttachmentViewHolder {
        val mappedViewType = viewTypeAt(viewType)
        val view = inflateItemView(parent, mappedViewType)
        // Every holder gets this adapter as its click listener and `revealItem` as its scroll
        // callback.
        return when (mappedViewType) {
            ViewType.PREVIEW -> SelectableImageAttachmentViewHolder(
                view,
                checkable,
                this,
                ::revealItem
            )

            ViewType.VIDEO -> SelectableVideoAttachmentViewHolder(
                view,
                checkable,
                this,
                ::revealItem
            )

            ViewType.ICON -> SelectableIconAttachmentViewHolder(
                view,
                checkable,
                this,
                ::revealItem
            )
        }
    }

    override fun onViewAttachedToWindow(holder: SelectableAttachmentViewHolder) {
        // Brings a holder that just appeared in line with the helper's current expansion state.
        expansionHelper?.updateState(holder)
    }

    /** Краткая информация о виде. */
    private enum class ViewType {

        PREVIEW, VIDEO, ICON
    }

    /**
     * Compares using `equals`, which for the data class model covers both the attachment and
     * `checkOrder`.
     */
    private object ContentsEqualityComparator: (Any, Any) -> Boolean {

        override fun invoke(old: Any, new: Any) = old == new
    }
}
