/*
 * Copies the thirteen action permission flags between the generated Permissions record and the
 * domain DocumentPermissions in both directions, with one constructor call each.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.Permissions
import ru.gardetra.sbis.document.decl.data.DocumentPermissions

/**
 * Маппер прав действий над документом ([Permissions]).
 *
 * @see DocumentPermissions
 */
internal class DocumentPermissionsMapper : BaseMapper<Permissions, DocumentPermissions>() {

    /**
     * All names match except the cancellation flag, which is spelled canCancelation on the
     * generated side and canCancellation in the domain model.
     */
    override fun map(it: Permissions) = DocumentPermissions(
        canEdit = it.canEdit,
        canDelete = it.canDelete,
        canPost = it.canPost,
        canRecover = it.canRecover,
        canRead = it.canRead,
        canChangeResponsible = it.canChangeResponsible,
        canCopy = it.canCopy,
        canColorMark = it.canColorMark,
        canPlusMark = it.canPlusMark,
        canImportanceFlag = it.canImportanceFlag,
        canCloseEdit = it.canCloseEdit,
        canCancellation = it.canCancelation,
        canBindAttachments = it.canBindAttachments
    )

    /**
     * Обратный маппер.
     */
    class ToController : BaseMapper<DocumentPermissions, Permissions>() {

        // Reverses the same mapping and writes canCancellation back into canCancelation. Both
        // lists have to change together when a permission is added.
        override fun map(it: DocumentPermissions) = Permissions(
            canEdit = it.canEdit,
            canDelete = it.canDelete,
            canPost = it.canPost,
            canRecover = it.canRecover,
            canRead = it.canRead,
            canChangeResponsible = it.canChangeResponsible,
            canCopy = it.canCopy,
            canColorMark = it.canColorMark,
            canPlusMark = it.canPlusMark,
            canImportanceFlag = it.canImportanceFlag,
            canCloseEdit = it.canCloseEdit,
            canCancelation = it.canCancellation,
            canBindAttachments = it.canBindAttachments
        )
    }
}
