package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Вспомогательный класс, который настраивает общие view, используемые для отображения прикреплений в режиме REGISTRY.
 *
 * @param view инфлейтнутый [View]
 *
 */
internal class RegistryAttachmentControlsViewBinder(
    view: View,
    documentIconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep = DocumentIconParamsBuilder.create(
        view.context
    )
) : AttachmentControlsViewBinder(
        view,
        documentIconParamsBuilder
) {

    /**
     * REGISTRY mode shows no upload progress, so every call throws. Progress updates must not
     * reach this binder.
     */
    override fun updateProgress(newProgress: Int) {
        throw UnsupportedOperationException("Attachment uploading in REGISTRY mode unsupported")
    }
}
