/*
 * Sealed base for failure outcomes that DocumentSignActivity maps to messages.
 */
package ru.gardetra.sbis.crypto_operation.ui

sealed class OperationError
