package ru.gardetra.sbis.attachments.generated

/**
 * Способ расшифровки зашифрованного файла
 */
enum class DecryptType {
    BY_CERTIFICATE, BY_PASSWORD;
}
