/*
 * Deletes attachments either within a business object or by local ids alone, each inside a
 * Completable on the base interactor's background schedulers. Both paths run through
 * executeOnAttachment. It catches any Exception and wraps it in an AttachmentActionException with
 * a localized delete error message. That exception goes to CommonUtils.handleException rather than
 * failing the Completable directly.
 */
package ru.gardetra.sbis.attachments.action.data

import io.reactivex.Completable
import javax.inject.Inject
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class DeleteAttachmentsUseCaseImpl @Inject constructor(
    private val attachmentProvider: DependencyProvider<Attachment>,
    private val resourceProvider: ResourceProvider
) : BaseInteractor(), DeleteAttachmentsUseCase {

    override fun delete(blObjectName: String, localIds: List<Long>): Completable {
        return Completable.fromAction {
            // Each id gets its own try block. For ids [1, 2, 3] with a failure on 2, the loop
            // still reaches 3 unless handleException throws.
            for (localId in localIds) {
                executeOnAttachment(blObjectName) { attachment ->
                    attachment.delete(blObjectName, localId)
                }
            }
        }.compose(completableBackgroundSchedulers)
    }

    override fun deleteLocal(localIds: List<Long>): Completable {
        return Completable.fromAction {
            executeWithoutObjectName { attachment ->
                attachment.deleteByIds(
                    ArrayList(localIds)
                )
            }
        }.compose(completableBackgroundSchedulers)
    }

    /**
     * The provider lookup sits inside the try, so a failure to obtain Attachment is wrapped the
     * same way as a failing operation.
     */
    private fun executeOnAttachment(blObjectName: String, function: (Attachment) -> Any?) {
        try {
            val attachment = attachmentProvider.get()
            function(attachment)
        } catch (e: Exception) {
            val exception = AttachmentActionException(
                message = e.message.orEmpty(),
                userFriendlyMessage = resourceProvider.getString(R.string.attachments_delete_unknown_error),
                blObjectName = blObjectName,
                cause = e
            )
            CommonUtils.handleException(exception)
        }
    }

    /**
     * Used by deleteLocal, which has no object name, so the wrapped exception gets an empty
     * blObjectName.
     */
    private fun executeWithoutObjectName(function: (Attachment) -> Any?) {
        executeOnAttachment("", function)
    }
}
