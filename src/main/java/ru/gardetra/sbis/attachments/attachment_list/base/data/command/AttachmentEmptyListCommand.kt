/*
 * A list command that never loads data. list and refresh both emit a single PagedListResult built
 * from an empty list and false, produced on BaseInteractor's background schedulers. Subscribing to
 * refresh events returns EmptySubscription.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.command

import io.reactivex.Observable
import javax.inject.Inject
import ru.gardetra.sbis.attachments.base.data.EmptySubscription
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription

internal class AttachmentEmptyListCommand<VM> @Inject constructor() : BaseInteractor(),
    BaseListObservableCommand<PagedListResult<VM>, AttachmentFilter, DataRefreshedAttachmentCallback> {

    override fun list(filter: AttachmentFilter): Observable<PagedListResult<VM>> {
        // list delegates to refresh, so both paths give the same empty page.
        return refresh(filter)
    }

    override fun refresh(filter: AttachmentFilter): Observable<PagedListResult<VM>> =
        Observable.fromCallable { emptyResult<VM>() }
            .compose(getObservableBackgroundSchedulers())

    /**
     * The callback is neither stored nor invoked.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedAttachmentCallback): Observable<Subscription> = Observable.just(EmptySubscription)
    
    companion object {
        @Suppress("NOTHING_TO_INLINE")
        private inline fun <T> emptyResult() = PagedListResult(emptyList<T>(), false)
    }
}
