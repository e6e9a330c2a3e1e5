package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder

import android.view.View
import androidx.annotation.Px
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.util.ParallaxScaleType
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentPreviewImageBinder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Абстрактная модель вью-холдера для отображения в списке кастомного представления модели аттача аттача.
 * Содержит неймспейсовые [CheckboxCounter] для управления отображением счетчика или галочки
 * и [ImageView] использующийся для отображения иконки тега.
 *
 * Отображает изображение c возможностью "параллакса".
 *
 * @param view кастомное вью дял отображения аттача
 * @param selectable флаг включения возможности выбора аттачей
 * @param attachmentClickListener слушатель клика по аттачу
 * @param attachmentSelectedListener слушатель выбора аттачей
 */
internal abstract class AbstractSelectableImageAttachmentViewHolder(
    view: View,
    selectable: Boolean,
    attachmentClickListener: CheckableAttachmentClickListener,
    attachmentSelectedListener: (Int, Boolean) -> Unit
) : SelectableAttachmentViewHolder(view, selectable, attachmentClickListener, attachmentSelectedListener) {

    /**
     * The same view id gets the rounded outline in the base class init.
     */
    protected val preview: SimpleDraweeView = itemView.findViewById(R.id.attachments_ui_imagePreview)
    @Px
    private val expandedWidth2 = itemView.resources
        .getDimensionPixelSize(R.dimen.attachmentsui_attachments_selection_view_item_expanded_width)
    @Px
    private val expandedHeight = itemView.resources
        .getDimensionPixelSize(R.dimen.attachmentsui_attachments_selection_view_item_expanded_height)

    /**
     * The height inside the padding. With availableWidth() it sets the aspect that
     * ParallaxScaleType crops to.
     */
    @Px
    private fun availableHeight() = expandedHeight - itemView.paddingTop - itemView.paddingBottom

    @Px
    private fun availableWidth() = expandedWidth2 - itemView.paddingLeft - itemView.paddingRight

    /**
     * Must stay below expandedWidth2 and expandedHeight, because initializers run in declaration
     * order. availableWidth() and availableHeight() read the padding once, here. Later padding
     * changes do not reach the scale type.
     */
    protected val previewImageBinder = AttachmentPreviewImageBinder(
        expandedWidth2,
        expandedHeight,
        preview,
        this::setupTypePlaceholder,
        this::onDownloadPreviewImage,
        this::onFlagsPlaceholderSet,
        ParallaxScaleType(availableWidth(), availableHeight())
    )

    /**
     * Вызывается после загрузки изображения превью.
     */
    open fun onDownloadPreviewImage(attachment: AttachmentRegisterModel, info: ImageInfo?) =
        Unit

    /**
     * Устанавливает плейсхолдер по типу аттача.
     */
    abstract fun setupTypePlaceholder(attachment: AttachmentRegisterModel, step: DocumentIconParamsBuilding.MainBuildingStep)

    /**
     * Вызывается после установки плейсхолдера флагов.
     */
    open fun onFlagsPlaceholderSet() = Unit

    /**
     * super.bind runs first, so model, click listener and counter are updated before the preview
     * binder starts on the new attachment.
     */
    override fun bind(attachment: CheckableAttachmentRegisterModel) {
        super.bind(attachment)
        previewImageBinder.bind(attachment.model)
    }
}
