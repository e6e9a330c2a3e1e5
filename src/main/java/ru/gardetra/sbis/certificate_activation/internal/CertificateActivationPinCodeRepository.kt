/*
 * Carries out the pin-code actions for the current activation item: submitting an entered code and
 * requesting a new one. Each action dispatches to the cryptography API according to the item kind.
 * The item is fetched from ActivationItemProvider on every call, so these calls must happen while
 * the component holds one. Errors from the API propagate to the pin-code feature. The feature is
 * told to clear the input after any error, and to close only on two DssConfirmationException
 * codes.
 */
package ru.gardetra.sbis.certificate_activation.internal

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.certificate_activation.ActivationItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.cryptography.generated.DssConfirmationException
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

internal class CertificateActivationPinCodeRepository(
	private val cryptography: DependencyProvider<CryptographyApi>,
	private val activationItemProvider: ActivationItemProvider
) : PinCodeRepository<Unit> {

	/**
	 * Only a DssConfirmationException with errorCode 101 or 103 closes the screen; any other error
	 * or code keeps it open.
	 */
	override fun needCloseOnError(error: Throwable): Boolean = error is DssConfirmationException && when (error.errorCode) {
		101, 103 -> true
		else -> false
	}

    @Throws(SbisException::class)
    override fun onCodeEntered(digits: String) {
        // Activation sends the thumbprint, the digits and the chosen duration, using 0 when none
        // was set; an operation confirmation sends the operation and the digits.
        val item = activationItemProvider.getActivationItem()
        when (item) {
            is ActivationItem.CertificateActivationItem ->
                cryptography.get().activateCertificate(activationItemProvider.getActivationItem().certificate.certificateThumbprint, digits, item.duration ?: 0L)
            is ActivationItem.CertificateOperationActivationItem ->
                cryptography.get().confirmDssUsingSmsCode(item.operation, digits)
        }
    }

    @Throws(SbisException::class)
    override fun onRetry() {
        // Activation resends the SMS by certificate thumbprint, while an operation asks for its
        // SMS confirmation to be repeated.
        val item = activationItemProvider.getActivationItem()
        when (item) {
            is ActivationItem.CertificateActivationItem -> {
                cryptography.get().sendSmsForActivateCert(
                    activationItemProvider.getActivationItem().certificate.certificateThumbprint
                )
            }
            is ActivationItem.CertificateOperationActivationItem ->
                cryptography.get().repeatSmsConfirmation(item.operation)
        }
    }

    /**
     * The entered code is cleared after every error, whatever its type.
     */
    override fun needCleanCode(error: Throwable) = true
}
