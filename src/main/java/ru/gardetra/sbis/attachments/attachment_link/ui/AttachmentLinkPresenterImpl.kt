/*
 * Loads the attachment's link info through the interactor and hands it to the base card presenter,
 * turning load failures into LoadDataException types. It also lets the user copy the link or
 * toggle public availability. A toggle marks the view model as switching and redraws, then sends
 * the inverted flag to the interactor. Success stores the new flag and failure shows an error;
 * both clear the switching mark and redraw. The copy and toggle actions do nothing while viewModel
 * is null.
 */
package ru.gardetra.sbis.attachments.attachment_link.ui

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.data.event.AttachmentLinkCopiedEvent
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter

/**
 * Основная имплементация [AttachmentLinkPresenter].
 */
internal class AttachmentLinkPresenterImpl @Inject constructor(
    private val errorHandler: AttachmentLinkErrorHandler,
    private val interactor: AttachmentLinkInteractor,
    private val attachmentEventManager: AttachmentEventManager,
    private val clipboardManager: ClipboardManager,
    private val blObjectName: String,
    private val attachmentId: AttachmentId
) : AbstractCardPresenter<AttachmentLinkView, AttachmentLinkVM, StubViewContent>(errorHandler),
    AttachmentLinkPresenter {

    /**
     * Holds the current toggle subscription. Setting a new one disposes the previous one, so a
     * second click made before the first request completes drops the earlier request's callbacks.
     */
    private val switchDisposable = SerialDisposable()

    override fun onCopyLinkBtnClick() {
        viewModel?.let {
            clipboardManager.copyToClipboard(it.link, R.string.attachments_link_copied)
            // The copied event goes out only after the clipboard call and carries the attachmentId
            // given to this presenter.
            attachmentEventManager.sendEvent(AttachmentLinkCopiedEvent(attachmentId))
        }
    }

    override fun onPubliclyAvailableSwitcherClick() {
        viewModel?.let { vm ->
            vm.onPubliclyAvailableSwitching = true
            // Redraws before the request starts so the view shows the in-progress state at once.
            mView?.displayData(vm)

            // The flag is inverted locally. If publiclyAvailable is false, true is requested, and
            // on success this same value is stored rather than re-read from the server.
            val newPubliclyAvailable = !vm.publiclyAvailable
            switchDisposable.set(
                interactor.changePubliclyAvailable(blObjectName, attachmentId, newPubliclyAvailable)
                    .subscribe(
                        { applyPubliclyAvailable(newPubliclyAvailable) },
                        ::onSwitchError
                    )
            )
        }
    }

    /**
     * The refresh argument is not used. Each call fetches again, and any error is replaced by a
     * LoadDataException from toLoadDataSource.
     */
    override fun getContentSource(refresh: Boolean): Observable<AttachmentLinkVM> =
        interactor.fetchAttachmentLinkInfo(blObjectName, attachmentId)
            .toObservable()
            .onErrorResumeNext { error: Throwable -> toLoadDataSource(error) }

    override fun initializeLoadingProcess() {
        startLoading(true, true)
    }

    override fun onDestroy() {
        // Stops a pending toggle from reaching the view after destroy. Once disposed, any later
        // set on this SerialDisposable disposes the new subscription immediately.
        switchDisposable.dispose()
    }

    private fun applyPubliclyAvailable(publiclyAvailable: Boolean) {
        viewModel?.let { vm ->
            vm.onPubliclyAvailableSwitching = false
            // The switching mark is cleared and the new flag is stored before a single redraw.
            vm.publiclyAvailable = publiclyAvailable
            mView?.displayData(vm)
        }
    }

    private fun onSwitchError(throwable: Throwable) {
        viewModel?.let { vm ->
            vm.onPubliclyAvailableSwitching = false
            mView?.let {
                // The message comes from the error handler for this throwable and is shown before
                // the redraw that clears the switching mark.
                it.showError(errorHandler.changePubliclyAvailableErrorMessage(throwable))
                it.displayData(vm)
            }
        }
    }

    /**
     * A NetworkException becomes NO_INTERNET_CONNECTION. An AttachmentException becomes NOT_FOUND
     * with its user message. Any other error becomes NOT_FOUND without a message.
     */
    private fun toLoadDataSource(error: Throwable): ObservableSource<out AttachmentLinkVM> {
        return Observable.error(
            when (error) {
                is NetworkException -> LoadDataException(LoadDataException.Type.NO_INTERNET_CONNECTION)
                is AttachmentException -> LoadDataException(LoadDataException.Type.NOT_FOUND, error.errorUserMessage)
                else -> LoadDataException(LoadDataException.Type.NOT_FOUND)
            }
        )
    }
}
