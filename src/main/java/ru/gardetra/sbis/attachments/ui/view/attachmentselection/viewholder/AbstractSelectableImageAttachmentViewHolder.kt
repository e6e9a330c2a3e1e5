/*
 * Adds a Fresco preview image to the selectable holder and sizes the item to fit that preview. All
 * image work goes to an AttachmentPreviewImageBinder, which is built with this holder's width and
 * height limits, the preview view and three callbacks: the subclass's type placeholder, the
 * optional flags hook and the resize handler below. On bind, the base class first stores the model
 * and the click state, then the binder gets the inner attachment model.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder

import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.Px
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import kotlin.math.roundToInt
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentPreviewImageBinder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Базовый класс для создания вьюхолдеров вложений с чек-боксом и изображением, например: видео, изображения.
 *
 * @property maxWidthPx наибольшая разрешённая ширина медиа-вложения.
 */
internal abstract class AbstractSelectableImageAttachmentViewHolder(
    view: View,
    @Px
    protected val maxWidthPx: Int,
    @Px
    private val heightPx: Int,
    @Px
    private val minWidthPx: Int,
    selectable: Boolean,
    hasCheckboxPaddings: Boolean,
    private val resizeToPreview: Boolean,
    attachmentClickListener: CheckableAttachmentClickListener,
    attachmentSelectedListener: (Int) -> Unit
) : SelectableAttachmentViewHolder(view, minWidthPx, selectable, hasCheckboxPaddings, attachmentClickListener, attachmentSelectedListener) {

    /**
     * Must stay declared above imageBinder, because property initializers run in declaration order
     * and the binder is constructed with this view.
     */
    val preview: SimpleDraweeView = itemView.findViewById(R.id.attachments_ui_imagePreview)

    /**
     * Empty by default and passed to the binder as a callback; subclasses override it to adjust
     * their own views, for example by hiding an overlay icon.
     */
    protected open fun onFlagsPlaceholderSet() {}

    /**
     * Строитель изображения вложения.
     */
    protected val imageBinder = AttachmentPreviewImageBinder(
        maxWidthPx, heightPx, preview,
        ::setupTypePlaceholder, ::onDownloadPreviewImage, ::onFlagsPlaceholderSet
    )

    /**
     * Метод привязки данных к вложению.
     */
    @CallSuper
    override fun bind(attachment: CheckableAttachmentRegisterModel) {
        // Runs first so that the model, the click listener and the checkbox state are set before
        // the image binder starts on the same item.
        super.bind(attachment)
        imageBinder.bind(attachment.model)
    }

    /**
     * Выполняет настройку отображения заглушки вложения в соответствии с его типом.
     */
    protected abstract fun setupTypePlaceholder(attachment: AttachmentRegisterModel, iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep)

    /**
     * Подгоняет ширину элемента под пропорции загруженного превью в пределах допустимых размеров.
     */
    private fun onDownloadPreviewImage(model: AttachmentRegisterModel, imageInfo: ImageInfo?) {
        // With no image info, or with resizing turned off, the item keeps whatever width its
        // layout already has.
        if (imageInfo == null || resizeToPreview.not()) return
        // The ratio is taken from the loaded image itself, not from the attachment model.
        val aspectRatio = imageInfo.run { width.toFloat() / height }

        // Worked example: heightPx 200 and a 1600x900 image give a ratio of about 1.778, so 355.6
        // rounds to 356 and is then clamped. Because the upper bound is applied last, maxWidthPx
        // wins if it is ever smaller than minWidthPx.
        val imageWidth = (heightPx * aspectRatio)
            .roundToInt()
            .coerceAtLeast(minWidthPx)
            .coerceAtMost(maxWidthPx)

        // Assigning layoutParams requests a new layout, so the assignment is skipped when the
        // width already matches.
        if (itemView.layoutParams.width != imageWidth) {
            itemView.layoutParams = itemView.layoutParams.apply {
                width = imageWidth
            }
        }
    }

}
