/*
 * Parcelable enum with two decryption methods: by certificate or by password.
 */
package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Способ расшифровки зашифрованного файла вложения.
 */
@Parcelize
enum class FileInfoRecipientsInfoDecryptType : Parcelable {

    BY_CERTIFICATE,

    BY_PASSWORD;
}
