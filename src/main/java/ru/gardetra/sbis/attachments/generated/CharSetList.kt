/*
 * Text encodings an attachment may use; FileInfo.charSet holds one or null.
 */
package ru.gardetra.sbis.attachments.generated

enum class CharSetList {
    UTF_8, WINDOWS_1251, ISO_8859_5, KOI8_R, UNDETECTED;
}
