/*
 * Shows a consent screen with two named terms and agree/disagree buttons, then reports the user's
 * choice to the fragment that opened it. newInstance records the caller as the target fragment,
 * along with a request code. onCreate builds a Dagger component from this fragment and the login
 * singleton component, and takes the view model from it. onCreateView binds that view model to the
 * inflated layout. The view model's handlers go through ConsentRouter to setResult, which sends
 * the answer to the target's onActivityResult under ARG_AGREEMENT_GIVEN.
 */
package ru.gardetra.sbis.consent.consent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.consent.consent.di.DaggerConsentComponent
import ru.gardetra.sbis.consent.databinding.ConsentFragmentBinding
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.contract.ConsentDependency
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider

/**
 * Экран запроса согласия
 */
class ConsentFragment : BaseFragment() {

    companion object {
        /**
         * Extra key under which setResult stores the boolean answer and extractAgreement reads it
         * back.
         */
        const val ARG_AGREEMENT_GIVEN = "ConsentFragment.ARG_AGREEMENT_GIVEN"
        /**
         * extractAgreement accepts a result only with this request code, so callers that want it
         * decoded there must pass this value to newInstance.
         */
        const val REQUEST_CODE_AGREEMENT = 1234567

        /**
         * Создать экземпляр фрагмента
         * @param target фрагмент, в который будет отправлен callback
         * @param requestCode уникальный код, используемый для отправки резульатата
         * @return Экземпляр фрагмента
         */
        fun newInstance(target: Fragment, requestCode: Int): ConsentFragment {
            val fragment = ConsentFragment()
            // setResult later reads this target and code back through targetFragment and
            // targetRequestCode.
            fragment.setTargetFragment(target, requestCode)
            return fragment
        }
    }

    @Inject
    lateinit var viewModel: ConsentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel is assigned only when a context is attached, and onCreateView reads it. The
        // cast requires the provider's singleton component to implement ConsentDependency, or it
        // throws ClassCastException.
        context?.let { context ->
            viewModel = DaggerConsentComponent.factory()
                .create(
                    this,
                    BaseLoginSingletonComponentProvider.get(context) as ConsentDependency
                ).viewModel()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setRetainInstance(true)
        val binding = ConsentFragmentBinding.inflate(inflater, container, false)
        // The data binding receives the view model, so the layout's click handlers and third-term
        // values come from it.
        binding.setViewModel(viewModel)
        with(binding.consentFields) {
            agreeButton.setTitleRes(R.string.auth_common_agree)
            disagreeButton.setTitleRes(R.string.auth_common_not_agree)
            firstTerm.setTermTitle(getString(R.string.auth_common_usage_regulations))
            secondTerm.setTermTitle(getString(R.string.auth_common_processing_consent))
        }
        return binding.root
    }

    /**
     * Отправить результат выбора согласие
     * @param isAgreed признак согласия
     */
    fun setResult(isAgreed: Boolean) {
        val targetFragment = targetFragment
        // With no target the choice is dropped. Both answers are sent with RESULT_OK, so only the
        // boolean extra tells them apart.
        if (targetFragment != null) {
            targetFragment.onActivityResult(
                targetRequestCode,
                Activity.RESULT_OK,
                Intent().apply { putExtra(ARG_AGREEMENT_GIVEN, isAgreed) }
            )
        }
    }

    override fun onBackPressed() = true

    override fun swipeBackEnabled() = true
}
