/*
 * Code-entry screen built on CodeHostFragment whose arguments carry the contact to confirm, its
 * profile id and its contact type. create packs these together with the RequestCodeConfig. The
 * getters read them back from the arguments on every access, and the injected delegate uses them
 * to choose between adding, editing or reusing a contact and between phone and email codes.
 * Injection happens in onCreate before the superclass runs.
 */
package ru.gardetra.sbis.login.verification.contact.presentation

import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.login.verification.R

/**
 * Экран подтверждения телефона или почты кодом.
 */
class ContactConfirmationFragment : CodeHostFragment() {

    /**
     * Filled by the host component's contact-confirmation subcomponent with the delegate from
     * ContactConfirmationModule.
     */
    @Inject
    override lateinit var delegate: RequestDelegate

    override var closeOnBackPress: Boolean = true
    override val layoutId = R.layout.auth_verification_host_fragment
    override val containerId = R.id.auth_verification_host_container

    /** Контакт, который подтверждают (пусто - новый). */
    val contact: String get() = requireArguments().getString(CONTACT).orEmpty()

    /** Идентификатор контакта в профиле (пусто - контакта ещё нет). */
    val contactUuid: String get() = requireArguments().getString(CONTACT_UUID).orEmpty()

    /**
     * Throws if the argument is missing or is not a LoginContactType name. create always stores
     * the enum's name, so fragments built through it read the same value back.
     */
    val loginContactType: LoginContactType
        get() = LoginContactType.valueOf(requireArguments().getString(LOGIN_CONTACT_TYPE)!!)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so delegate is already set when super.onCreate runs.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        private const val CONTACT = "CONTACT"
        private const val CONTACT_UUID = "CONTACT_UUID"
        private const val LOGIN_CONTACT_TYPE = "LOGIN_CONTACT_TYPE"

        /**
         * Pass an empty contactUuid for a contact not yet in the profile; the delegate then adds
         * it. Both strings are stored exactly as given.
         */
        fun create(contact: String, contactUuid: String, loginContactType: LoginContactType, config: RequestCodeConfig) =
            ContactConfirmationFragment().apply {
                arguments = bundleOf(
                    REQUEST_CODE_CONFIG to config,
                    CONTACT to contact,
                    CONTACT_UUID to contactUuid,
                    LOGIN_CONTACT_TYPE to loginContactType.name
                )
            }
    }
}
