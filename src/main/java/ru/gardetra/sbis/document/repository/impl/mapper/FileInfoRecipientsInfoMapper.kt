/*
 * Converts the recipients block of an attachment between the generated RecipientsInfo and
 * FileInfoRecipientsInfo in both directions. Each recipient goes through
 * FileInfoRecipientFaceMapper and the decrypt type through
 * FileInfoRecipientsInfoDecryptTypeMapper, while the thumbprint and canDecrypt are copied.
 * FileInfoMapper invokes it only when recipientsInfo is non-null.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.RecipientFace
import ru.gardetra.sbis.attachments.generated.RecipientsInfo
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoRecipientsInfo

internal class FileInfoRecipientsInfoMapper : BaseMapper<RecipientsInfo, FileInfoRecipientsInfo>() {

    private val recipientFaceMapper = FileInfoRecipientFaceMapper()
    private val decryptTypeMapper = FileInfoRecipientsInfoDecryptTypeMapper()

    /**
     * Recipients keep their order, and an empty list gives an empty list.
     */
    override fun map(it: RecipientsInfo) =
        FileInfoRecipientsInfo(
            recipients = it.recipients.map { face -> recipientFaceMapper(face) },
            thumbprintOfCurrent = it.thumbprintOfCurrent,
            canDecrypt = it.canDecrypt,
            decryptType = decryptTypeMapper(it.decryptType)
        )

    class ToController : BaseMapper<FileInfoRecipientsInfo, RecipientsInfo>() {

        private val recipientFaceMapper = FileInfoRecipientFaceMapper.ToController()
        private val decryptTypeMapper = FileInfoRecipientsInfoDecryptTypeMapper.ToController()

        override fun map(it: FileInfoRecipientsInfo): RecipientsInfo =
            RecipientsInfo(
                recipients = arrayListOf<RecipientFace>().apply {
                    // The reverse side fills an ArrayList explicitly instead of using map, adding
                    // recipients in the same order.
                    it.recipients.forEach { recipientFace ->
                        this.add(recipientFaceMapper(recipientFace))
                    }
                },
                thumbprintOfCurrent = it.thumbprintOfCurrent,
                canDecrypt = it.canDecrypt,
                decryptType = decryptTypeMapper(it.decryptType)
            )
    }
}
