/*
 * Shows one feature card whose content comes from the view model. The page uuid travels in the
 * fragment arguments. On attach, injection goes through the host's child injector, and
 * FeatureFragmentModule reads that uuid to build the page's dependencies.
 */
package ru.gardetra.sbis.onboarding.ui.page

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dagger.android.support.AndroidSupportInjection
import ru.gardetra.sbis.onboarding.databinding.OnboardingFragmentFeaturePageBinding
import ru.gardetra.sbis.onboarding.ui.base.OnboardingBaseFragment
import ru.gardetra.sbis.onboarding.ui.utils.ThemeProvider

/**
 * Страница-карточка онбординга: изображение, описание и кнопка «далее».
 */
internal class OnboardingFeatureFragment :
    OnboardingBaseFragment<OnboardingFeatureVM, OnboardingFragmentFeaturePageBinding>() {

    lateinit var themeProvider: ThemeProvider

    override val viewModelClass = OnboardingFeatureVM::class.java

    /** Идентификатор страницы. */
    val uuid: String
        get() = requireArguments().getString(ARG_UUID).orEmpty()

    /**
     * Needs a HasAndroidInjector among the parent fragments or the activity. The onboarding host
     * is one, so a feature page outside it cannot be injected.
     */
    override fun inject() = AndroidSupportInjection.inject(this)

    /**
     * Each page can have its own theme, chosen by uuid, which is applied by inflating through a
     * themed clone of the inflater.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, viewModel: OnboardingFeatureVM) =
        OnboardingFragmentFeaturePageBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), themeProvider.getFeatureTheme(requireContext(), uuid))),
            container,
            false
        ).also {
            it.viewModel = viewModel
            it.onboardingButton.setOnClickListener { viewModel.onButtonClick() }
        }

    companion object {

        private const val ARG_UUID = "onboarding_page_uuid"

        fun newInstance(uuid: String) = OnboardingFeatureFragment().apply { arguments = bundleOf(ARG_UUID to uuid) }
    }
}
