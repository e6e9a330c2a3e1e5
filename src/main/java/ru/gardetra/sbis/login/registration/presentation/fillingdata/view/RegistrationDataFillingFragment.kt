/*
 * Hosts the registration data-filling screen, taking the account type from fragment arguments
 * written by one of three factory functions and read through the argument delegate, with PHYSIC as
 * the fallback. Dependencies are injected from the initializer, so the view model and router are
 * set before onCreateView binds the layout to the view model. Agreement results from another
 * activity and back presses are passed to the view model, and keyboard callbacks change the root's
 * bottom padding.
 */
package ru.gardetra.sbis.login.registration.presentation.fillingdata.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes

import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.consent.consent.extractAgreement
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.utils.Injector
import ru.gardetra.sbis.login.common.utils.extentions.argument
import ru.gardetra.sbis.login.databinding.AuthRegistrationDataFillingFragmentBinding
import ru.gardetra.sbis.login.registration.presentation.fillingdata.RegistrationDataFillingRouter
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.AccountType
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.RegistrationDataFillingViewModel
import ru.gardetra.sbis.mvvm.autoCleared

/**
 * Shared by every factory and the accountType delegate; if the two keys ever differ, accountType
 * silently falls back to PHYSIC.
 */
private const val EXTRA_ACCOUNT_TYPE = "arg_account_type"

/**
 * Фрагмент заполнения данных для регистрации
 *
 */
class RegistrationDataFillingFragment : BaseFragment(), AdjustResizeHelper.KeyboardEventListener {

    companion object {
        /**
         * Создает новый экземпля класса для заполнения данных физика.
         */
        fun createIndividual() = RegistrationDataFillingFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_ACCOUNT_TYPE, AccountType.PHYSIC)
            }
        }

        /**
         * Создает новый экземпляр класса для заполнения данных компании.
         */
        fun createCompany() = RegistrationDataFillingFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_ACCOUNT_TYPE, AccountType.COMPANY)
            }
        }

        /**
         * Создает новый экземпляр класса для заполнения данных пользователя, зашедшего через соц.сеть
         */
        fun createFromSocialMedia() = RegistrationDataFillingFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_ACCOUNT_TYPE, AccountType.PHYSIC_SOCIAL)
            }
        }
    }

    @Inject
    lateinit var viewModel: RegistrationDataFillingViewModel

    @Inject
    lateinit var router: RegistrationDataFillingRouter

    init {
        // Running injection at construction means no lifecycle callback can reach the lateinit
        // fields before they are assigned.
        Injector(this)
    }

    private var binding by autoCleared<AuthRegistrationDataFillingFragmentBinding>()

    /**
     * Read from arguments on access, so the value comes from whichever factory created the
     * fragment; a fragment built without a factory reports PHYSIC.
     */
    val accountType: AccountType
            by argument(EXTRA_ACCOUNT_TYPE, AccountType.PHYSIC)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        retainInstance = true
        binding = AuthRegistrationDataFillingFragmentBinding.inflate(inflater)
        binding.viewModel = viewModel
        // disableWhitespace replaces the whole filter array, so any filters the login field had
        // before are dropped.
        binding.authContent.authRegistrationLoginEditText.disableWhitespace()
        binding.authToolbar.leftText.text = viewModel.toolbarTitle
        // Both password layouts get the Roboto regular typeface through TextInputLayout.
        binding.root.setTypefaceForLayout(R.id.auth_registration_password)
        binding.root.setTypefaceForLayout(R.id.auth_registration_second_password)
        return addToSwipeBackLayout(binding.root)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // extractAgreement gets both the agreement callback and a fallback that calls the
        // superclass handler.
        extractAgreement(requestCode, resultCode, data, ::applyAgreementResult) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed(): Boolean {
        return viewModel.onBackPressed()
    }

    private fun applyAgreementResult(isAgreementAccepted: Boolean) {
        viewModel.handleAgreementResult(isAgreementAccepted)
    }

    override fun swipeBackEnabled() = true

    override fun onKeyboardOpenMeasure(height: Int): Boolean {
        binding.authDataFilingRoot.run {
            // The keyboard height becomes the bottom padding, keeping content above the keyboard;
            // for example, height 800 gives bottom padding 800 while other sides stay unchanged.
            setPadding(paddingLeft, paddingTop, paddingRight, height)
        }
        return true
    }

    override fun onKeyboardCloseMeasure(height: Int): Boolean {
        binding.authDataFilingRoot.run {
            // Closing the keyboard always resets bottom padding to zero, whatever height is
            // passed.
            setPadding(paddingLeft, paddingTop, paddingRight, 0)
        }
        return true
    }

    private fun View.setTypefaceForLayout(@IdRes layoutId: Int) {
        findViewById<TextInputLayout>(layoutId).run {
            // When the fragment has no context, the typeface is left unchanged.
            this@RegistrationDataFillingFragment.context?.let {
                typeface = TypefaceManager.getRobotoRegularFont(it)
            }
        }
    }

}
