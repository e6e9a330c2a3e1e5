package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Тип операции по кнопке выполнения
 */
@Parcelize
enum class ExecuteButtonOperationType : Parcelable {
    /**
     * Неопределенная или обычная операция
     */
    DEFAULT,
    /**
     * Операция шифрования документа
     */
    CRYPTO,
    /**
     * Операция расшифрования документа
     */
    DECRYPT
}
