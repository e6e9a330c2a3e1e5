/*
 * Cancels a cloud-signature certificate operation without blocking the caller: the work is
 * launched in GlobalScope on the IO dispatcher, so nothing waits for its result and no screen's
 * lifecycle stops it.
 */
@file:JvmName("PassageExecutorKt")

package ru.gardetra.sbis.edo.passage.domain

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.handleException
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.cryptography.generated.CryptographyApi

/**
 * Отменить активацию облачной подписи.
 */
@OptIn(DelicateCoroutinesApi::class)
internal fun cancelMyDSSCertificateActivation(
    cryptographyApi: CryptographyApi,
    certificateOperation: CertificateOperation,
) {
    GlobalScope.launch(Dispatchers.IO) {
        val isOperationCancelled = try {
            cryptographyApi.cancelDssCertificateOperation(certificateOperation)
        } catch (throwable: Throwable) {
            handleException(throwable)
            // Returning here skips the result check, so a failed call is reported only through
            // handleException and never also as an unsuccessful cancel.
            return@launch
        }
        if (isOperationCancelled.not()) safeThrow(IllegalStateException("MyDSS certificate activation cancel was not success"))
    }
}
