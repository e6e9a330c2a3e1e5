package ru.gardetra.sbis.attachments.attachment_link.ui.mapper

import io.reactivex.functions.Function

import javax.inject.Inject

import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.attachments.generated.LinkInfo

/**
 * Превращает ссылку на вложение из контроллера во view-модель экрана ссылки (переключение доступа ещё не идёт).
 */
internal class AttachmentLinkVMMapper @Inject constructor() : Function<LinkInfo, AttachmentLinkVM> {

    override fun apply(linkInfo: LinkInfo): AttachmentLinkVM =
        AttachmentLinkVM(
            link = linkInfo.url,
            publiclyAvailable = linkInfo.publiclyAvailable,
            canSwitchPubliclyAvailable = linkInfo.canSwitchPubliclyAvailable,
            onPubliclyAvailableSwitching = false
        )
}
