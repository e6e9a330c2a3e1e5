/*
 * Dagger bindings that map the link screen's interfaces to their implementations, each scoped to
 * the screen's component so one instance is shared inside it.
 */
package ru.gardetra.sbis.attachments.attachment_link.di

import dagger.Binds
import dagger.Module
import io.reactivex.functions.Function
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractorImpl
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkPresenter
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkPresenterImpl
import ru.gardetra.sbis.attachments.attachment_link.ui.mapper.AttachmentLinkVMMapper
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.attachments.generated.LinkInfo

/**
 * Dagger-модуль для экрана управления ссылкой
 */
@Module
internal interface AttachmentLinkDIModule {

    @Binds
    @AttachmentLinkDIScope
    fun asPresenter(presenter: AttachmentLinkPresenterImpl): AttachmentLinkPresenter

    @Binds
    @AttachmentLinkDIScope
    fun asInteractor(interactor: AttachmentLinkInteractorImpl): AttachmentLinkInteractor

    /**
     * The interactor asks only for a plain Rx Function from LinkInfo to AttachmentLinkVM; this
     * binding makes that AttachmentLinkVMMapper, so swapping the mapper happens here.
     */
    @Binds
    @AttachmentLinkDIScope
    fun asVMMapper(vmMapper: AttachmentLinkVMMapper): Function<LinkInfo, AttachmentLinkVM>
}
