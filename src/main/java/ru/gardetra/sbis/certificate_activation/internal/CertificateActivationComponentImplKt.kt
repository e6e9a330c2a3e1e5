/*
 * Builds the pieces the component combines: the pin-code feature backed by
 * CertificateActivationPinCodeRepository, and the PinCodeUseCase settings chosen for an activation
 * item. For a plain activation, the certificate's access method selects either an SMS code or a
 * static password. An operation confirmation always uses an SMS code. Display texts come from a
 * Context resolved from the owner, which must be a Fragment or an AppCompatActivity.
 */
package ru.gardetra.sbis.certificate_activation.internal

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.certificate_activation.ActivationItem
import ru.gardetra.sbis.certificate_activation.R
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.cryptography.generated.AccessType
import ru.gardetra.sbis.cryptography.generated.CertKeyType
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.PhoneFormatUtils
import ru.gardetra.sbis.pin_code.decl.createPinCodeFeature as createPinCodeFeatureOf
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

/**
 * Создаёт фичу ввода кода с репозиторием активации сертификата
 */
internal fun createPinCodeFeature(fragment: Fragment, provider: ActivationItemProvider) =
	createPinCodeFeatureOf(fragment) {
        // The repository receives the cryptography API as a DependencyProvider built from a
        // factory lambda and calls get() on it for each request.
        val cryptography = DependencyProvider.create { CryptographyApi.instance() }
        CertificateActivationPinCodeRepository(cryptography, provider)
    }

/**
 * A Fragment must be attached, or requireContext throws; any other owner type throws
 * IllegalArgumentException.
 */
private fun ViewModelStoreOwner.resolveContext(): Context = when (this) {
	is Fragment -> requireContext()
    is AppCompatActivity -> this
    else -> throw IllegalArgumentException("Unexpected ViewModelStore")
}

/**
 * Returns null only for a certificate without a password; show treats null as a failure and shows
 * an error toast.
 */
internal fun createPinCodeUseCase(owner: ViewModelStoreOwner, activationItem: ActivationItem): PinCodeUseCase? = when (activationItem) {
	is ActivationItem.CertificateActivationItem -> when (activationItem.certificate.accessMethod) {
		// A temporary password is confirmed by an SMS code, with no duration passed.
		AccessType.TEMPORARY_PASSWORD -> owner.resolveContext().createConfirmBySmsUseCase(activationItem.certificate)
		// A static password is entered directly; the settings also record whether the key type is
		// REMOTE.
		AccessType.STATIC_PASSWORD -> owner.resolveContext().createConfirmSignatureUseCase(activationItem.certificate)
		AccessType.WITHOUT_PASSWORD -> {
			// The unexpected access type is reported through safeThrow; if execution continues,
			// null is returned.
			safeThrow(IllegalStateException("Unexpected certificate activation with access type ${AccessType.WITHOUT_PASSWORD.name}"))
			null
		}
	}
	is ActivationItem.CertificateOperationActivationItem -> {
		// DSS-key certificates pass 60L as the duration into the ConfirmBySms settings; every
		// other key type passes null.
		val duration = when (activationItem.certificate.keyType) {
			CertKeyType.DSS -> 60L
            else -> null
        }
		owner.resolveContext().createConfirmBySmsUseCase(activationItem.certificate, duration)
	}
}

/**
 * Фабрика для настроек "ввести код, отправленный по смс"
 *
 * @receiver контекст для получения строк
 * @param certificate сертификат, с которым производится операция
 * @param duration длительность, передаваемая в настройки
 */
internal fun Context.createConfirmBySmsUseCase(certificate: Certificate, duration: Long? = null) =
	PinCodeUseCase.ConfirmBySms(
		getString(
			R.string.certact_code_sent_on_phone_template,
			PhoneFormatUtils.formatPhone(certificate.phoneNumber, CertificatePhoneFormatter(this))
        ),
        true,
        duration
    )

/**
 * Фабрика для настроек "ввести статический пароль"
 */
internal fun Context.createConfirmSignatureUseCase(certificate: Certificate) =
	PinCodeUseCase.ConfirmSignature(
		getString(R.string.certact_enter_static_signature_pin_code),
        certificate.keyType == CertKeyType.REMOTE
    )
