/*
 * Renames an attachment through the injected Attachment provider and offers deletion by delegating
 * the DeleteAttachmentsUseCase interface to the injected use case. rename runs the work lazily in
 * a Completable. Any failure becomes an AttachmentActionException with a localized message and the
 * object name, which is logged and emitted as the error.
 */
package ru.gardetra.sbis.attachments.action.data

import io.reactivex.Completable
import io.reactivex.CompletableSource
import javax.inject.Inject
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import timber.log.Timber

/**
 * Интерактор для работы с БД по операциям с вложениями.
 *
 */
internal class AttachmentActionInteractor @Inject constructor(
    private val attachmentProvider: DependencyProvider<Attachment>,
    private val resourceProvider: ResourceProvider,
    private val deleteAttachmentsUseCase: DeleteAttachmentsUseCase
) : BaseInteractor(), DeleteAttachmentsUseCase by deleteAttachmentsUseCase {

    /**
     * Nothing runs until subscription. Failures from the provider, from the rename call or from
     * the not-found check all reach onRenameError.
     */
    fun rename(blObjectName: String, localId: Long, newName: String): Completable =
        Completable.fromAction { renameAttachment(blObjectName, localId, newName) }
            .onErrorResumeNext {
                onRenameError(blObjectName, it)
            }
            .compose(completableBackgroundSchedulers)

    private fun renameAttachment(blObjectName: String, localId: Long, newName: String) {
        val isAttachmentExists = attachmentProvider.get().rename(blObjectName, localId, newName)
        // A false result means no row matched this localId. error() throws IllegalStateException,
        // so the Completable fails instead of completing.
        if (!isAttachmentExists) {
            error("Attachment by localId $localId not found in database")
        }
    }

    /**
     * The original throwable is kept as cause, and its message, or an empty string if it is null,
     * becomes message.
     */
    private fun onRenameError(blObjectName: String, throwable: Throwable): CompletableSource {
        val exception = AttachmentActionException(
            message = throwable.message.orEmpty(),
            userFriendlyMessage = resourceProvider.getString(R.string.attachments_rename_unknown_error),
            blObjectName = blObjectName,
            cause = throwable
        )
        Timber.e(exception)

        return Completable.error(exception)
    }
}
