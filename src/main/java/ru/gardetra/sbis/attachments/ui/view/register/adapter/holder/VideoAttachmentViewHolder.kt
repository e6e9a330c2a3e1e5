package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View
import android.widget.ImageView
import com.facebook.imagepipeline.image.ImageInfo
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.setupVideoPlaceholder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Вью холдер для прикрепления-видео.
 *
 * @param view        итем с заглушкой на прикрепление файла
 * @param mode        режим отображения прикреплений.
 * @param controlsBinder интерфейс, реализующий отображение данных из [AttachmentRegisterModel] в UI.
 */
internal class VideoAttachmentViewHolder(
        view: View,
        mode: AttachmentsViewMode,
        controlsBinder: AttachmentViewBinder,
        isOptionEnabled: Boolean
) : AbstractImageAttachmentViewHolder(
        view,
        mode,
        controlsBinder,
        isOptionEnabled
) {

    /** Иконка воспроизведения видео */
    val playIcon: ImageView = itemView.findViewById(R.id.attachments_ui_playIcon)

    override fun onFlagsPlaceholderSet() {
        super.onFlagsPlaceholderSet()
        // Besides the base handling, the flags placeholder hides the play icon.
        playIcon.visibility = View.GONE
    }

    override fun setupTypePlaceholder(attachment: AttachmentRegisterModel, iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep) {
        // The attachment and icon builder are ignored here, so every video gets the same
        // placeholder, which also sets playIcon.
        setupVideoPlaceholder(preview, playIcon)
    }

    /**
     * Intentionally empty, because a video does nothing with the downloaded preview.
     */
    override fun onDownloadPreviewImage(attachment: AttachmentRegisterModel, info: ImageInfo?) { /*Нужны только для image*/ }
}
