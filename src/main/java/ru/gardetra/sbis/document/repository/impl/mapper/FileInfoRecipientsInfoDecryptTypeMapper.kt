/*
 * Maps the two decrypt modes, by certificate and by password, between the generated DecryptType
 * and FileInfoRecipientsInfoDecryptType, with ToController going back.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.DecryptType
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoRecipientsInfoDecryptType

internal class FileInfoRecipientsInfoDecryptTypeMapper :
    BaseMapper<DecryptType, FileInfoRecipientsInfoDecryptType>() {

    /**
     * There is no else branch, so a new DecryptType constant stops compilation until it gets a
     * case here.
     */
    override fun map(it: DecryptType) =
        when (it) {
            DecryptType.BY_CERTIFICATE -> FileInfoRecipientsInfoDecryptType.BY_CERTIFICATE
            DecryptType.BY_PASSWORD -> FileInfoRecipientsInfoDecryptType.BY_PASSWORD
        }

    class ToController : BaseMapper<FileInfoRecipientsInfoDecryptType, DecryptType>() {

        override fun map(it: FileInfoRecipientsInfoDecryptType) =
            when (it) {
                FileInfoRecipientsInfoDecryptType.BY_CERTIFICATE -> DecryptType.BY_CERTIFICATE
                FileInfoRecipientsInfoDecryptType.BY_PASSWORD -> DecryptType.BY_PASSWORD
            }
    }
}
