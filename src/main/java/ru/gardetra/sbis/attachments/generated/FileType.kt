/*
 * Kinds of attachment file; FileInfo.attachType holds one, or null when unset.
 */
package ru.gardetra.sbis.attachments.generated

/**
 * Вид файла вложения.
 */
enum class FileType {
    ARCHIVE,
    AUDIO,
    DOC,
    FILE,
    FOLDER,
    IMAGE,
    LINK,
    PDF,
    PPT,
    TXT,
    UNKNOWN,
    URL,
    VIDEO,
    XLS,
    XML
}
