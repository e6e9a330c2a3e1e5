/*
 * Hosts the code-request screen inside a parent fragment that supplies the host component.
 * onCreateView builds the Dagger component, takes the view model from it and inflates a themed
 * data-binding layout. onViewCreated then wires results into the view model: pin-code check
 * results and social-login results arrive both from an activity-result launcher and from the
 * fragment result API. Agreement results arrive through onActivityResult. Every callback uses
 * viewModel, so it depends on onCreateView having run first.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import ru.gardetra.sbis.auth_request_code.R
import ru.gardetra.sbis.auth_request_code.code.di.DaggerRequestCodeComponent
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel
import ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeFragmentBinding
import ru.gardetra.sbis.auth_request_code.host.di.HasHostComponent
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.consent.consent.extractAgreement
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.utils.SocialAppContract
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.pin_code.decl.PinCodeSuccessResult

internal class RequestCodeFragment : BaseFragment(), PopupConfirmation.DialogYesNoWithTextListener {

    /**
     * Assigned only in onCreateView; any callback that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RequestCodeViewModel

    // ActivityResultListener для вызова из Соцсетей
    val socialAppLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        SocialAppContract(), ::onSocialResultBundle
    )

    /**
     * The first lambda hands the extracted agreement to the view model; the second lambda is
     * empty, so that case has no effect.
     */
    @Suppress("unused")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        extractAgreement(requestCode, resultCode, data, {
            viewModel.handleAgreementResult(it)
        }, {})
    }

    /**
     * Returns the view model's answer, so whether the back press is consumed is decided there.
     */
    override fun onBackPressed(): Boolean {
        return viewModel.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps this fragment instance across configuration changes instead of recreating it.
        retainInstance = true
        // The parent fragment must implement HasHostComponent with a non-null component; otherwise
        // the cast or the !! throws.
        val component = DaggerRequestCodeComponent.factory().create(
            this,
            (parentFragment as HasHostComponent).component!!
        )
        viewModel = component.viewModel()
        // Inflates through a context themed from auth_request_code_theme and
        // RequestCodeLoginSettings, so the layout's attributes resolve against that theme.
        val binding = AuthRequestCodeFragmentBinding.inflate(
            inflater.cloneInContext(
                ThemeContextBuilder(
                    requireContext(),
                    R.attr.auth_request_code_theme,
                    R.style.RequestCodeLoginSettings
                ).build()
            )
        )
        binding.viewModel = viewModel
        // Reads the title's current value once; a later change to title does not update the
        // toolbar.
        binding.authRequestCodeToolbar.leftText.text = viewModel.title.get()
        return addToSwipeBackLayout(binding.root.rootView)
    }

    override fun swipeBackEnabled() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Result
        // data that is a ConfirmationRequiredException opens the confirmation screen; any other
        // data counts as a confirmed code.
        viewModel.let { vm ->
            vm.pinCodeFeature.onRequestCheckCodeResult.observe(viewLifecycleOwner) { result: PinCodeSuccessResult<Any> ->
                when (result.data) {
                    is ConfirmationRequiredException -> vm.showConfirmationFragment()
                    else -> vm.onCodeConfirmed()
                }
            }
            // Social results posted to the parent's fragment manager under "SOCIAL_FEATURE_RESULT"
            // go to the same onSocialResult used by socialAppLauncher.
            parentFragmentManager.setFragmentResultListener(
                "SOCIAL_FEATURE_RESULT",
                viewLifecycleOwner,
                ::onSocialFragmentResult
            )
        }
    }

    private fun onSocialFragmentResult(@Suppress("UNUSED_PARAMETER") requestKey: String, result: Bundle) {
        viewModel.onSocialResult(result)
    }

    /**
     * A null bundle from SocialAppContract is dropped without reaching the view model.
     */
    private fun onSocialResultBundle(result: Bundle?) {
        result?.let(viewModel::onSocialResult)
    }

    override fun onYes(requestCode: Int, tag: String?) {
        // Only the number-taken dialog (REQUEST_CODE_PHONE) is handled; other codes do nothing.
        if (requestCode == RequestCodeRouter.REQUEST_CODE_PHONE) {
            viewModel.moveToLoginScreenWithPhone(viewModel.recipientInputPhone.safeValue(), true)
        }
    }
}
