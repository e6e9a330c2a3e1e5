package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.RestrictTo
import ru.gardetra.sbis.attachments.models.IGNORED_PREVIEW_FORMAT
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewPosition.POSITION_FIRST
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewPosition.POSITION_LAST
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewPosition.POSITION_LAST_AND_MORE
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewPosition.POSITION_MIDDLE
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_attachments.R

/**
 * Флаг элемента-плашки с оставшимся количеством вложений.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal const val POSITION_LAST_AND_MORE_FLAG = 786432

/**
 * Флаг, представляющий собой превью-изображение.
 */
private const val TYPE_PREVIEW = 1 shl 8

/**
 * Флаг, представляющий собой видео-изображение.
 */
private const val TYPE_VIDEO = 1 shl 9

/**
 * Флаг, представляющий собой иконку файла-вложения без предпросмотра изображения.
 */
private const val TYPE_ICON = 1 shl 10

/**
 * Разрешает относительно предоставленных параметров [type] и [mode] требуемый для вьюхолдера
 * объект [AttachmentViewBinder].
 *
 * @param view корневая вью данного вьюхолдера.
 * @param type вид контента элемента адаптера.
 * @param mode текущий режим отображения вложений.
 *
 * @throws IllegalStateException если для переданных параметров невозможно определить требуемый [AttachmentViewBinder].
 */
private fun createBinder(view: View, type: Int, mode: AttachmentsViewMode): AttachmentViewBinder = when {
    // Checked before the mode, so a "more" item gets AttachmentsMoreViewBinder in either mode.
    POSITION_LAST_AND_MORE_FLAG.hasFlag(type) -> AttachmentsMoreViewBinder(view)
    mode == AttachmentsViewMode.REGISTRY -> RegistryAttachmentControlsViewBinder(view)
    mode == AttachmentsViewMode.MESSAGE -> MessageAttachmentControlsViewBinder(view)
    else -> error("Unable to get controls binder for view type $type")
}

/**
 * Применяет к [this] вариант отступов относительно переданной позиции вложения.
 *
 * @param position маркер положения элемента вложения в коллекции.
 * @param mode текущий режим отображения элементов-вложений.
 */
internal fun View.applyMargin(position: AttachmentViewPosition, mode: AttachmentsViewMode) {
    // In REGISTRY, FIRST gets start_margin_default before it and middle_margin_default after it.
    // LAST gets middle_margin_default before it and end_margin_default after it. Two neighbouring
    // items are therefore separated by two middle margins. Any other mode and position combination
    // throws AssertionError.
    val marginStart = resources.getDimensionPixelSize(when {
        mode == AttachmentsViewMode.REGISTRY && position == POSITION_FIRST -> R.dimen.attachments_item_start_margin_default
        mode == AttachmentsViewMode.REGISTRY && position == POSITION_MIDDLE -> R.dimen.attachments_item_middle_margin_default
        mode == AttachmentsViewMode.REGISTRY && position == POSITION_LAST -> R.dimen.attachments_item_middle_margin_default
        mode == AttachmentsViewMode.REGISTRY && position == POSITION_LAST_AND_MORE -> R.dimen.attachments_item_middle_margin_default
        mode == AttachmentsViewMode.MESSAGE && position == POSITION_FIRST -> R.dimen.attachments_item_start_margin_message
        mode == AttachmentsViewMode.MESSAGE && position == POSITION_MIDDLE -> R.dimen.attachments_item_middle_margin_message
        mode == AttachmentsViewMode.MESSAGE && position == POSITION_LAST -> R.dimen.attachments_item_middle_margin_message
        mode == AttachmentsViewMode.MESSAGE && position == POSITION_LAST_AND_MORE -> R.dimen.attachments_item_middle_margin_message
        else -> throw AssertionError("Unexpected flag combination")
    })
    val marginEnd = resources.getDimensionPixelSize(when {
        mode == AttachmentsViewMode.REGISTRY && position == POSITION_FIRST -> R.dimen.attachments_item_middle_margin_default
        mode == AttachmentsViewMode.REGISTRY && position == POSITION_MIDDLE -> R.dimen.attachments_item_middle_margin_default
        mode == AttachmentsViewMode.REGISTRY && position == POSITION_LAST -> R.dimen.attachments_item_end_margin_default
        mode == AttachmentsViewMode.REGISTRY && position == POSITION_LAST_AND_MORE -> R.dimen.attachments_item_end_margin_default
        mode == AttachmentsViewMode.MESSAGE && position == POSITION_FIRST -> R.dimen.attachments_item_middle_margin_message
        mode == AttachmentsViewMode.MESSAGE && position == POSITION_MIDDLE -> R.dimen.attachments_item_middle_margin_message
        mode == AttachmentsViewMode.MESSAGE && position == POSITION_LAST -> R.dimen.attachments_item_end_margin_message
        mode == AttachmentsViewMode.MESSAGE && position == POSITION_LAST_AND_MORE -> R.dimen.attachments_item_end_margin_message
        else -> throw AssertionError("Unexpected flag combination")
    })
    // The cast fails unless the parent supplies margin-aware layout params. Params are reassigned
    // only when a margin changed, because setting layoutParams requests a new layout.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    if (params.marginStart != marginStart || params.marginEnd != marginEnd) {
        params.marginStart = marginStart
        params.marginEnd = marginEnd
        layoutParams = params
    }
}

/**
 * Определяет, является ли вложение с предоставленными [viewType] и [mode] плашкой "еще остальное количество"
 * в режиме реестра вложений.
 */
private fun isRegistryMoreItem(viewType: Int, mode: AttachmentsViewMode) =
    mode == AttachmentsViewMode.REGISTRY && POSITION_LAST_AND_MORE_FLAG.hasFlag(viewType)

/**
 * Создает и возвращает вью холдер вью для данного режима [mode].
 *
 * @param view корневая вью данного вьюхолдера.
 * @param viewType вид контента элемента адаптера.
 * @param mode текущий режим отображения вложений.
 *
 * @throws Error если для переданных параметров невозможно определить требуемый [AttachmentViewHolder].
 */
private fun createViewHolder(
    view: View,
    viewType: Int,
    mode: AttachmentsViewMode
) = when {
    // Checks run in the same order as in getContentLayout (preview, video, icon). A type with
    // several content bits therefore gets the layout and the holder of the first match, so keep
    // both orders in step.
    TYPE_PREVIEW.hasFlag(viewType) -> ImageAttachmentViewHolder(
        view,
        mode,
        createBinder(view, viewType, mode),
        isRegistryMoreItem(viewType, mode)
    )
    TYPE_VIDEO.hasFlag(viewType) -> VideoAttachmentViewHolder(
        view,
        mode,
        createBinder(view, viewType, mode),
        isRegistryMoreItem(viewType, mode)
    )
    // Here isRegistryMoreItem is passed as itemClickEnabled, so it is true only for the registry
    // "more" plate.
    TYPE_ICON.hasFlag(viewType) -> IconAttachmentViewHolder(
        view,
        createBinder(view, viewType, mode),
        isRegistryMoreItem(viewType, mode),
        mode
    )
    else -> throw AssertionError("Unable to resolve view holder type for $viewType view type")
}

/**
 * Возвращает идентификатор основного layout вьюхолдера [AttachmentViewHolder].
 *
 * @param mode текущий режим отображения вложений.
 */
@LayoutRes
private fun getItemContainerLayout(mode: AttachmentsViewMode) = when (mode) {
    // This when over the enum has no else branch, so a new mode will not compile until a container
    // layout is added here.
    AttachmentsViewMode.REGISTRY -> ru.gardetra.sbis.attachments.ui.R.layout.attachment_registry_item_container
    AttachmentsViewMode.MESSAGE -> ru.gardetra.sbis.attachments.ui.R.layout.attachment_message_item_container
}

/**
 * Возвращает идентификатор layout наполнения вью холдера относительно предоставленного [viewType].
 */
@LayoutRes
private fun getContentLayout(viewType: Int) = when {
    TYPE_PREVIEW.hasFlag(viewType) -> ru.gardetra.sbis.attachments.ui.R.layout.attachment_item_image_content
    TYPE_VIDEO.hasFlag(viewType) -> ru.gardetra.sbis.attachments.ui.R.layout.attachment_item_video_content
    // If no content flag matches, the error reports viewType masked with 0xFF00, keeping only bits
    // 8–15, where the content flags sit.
    TYPE_ICON.hasFlag(viewType) -> ru.gardetra.sbis.attachments.ui.R.layout.attachment_item_icon_content
    else -> throw AssertionError("Unexpected content type ${viewType and 0xFF00}")
}

/**
 * Возвращает идентификатор layout относительно предоставленных [viewType] и [mode].
 */
@LayoutRes
private fun getItemLayout(viewType: Int, mode: AttachmentsViewMode) = when {
    // Only the registry has a separate layout for the "more" plate. In MESSAGE mode a "more" item
    // inflates the ordinary message item layout.
    mode == AttachmentsViewMode.REGISTRY && POSITION_LAST_AND_MORE_FLAG.hasFlag(viewType) -> {
        ru.gardetra.sbis.attachments.ui.R.layout.attachment_registry_item_and_more
    }
    mode == AttachmentsViewMode.REGISTRY -> ru.gardetra.sbis.attachments.ui.R.layout.attachment_registry_item
    mode == AttachmentsViewMode.MESSAGE -> ru.gardetra.sbis.attachments.ui.R.layout.attachment_message_item
    else -> throw AssertionError("Unexpected mode $viewType and $mode")
}

/**
 * Разрешает относительно предоставленного [viewType] соответствующий вью холдер [AttachmentViewHolder]
 * с раздуваем соотвествующий ему макет относительно режима отображения вложений [mode].
 */
internal fun resolveViewHolder(group: ViewGroup, viewType: Int, mode: AttachmentsViewMode): AttachmentViewHolder {
    val inflater = LayoutInflater.from(group.context)
    // group only supplies layout params here; the container is returned without being attached to
    // it.
    val itemContainer = inflater.inflate(getItemContainerLayout(mode), group, false) as ViewGroup
    inflater.inflate(getContentLayout(viewType), itemContainer)
    // Content is inflated before the item layout, so the item layout's views come later in child
    // order and are drawn over the content.
    inflater.inflate(getItemLayout(viewType, mode), itemContainer)
    return createViewHolder(itemContainer, viewType, mode)
}

/**
 * Определяет, установлен ли у [viewType] флаг [this].
 */
private fun Int.hasFlag(viewType: Int): Boolean = this and viewType == this

/**
 * Определяет один из флагов. [TYPE_PREVIEW], [TYPE_VIDEO] или [TYPE_ICON] для предоставленного [type].
 *
 * @see TYPE_PREVIEW
 * @see TYPE_VIDEO
 * @see TYPE_ICON
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun typeFlag(type: FileUtil.FileType): Int = when (type) {
    // VIDEO maps to TYPE_VIDEO before IGNORED_PREVIEW_FORMAT is consulted. Every other type gets
    // TYPE_PREVIEW unless that set lists it, in which case it gets TYPE_ICON.
    FileUtil.FileType.VIDEO -> TYPE_VIDEO
    else -> if (IGNORED_PREVIEW_FORMAT.contains(type).not()) TYPE_PREVIEW else TYPE_ICON
}
