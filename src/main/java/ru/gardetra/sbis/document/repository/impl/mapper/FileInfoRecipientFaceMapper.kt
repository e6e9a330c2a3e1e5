/*
 * Copies a recipient's details field by field between the generated RecipientFace and
 * FileInfoRecipientFace, with ToController doing the reverse. FileInfoRecipientsInfoMapper calls
 * these for each entry of a recipients list.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.RecipientFace
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoRecipientFace

internal class FileInfoRecipientFaceMapper : BaseMapper<RecipientFace, FileInfoRecipientFace>() {

    /**
     * The only renamed field is the person identifier: personId on the generated side is
     * personUuid on the declared side.
     */
    override fun map(it: RecipientFace) =
        FileInfoRecipientFace(
            id = it.id,
            certificateThumbprint = it.certificateThumbprint,
            cloudAttachId = it.cloudAttachId,
            owner = it.owner,
            ownerPosition = it.ownerPosition,
            company = it.company,
            isMine = it.isMine,
            onServer = it.onServer,
            personUuid = it.personId,
            photoId = it.photoId,
            subdivision = it.subdivision
        )

    class ToController : BaseMapper<FileInfoRecipientFace, RecipientFace>() {

        // Mirrors the outer map. personUuid is written back to personId, and the other fields keep
        // their names.
        override fun map(it: FileInfoRecipientFace) =
            RecipientFace(
                id = it.id,
                certificateThumbprint = it.certificateThumbprint,
                cloudAttachId = it.cloudAttachId,
                owner = it.owner,
                ownerPosition = it.ownerPosition,
                company = it.company,
                isMine = it.isMine,
                personId = it.personUuid,
                onServer = it.onServer,
                photoId = it.photoId,
                subdivision = it.subdivision
            )
    }
}
