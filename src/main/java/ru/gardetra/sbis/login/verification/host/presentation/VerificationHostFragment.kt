/*
 * Hosts the contact verification flow in one fragment. The create factory splits a contact into
 * string arguments, and the contact getter rebuilds it from them. On the first view creation, the
 * contact and the message id are passed to the view model, which decides what to open. Answers to
 * the alert with request code 147 either continue without the message or close the host through
 * the router. Injection must come first in onCreate, because the view model factory, the router
 * and the child injector are all read after it.
 */
package ru.gardetra.sbis.login.verification.host.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.verification.host.di.VerificationHostComponentProvider
import ru.gardetra.sbis.login.verification.host.di.VerificationHostViewModelFactory
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact

/**
 * Хост экранов подтверждения контакта: открывает подтверждение переданного контакта, список телефонов
 * или сначала сообщение с предложением привязать телефон.
 */
class VerificationHostFragment : BaseFragment(), HasAndroidInjector, PopupConfirmation.DialogYesNoWithTextListener {

    /**
     * Returned from androidInjector, so child fragments that inject through
     * AndroidSupportInjection, such as the verification list, get their dependencies from this
     * host's component.
     */
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    internal lateinit var viewModelFactory: VerificationHostViewModelFactory

    @Inject
    lateinit var hostRouter: VerificationHostRouter

    /**
     * Built on first access, which must come after onCreate has injected viewModelFactory; earlier
     * access fails on the uninitialized lateinit. Because it is scoped to this fragment, it
     * outlives view recreation.
     */
    internal val viewModel: VerificationHostViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[VerificationHostViewModel::class.java]
    }

    /**
     * Recomputed on every read. It returns null when no type name was stored, which happens when
     * create got no contact. Contact and contactId may be null on their own.
     */
    private val contact: VerificationContact?
        get() = requireArguments().getString(CONTACT_TYPE)?.let {
            // valueOf reads back the name that create wrote from the enum's own name, so the round
            // trip yields the same type.
            VerificationContact(ConfirmationType.valueOf(it), requireArguments().getString(CONTACT), requireArguments().getString(CONTACT_ID))
        }

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    /**
     * The answer comes entirely from the router.
     */
    override fun onBackPressed(): Boolean = hostRouter.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which restores child fragments, so restored
        // children can already reach childFragmentInjector.
        VerificationHostComponentProvider.provide(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.auth_verification_host_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hostRouter.addBackPressCallback()
        // Start navigation only happens on a fresh start; after recreation the restored state is
        // kept. The message id is 0 when create got none.
        if (savedInstanceState == null) viewModel.navigate(contact, requireArguments().getInt(MESSAGE_RES_ID))
    }

    /** Согласие привязать телефон из сообщения: дальше как без сообщения. */
    override fun onYes(requestCode: Int, text: String?) {
        // The second navigate call passes no message id, so the flow goes on as if no message had
        // been asked for.
        if (requestCode == ALERT_REQUEST_CODE) viewModel.navigate(contact)
    }

    override fun onNo(requestCode: Int, text: String?) {
        // Any other request code is ignored, so dialogs not opened by the router's alert leave the
        // host open.
        if (requestCode == ALERT_REQUEST_CODE) hostRouter.close()
    }

    /**
     * Argument keys shared by create and the readers above; changing one breaks reading arguments
     * that were saved under the old key.
     */
    companion object {
        private const val MESSAGE_RES_ID = "MESSAGE_RES_ID"
        private const val CONTACT_TYPE = "CONTACT_TYPE"
        private const val CONTACT = "CONTACT"
        private const val CONTACT_ID = "CONTACT_ID"

        /** Код сообщения, которое показывает [VerificationHostRouter.showAlertDialog]. */
        const val ALERT_REQUEST_CODE = 147

        /**
         * Example: create(contact = null) stores three null strings, so the contact getter yields
         * null and messageResId defaults to 0.
         */
        fun create(@StringRes messageResId: Int = 0, contact: VerificationContact? = null) = VerificationHostFragment().apply {
            arguments = bundleOf(
                MESSAGE_RES_ID to messageResId,
                CONTACT_TYPE to contact?.type?.name,
                CONTACT to contact?.contact,
                CONTACT_ID to contact?.contactId
            )
        }
    }
}
