/*
 * Shows attachment models in a RecyclerView, capping the visible rows at a limit computed from the
 * parent view's width and the view mode. The limit decides the row count, the margin position of
 * each row and, for the last row of an overflowing list, its view type and the "more" count passed
 * to the holder. New lists are applied by a full reset or a DiffUtil diff, upload progress arrives
 * as partial-bind payloads, and holder clicks are forwarded to the external listener.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntRange
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewPosition
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.applyMargin
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.resolveViewHolder
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.typeFlag
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsViewContract
import ru.gardetra.sbis.attachments.ui.view.register.model.DEFAULT_LIMIT_MODEL
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.attachments.ui.view.register.model.calculateLimit

/**
 * Адаптер для отображения списка вложений.
 *
 */
internal class AttachmentsAdapter : RecyclerView.Adapter<AttachmentViewHolder>(), AttachmentsViewContract, AttachmentsActionListener {

    /**
     * Set on attach and cleared on detach; while null, updateVisibleLimit leaves the limit
     * unchanged.
     */
    private var recyclerView: RecyclerView? = null

    /** Отключена ли анимация появления вложений. */
    private var fadeAnimationDisabled: Boolean = false

    /** @SelfDocumented */
    override var actionListener: AttachmentsActionListener? = null

    /** @SelfDocumented */
    var mode: AttachmentsViewMode = AttachmentsViewMode.DEFAULT

    /**
     * Список моделей вложений в реестре.
     */
    private val items: MutableList<AttachmentRegisterModel> = mutableListOf()

    /** @SelfDocumented */
    private var visibleLimit: VisibleLimitModel = DEFAULT_LIMIT_MODEL

    /**
     * Проверяет, вписываемся ли мы в заданные лимиты.
     *
     * @param model непосредственно лимит.
     *
     * @return true - если вложений не больше, чем позволяет лимит.
     */
    private fun isWithinLimit(model: VisibleLimitModel): Boolean =
        items.size < model.visibleCount || model.remainCount == 0

    /**
     * Вычисляет позицию, на которой отображается данное вложение.
     *
     * @param position позиция.
     * @return позиция.
     */
    private fun getViewPosition(position: Int): AttachmentViewPosition = when {
        position == 0 -> AttachmentViewPosition.POSITION_FIRST
        position == itemCount - 1 -> {
            // The last shown row counts as "last and more" only when items are hidden behind the
            // limit.
            val isLastAndMore = !isWithinLimit(visibleLimit)

            if (isLastAndMore) AttachmentViewPosition.POSITION_LAST_AND_MORE else AttachmentViewPosition.POSITION_LAST
        }
        else -> AttachmentViewPosition.POSITION_MIDDLE
    }

    /**
     * Пересчитывает лимит видимых вложений.
     *
     * @return true, если лимит изменился.
     */
    private fun updateVisibleLimit(): Boolean {
        // The limit is measured against the RecyclerView's parent, so nothing is recalculated
        // until the adapter is attached and that parent is a View.
        val parentView = recyclerView?.parent as? View
        var isChanged = false
        parentView?.let {
            val parentWidth = when {
                // An unmeasured parent (width 0) keeps the previous limit and reports no change.
                parentView.measuredWidth > 0 -> parentView
                else -> null
            }

            parentWidth?.let {
                // The limit is recomputed from the parent view and the current item count.
                val model = mode.calculateLimit(it, items.size)
                isChanged = visibleLimit != model
                visibleLimit = model
            }
        }

        return isChanged
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Shows at most visibleCount rows; with 7 items and visibleCount 4 this returns 4.
     */
    override fun getItemCount(): Int = if (items.size < visibleLimit.visibleCount) items.size else visibleLimit.visibleCount

    override fun getItemViewType(position: Int): Int {
        val model: AttachmentModel = items[position]

        // itemCount - 1 is the last shown row, not the last item.
        return if (position == (itemCount - 1) && !isWithinLimit(visibleLimit)) {
            // Extra bits are ORed into the type so this row's holder is created apart from holders
            // of plain rows of the same type.
            typeFlag(model.type) or 0xc0000
        } else {
            typeFlag(model.type)
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): AttachmentViewHolder = resolveViewHolder(group, viewType, mode)

    override fun onBindViewHolder(
        holder: AttachmentViewHolder,
        position: Int
    ) {
        holder.itemView.applyMargin(getViewPosition(position), mode)

        // The remaining count is refreshed on every bind from the current item count: 7 items with
        // visibleCount 4 give remainCount 3, and 4 or fewer give 0.
        visibleLimit = if (items.size > visibleLimit.visibleCount) {
            visibleLimit.copy(remainCount = items.size - visibleLimit.visibleCount)
        } else {
            visibleLimit.copy(remainCount = 0)
        }

        holder.bind(items[position], visibleLimit, this, fadeAnimationDisabled)
    }

    override fun onBindViewHolder(
        holder: AttachmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // No payload means a full bind through the two-argument overload.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            @Suppress("UNCHECKED_CAST")
            val progress = (payloads as List<Int>).maxOrNull()!!
            // Payloads are progress values queued by updateProgress; if several are queued before
            // the bind, the highest is shown.
            holder.updateProgress(progress)
        }
    }

    override fun submitList(list: List<AttachmentRegisterModel>?) {
        // With no old items or an empty new list there is nothing to diff, so the whole list is
        // reset.
        if (items.isEmpty() || list.isNullOrEmpty()) {
            items.replace(list)
            notifyDataSetChanged()
        } else {
            val diffUtil = AttachmentRegisterModelItemDiffCallback(items, list)
            // The diff is computed against the current items before they are replaced; replacing
            // first would compare the new list with itself.
            val result = DiffUtil.calculateDiff(diffUtil)
            items.replace(list)
            // Updates are dispatched after the replacement so the rebinds triggered by the diff
            // read the new items.
            result.dispatchUpdatesTo(this)
        }
    }

    /**
     * Обновляет прогресс выгрузки выбранного на сервер вложения.
     *
     * @param id            идентификатор вложения.
     * @param progressValue текущий процент выгрузки вложения.
     */
    override fun updateProgress(
        id: UUID,
        @IntRange(from = 0, to = 100) progressValue: Int
    ) {
        // Throws IllegalStateException when called in any other mode.
        check(mode == AttachmentsViewMode.MESSAGE) { "Attachments uploading supported only in MESSAGE mode" }
        // Every item whose disk id matches and whose upload is in progress gets the new value.
        items.listIterator().withIndex().forEach { pair ->
            pair.value.state.let { state ->
                if (pair.value.id.diskUuid == id && state is UploadState.InProcessing) {
                    // The progress is stored in the model's state so a later full bind shows it
                    // too.
                    state.startProgress = progressValue
                    // Passing the value as a payload makes the adapter take the partial-bind path
                    // and only update progress.
                    notifyItemChanged(pair.index, progressValue)
                }
            }
        }
    }

    /**
     * Сигнализирует об изменении размеров контейнера.
     */
    fun onContainerSizeChanged() {
        val isLimitChanged = updateVisibleLimit()
        // Rows are rebound only when the recalculated limit differs from the old one.
        if (isLimitChanged) notifyDataSetChanged()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cleared so the adapter keeps no reference to a RecyclerView it has left.
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun disableFadeAnimation() {
        // Read on each bind; there is no way to turn the animation back on.
        fadeAnimationDisabled = true
    }

    override fun onAttachmentClick(position: Int) {
        // Clicks from holders are forwarded; with no listener set they are dropped.
        actionListener?.onAttachmentClick(position)
    }

    override fun onMoreAttachmentsClick(position: Int) {
        actionListener?.onMoreAttachmentsClick(position)
    }

    override fun onDeleteAttachmentClick(position: Int) = actionListener?.onDeleteAttachmentClick(position) ?: Unit

    /**
     * Заменяет содержимое списка новыми вложениями.
     *
     * @param newList новый список вложений.
     */
    private fun MutableList<AttachmentRegisterModel>.replace(newList: List<AttachmentRegisterModel>?) {
        this.clear()
        // A null list clears the items.
        this.addAll(newList.orEmpty())
    }
}
