/*
 * Encryption states of an attachment, held in FileInfo.encrypted, NOT_ENCRYPTED by default.
 */
package ru.gardetra.sbis.attachments.generated

enum class EncryptedType {
    NOT_ENCRYPTED, CAN_ENCRYPT, CAN_DECRYPT, CANNOT_DECRYPT, ENCRYPTED_BY_INSPECTION, ENCRYPTED_TYPE_MAX;
}
