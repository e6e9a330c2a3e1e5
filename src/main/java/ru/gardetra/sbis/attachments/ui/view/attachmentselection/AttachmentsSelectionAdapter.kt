package ru.gardetra.sbis.attachments.ui.view.attachmentselection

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
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder.SelectableAttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder.SelectableIconAttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder.SelectableImageAttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder.SelectableVideoAttachmentViewHolder
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.utils.extentions.getMargins

/**
 * Адаптер для отображения вложений с возможностью выбора.
 */
internal class AttachmentsSelectionAdapter : RecyclerView.Adapter<SelectableAttachmentViewHolder>(),
    CheckableAttachmentClickListener {

    private var checkableClickListener: CheckableAttachmentClickListener? = null
    /**
     * Must be set through setAttachmentSelectedListener before the first onCreateViewHolder.
     * Otherwise reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var attachmentSelectedListener: ((attachmentPosition: Int) -> Unit)

    /**
     * Типы отображения вложений.
     */
    enum class AttachmentViewType {
        // The view type integer is the ordinal, and onCreateViewHolder maps it back through
        // values(). Both directions have to stay ordinal-based, and each new entry needs a branch
        // in every when below.
        PREVIEW,
        VIDEO,
        ICON
    }

    /**
     * Ширина ячейки со вложением в px.
     */
    @Px
    var previewWidth = 0

    /**
     * Высота ячейки со вложением в px.
     */
    @Px
    var previewHeight = 0

    /**
     * Размер области для размещения чекбокса.
     */
    @Px
    var checkboxAreaSize = 0

    /**
     * Отступ между ячейками со вложениями.
     */
    @Px
    internal var itemMarginHorizontal = 0

    /**
     * Признак того, что для вложения нужно вычислить ширину отображения,
     * с сохранением его пропорций сторон.
     */
    var adjustItemWidth = false

    private val items = mutableListOf<CheckableAttachmentRegisterModel>()

    /**
     * Признак включения в item checkbox для выбора / отмены выбора.
     */
    var checkable = true

    /**
     * Отрисовывать ли обводку у элемента
     */
    var itemStrokeEnabled = true

    /**
     * Количество элементов.
     */
    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = getViewType(items[position].model.type)

    /**
     * Получить тип отображения вложения по типу файла.
     */
    private fun getViewType(fileType: FileUtil.FileType): Int =
        when (fileType) {
            // Video always gets VIDEO, even when its type is in IGNORED_PREVIEW_FORMAT. Other
            // types in that set fall back to ICON.
            FileUtil.FileType.VIDEO -> AttachmentViewType.VIDEO
            else -> if (!IGNORED_PREVIEW_FORMAT.contains(fileType)) AttachmentViewType.PREVIEW else AttachmentViewType.ICON
        }.ordinal

    /**
     * Назначить слушатель выбора вложения.
     */
    internal fun setAttachmentSelectedListener(listener: (attachmentPosition: Int) -> Unit) {
        attachmentSelectedListener = listener
    }

    fun setCheckableAttachmentClickListener(listener: CheckableAttachmentClickListener) {
        checkableClickListener = listener
    }

    /**
     * Установить новый набор вложений к отображению.
     */
    @Suppress("UNCHECKED_CAST")
    fun submitList(attachments: List<CheckableAttachmentRegisterModel>) {
        // DiffCallBack takes untyped comparators. Both lists hold only
        // CheckableAttachmentRegisterModel, so the cast callback receives only those. Contents are
        // compared with equals.
        val diffItemCallback = CheckableAttachmentRegisterModel.areItemsTheSame as (Any, Any) -> Boolean
        val itemDiffCallback = DiffCallBack(
            items,
            attachments,
            diffItemCallback,
            { old: Any, new: Any -> old == new }
        )

        // The diff must be computed before items is cleared, because DiffCallBack was given the
        // items list itself as the old list. Updates are dispatched after the swap, so rebinding
        // reads the new data.
        val diffResult = DiffUtil.calculateDiff(itemDiffCallback)
        items.clear()
        items.addAll(attachments)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Передать нажатие на вложение слушателю и, если он обновил состояние выбора,
     * сохранить новое состояние у элемента.
     */
    override fun updateCheckStateOnAttachmentClick(
        position: Int,
        isChecked: Boolean
    ): Boolean {
        var isCheckedStateUpdated = false
        checkableClickListener?.apply {
            isCheckedStateUpdated = updateCheckStateOnAttachmentClick(position, isChecked)
            // The new state is stored only when the listener accepted it. With no listener, the
            // click is rejected and false is returned.
            if (isCheckedStateUpdated) items[position].isChecked = isChecked
        }
        return isCheckedStateUpdated
    }

    /**
     * Применить отступ у элемента.
     */
    private fun applyItemMargin(view: View, position: Int) {
        // Only items after the first get a start margin, so space appears only between cells. For
        // example, with a margin of 8, positions 0, 1, 2 get 0, 8, 8.
        val targetHorizontalMargin = if (position > 0) {
            itemMarginHorizontal
        } else 0
        // Layout params are changed only when the margin differs, to avoid requesting a layout on
        // every bind.
        if (view.getMargins().start != targetHorizontalMargin) {
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = targetHorizontalMargin }
        }
    }

    /**
     * Создать дочерний элемент для ячейки адаптера.
     * @param parent ViewGroup в который будет добавлен дочерний элемент.
     * @param viewType Тип отображения вложения.
     */
    private fun inflateItemView(
        parent: ViewGroup,
        viewType: AttachmentViewType
    ): View {
        val inflater = LayoutInflater.from(parent.context)
        // Passing parent with attachToRoot false gives the item layout params of the parent's
        // type, which are then overwritten with the preview size.
        val item = inflater.inflate(R.layout.attachment_registry_item_container, parent, false) as ViewGroup

        // Создание top area
        inflater.inflate(getItemLayoutRes(viewType), item)
        // Создание bottom area
        inflater.inflate(R.layout.attachments_selection_checkbox, item)

        // Применить размеры
        item.layoutParams.apply {
            // Every cell gets the preview size, including ICON cells.
            width = previewWidth
            height = previewHeight
        }
        return item
    }

    /**
     * Получить ресурс (xml) контента вложения в соответствии с типом.
     * @param viewType Тип отображения вложения.
     */
    @LayoutRes
    private fun getItemLayoutRes(viewType: AttachmentViewType): Int =
        when (viewType) {
            AttachmentViewType.PREVIEW -> R.layout.attachment_item_image_content
            AttachmentViewType.ICON -> R.layout.attachment_item_icon_content
            AttachmentViewType.VIDEO -> R.layout.attachment_item_video_content
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableAttachmentViewHolder {
        val attachmentViewType = AttachmentViewType.values()[viewType]
        val item = inflateItemView(parent, attachmentViewType)
        return when (attachmentViewType) {
            AttachmentViewType.PREVIEW -> SelectableImageAttachmentViewHolder(
                item,
                previewWidth,
                previewHeight,
                checkboxAreaSize,
                checkable,
                itemStrokeEnabled,
                adjustItemWidth,
                this,
                attachmentSelectedListener
            )
            AttachmentViewType.VIDEO -> SelectableVideoAttachmentViewHolder(
                item,
                previewWidth,
                previewHeight,
                checkboxAreaSize,
                checkable,
                itemStrokeEnabled,
                adjustItemWidth,
                this,
                attachmentSelectedListener
            )
            // The icon holder gets no preview dimensions or adjustItemWidth; its size comes only
            // from the container set in inflateItemView.
            AttachmentViewType.ICON -> SelectableIconAttachmentViewHolder(
                item,
                checkboxAreaSize,
                checkable,
                itemStrokeEnabled,
                this,
                attachmentSelectedListener
            )
        }
    }

    override fun onBindViewHolder(holder: SelectableAttachmentViewHolder, position: Int) {
        holder.bind(items[position])
        // Applied on every bind because a recycled holder can come back at position 0 or at a
        // later position.
        applyItemMargin(holder.itemView, position)
    }
}
