/*
 * No-op delegate: no request id, user selection true, and both completion callbacks ignored.
 */
package ru.gardetra.sbis.crypto_operation.ui

import java.util.UUID

/**
 * Заглушка для DocumentSignDelegate
 */
internal class StubDelegate : DocumentSignDelegate {
    override fun getRequestUUID(): UUID? = null

    override fun getUserSelection(): Boolean = true

    override fun doneSuccess() = Unit

    override fun doneWithError(error: OperationError) = Unit
}
