/*
 * Fetches an attachment's link info and toggles its public access through the RightsApi from the
 * dependency provider, wrapping each blocking call in an Rx source. A fetch maps the raw LinkInfo
 * to the view model through the injected mapper. Both calls get background schedulers from
 * BaseInteractor.
 */
package ru.gardetra.sbis.attachments.attachment_link.data

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.attachments.generated.LinkInfo
import ru.gardetra.sbis.attachments.generated.RightsApi
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Реализация бизнес-логики взаимодействия с моделью данных
 */
internal class AttachmentLinkInteractorImpl @Inject internal constructor(
        private val rightsApi: DependencyProvider<RightsApi>,
        private val vmMapper: Function<LinkInfo, AttachmentLinkVM>
) : BaseInteractor(), AttachmentLinkInteractor {
    
    override fun fetchAttachmentLinkInfo(blObjectName: String, attachmentId: AttachmentId): Single<AttachmentLinkVM> {
        return Single
                .fromCallable {
                    // A null LinkInfo is turned into an IllegalStateException by error(), so the
                    // Single fails instead of passing null to the mapper; the API call runs only
                    // when the Single is subscribed.
                    rightsApi.get().getLinkInfo(attachmentId.localId, blObjectName) ?: error("LinkInfo is null")
                }
                .map(vmMapper)
                .compose(getSingleBackgroundSchedulers())
    }

    override fun changePubliclyAvailable(blObjectName: String, attachmentId: AttachmentId, publiclyAvailable: Boolean): Completable {
        return Completable
                .fromCallable {
                    // Only the local id and the flag are sent, and the callable's return value is
                    // ignored by the Completable, so only a thrown exception signals failure.
                    rightsApi.get().changeLinkPubliclyAvailable(attachmentId.localId, publiclyAvailable)
                }
                .compose(getCompletableBackgroundSchedulers())
    }
}
