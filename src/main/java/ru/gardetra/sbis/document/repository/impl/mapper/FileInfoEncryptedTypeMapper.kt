/*
 * Translates the encryption state of attached files between the generated EncryptedType and the
 * domain FileInfoEncryptedType in both directions, mapping each constant to the constant of the
 * same name.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.EncryptedType
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoEncryptedType

internal class FileInfoEncryptedTypeMapper : BaseMapper<EncryptedType, FileInfoEncryptedType>() {
    override fun map(it: EncryptedType): FileInfoEncryptedType {
        // The when is exhaustive with no else, so a new constant in EncryptedType fails
        // compilation here until it is given a counterpart.
        return when (it) {
            EncryptedType.CANNOT_DECRYPT -> FileInfoEncryptedType.CANNOT_DECRYPT
            EncryptedType.CAN_DECRYPT -> FileInfoEncryptedType.CAN_DECRYPT
            EncryptedType.CAN_ENCRYPT -> FileInfoEncryptedType.CAN_ENCRYPT
            EncryptedType.ENCRYPTED_BY_INSPECTION -> FileInfoEncryptedType.ENCRYPTED_BY_INSPECTION
            EncryptedType.NOT_ENCRYPTED -> FileInfoEncryptedType.NOT_ENCRYPTED
            // ENCRYPTED_TYPE_MAX is carried across as an ordinary value, like the other five.
            EncryptedType.ENCRYPTED_TYPE_MAX -> FileInfoEncryptedType.ENCRYPTED_TYPE_MAX
        }
    }

    class ToController : BaseMapper<FileInfoEncryptedType, EncryptedType>() {
        override fun map(it: FileInfoEncryptedType): EncryptedType {
            // Reverses the table above; the two must stay one-to-one for a round trip to return
            // the starting value.
            return when (it) {
                FileInfoEncryptedType.CANNOT_DECRYPT -> EncryptedType.CANNOT_DECRYPT
                FileInfoEncryptedType.CAN_DECRYPT -> EncryptedType.CAN_DECRYPT
                FileInfoEncryptedType.CAN_ENCRYPT -> EncryptedType.CAN_ENCRYPT
                FileInfoEncryptedType.ENCRYPTED_BY_INSPECTION -> EncryptedType.ENCRYPTED_BY_INSPECTION
                FileInfoEncryptedType.NOT_ENCRYPTED -> EncryptedType.NOT_ENCRYPTED
                FileInfoEncryptedType.ENCRYPTED_TYPE_MAX -> EncryptedType.ENCRYPTED_TYPE_MAX
            }
        }
    }
}
