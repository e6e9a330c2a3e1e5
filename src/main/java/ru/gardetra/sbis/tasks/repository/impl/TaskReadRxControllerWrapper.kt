/*
 * Reads one task card for a document and publishes it as a document update. emit builds a read
 * filter from the stored read arguments, reads through TaskCards, maps the model with
 * TaskModelMapper and wraps it in UpdatesResult for the base emit. shouldEmit accepts only
 * notification parameters equal to this document's uuid. createFilter sits in the companion and
 * takes the arguments explicitly.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.repository.impl.RxControllerWrapper
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ExecuteButtonOperationType
import ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.TaskCards
import ru.gardetra.sbis.tasks.repository.impl.mapper.TaskModelMapper

internal class TaskReadRxControllerWrapper(private val readArgs: DocumentRepository.ReadArgs) :
    RxControllerWrapper<UUID, DocumentRepository.UpdatesResult>() {

    private val taskMapper = TaskModelMapper()

    @WorkerThread
    override fun emit(isNeedSync: Boolean) {
        // The read and the mapping sit inside a lambda passed to the base emit, so that method
        // decides when they run.
        emit {
            DocumentRepository.UpdatesResult(
                taskMapper.invoke(TaskCards.instance().read(createFilter(readArgs, isNeedSync)))
            )
        }
    }

    override fun shouldEmit(params: UUID): Boolean {
        return params == readArgs.documentUuid
    }

    companion object {

        @Throws(SbisException::class)
        fun createFilter(args: DocumentRepository.ReadArgs, isNeedSync: Boolean): ReadFilterForTaskCardsFactory {
            val filterBuilder = ReadFilterForTaskCardsFactory.getObject()
            filterBuilder.setDocUuid(args.documentUuid)
            // setEventUuid is called only when an event uuid is present.
            args.eventUuid?.let(filterBuilder::setEventUuid)

            // Uuids adds the crypto read operation only when canCryptoRun is true. SubDoc reads in
            // the SUBTASKS registry, linked to the parent document. Registry picks the branch from
            // the registry type and passes the folder along.
            when (args) {
                is DocumentRepository.ReadArgs.Uuids -> {
                    if (args.canCryptoRun) {
                        filterBuilder.setReadForOperation(ExecuteButtonOperationType.CRYPTO)
                    }
                }

                is DocumentRepository.ReadArgs.SubDoc -> {
                    filterBuilder.setLinkedDocument(args.linkedDocumentUuid)
                    filterBuilder.setOwnerFace(args.ownerFaceUuid)
                    filterBuilder.setRegistry(BranchType.SUBTASKS)
                }

                is DocumentRepository.ReadArgs.Registry -> {
                    filterBuilder.setOwnerFace(args.ownerFaceUuid)
                    // This when is an expression with no else, so it must cover every RegistryType
                    // value, and a new value will not compile until it is mapped here. For
                    // example, ON_ME gives MYTASKS.
                    val type = when (args.registryType) {
                        RegistryType.ON_ME -> BranchType.MYTASKS
                        RegistryType.FROM_ME -> BranchType.FROMME
                    }
                    filterBuilder.setRegistry(type, args.folderUuid)
                }
            }

            // The sync flag is set last for all three argument kinds, and then the filter is
            // built.
            return filterBuilder
                .setIsNeedSync(isNeedSync)
                .build()
        }
    }
}
