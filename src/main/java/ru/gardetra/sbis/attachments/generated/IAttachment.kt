package ru.gardetra.sbis.attachments.generated

/**
 * Точка входа контроллера вложений: отдаёт его экземпляр [Attachment].
 */
abstract class IAttachment {

    companion object {
        @JvmStatic
        external fun getAttachment(): Attachment
    }
}
