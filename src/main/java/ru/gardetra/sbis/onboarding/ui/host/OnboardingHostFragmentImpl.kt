/*
 * Hosts the onboarding pager, embedded in an activity or shown as a dialog, and is the nearest
 * injector for its child pages. Dependencies are injected in onAttach using the arguments set by
 * newInstance, and the theme is applied in onCreate. onViewCreated wires the pager, the close
 * button and page tracking to OnboardingHostVM. Next-page, back and permission requests arrive
 * through the implemented interfaces and go to the view model or the permissions launcher.
 */
package ru.gardetra.sbis.onboarding.ui.host

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.onboarding.OnboardingPlugin
import ru.gardetra.sbis.onboarding.databinding.OnboardingFragmentPagerBinding
import ru.gardetra.sbis.onboarding.di.ui.host.DaggerHostFragmentComponent
import ru.gardetra.sbis.onboarding.di.ui.host.HostFragmentModule
import ru.gardetra.sbis.onboarding.domain.util.PermissionHelper
import ru.gardetra.sbis.onboarding.ui.base.OnboardingBackPress
import ru.gardetra.sbis.onboarding.ui.base.OnboardingNextPage
import ru.gardetra.sbis.onboarding.ui.host.adapter.OnboardingPagerAdapter
import ru.gardetra.sbis.onboarding.ui.utils.RequestPermissionDelegate

/**
 * Хост онбординга: заголовок и пейджер страниц; в активити или диалогом.
 */
internal class OnboardingHostFragmentImpl :
    OnboardingHostFragment(),
    OnboardingNextPage,
    OnboardingBackPress,
    RequestPermissionDelegate,
    HasAndroidInjector {

    lateinit var pageCounterChannel: Subject<Int>

    lateinit var permissionHelper: PermissionHelper

    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    override val viewModelClass = OnboardingHostVM::class.java

    /**
     * Read in inject, which runs from onAttach. A fragment created without newInstance has no
     * arguments and counts as embedded.
     */
    private val isDialog: Boolean
        get() = arguments?.getBoolean(ARG_IS_DIALOG) ?: false

    private var onPermissionsResult: (() -> Unit)? = null

    /**
     * Registered as a property initializer, because the Activity Result API needs registration
     * before the fragment is created. The stored callback is cleared before it runs, so it runs at
     * most once, and a result that arrives with no callback stored is ignored.
     */
    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onPermissionsResult?.also { onPermissionsResult = null }?.invoke()
        }

    override fun inject() {
        DaggerHostFragmentComponent.builder()
            .hostFragmentModule(HostFragmentModule(this, isDialog))
            .onboardingSingletonComponent(OnboardingPlugin.singletonComponent)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built. themeProvider is already available here
        // because inject runs in onAttach.
        setStyle(STYLE_NORMAL, themeProvider.getHostTheme())
    }

    /**
     * Inflating through a themed clone of the inflater applies the host theme to the layout,
     * whether the fragment is embedded or shown as a dialog.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, viewModel: OnboardingHostVM) =
        OnboardingFragmentPagerBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), themeProvider.getHostTheme())),
            container,
            false
        ).also { it.viewModel = viewModel }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.onboardingBannerContainer.onboardingCloseButton.setOnClickListener { getViewModel.banner.onCloseClick() }
        // The host is the adapter's owner, so pages become its child fragments and are injected
        // through androidInjector below.
        binding.onboardingViewPager.adapter = OnboardingPagerAdapter(this, getViewModel.pageListHolder)
        binding.onboardingViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = getViewModel.onPageSelected(position)
        })
    }

    /** Открыть страницу [position]. */
    fun showPage(position: Int) {
        binding?.onboardingViewPager?.currentItem = position
    }

    override fun openNextPage() = getViewModel.onNextPage()

    override fun onBackPressed(): Boolean = getViewModel.onBackPressed(::showPage)

    /**
     * Stores onResult, replacing any callback still pending, and launches one system request for
     * all the permissions.
     */
    override fun requestPermissions(permissions: Array<String>, onResult: () -> Unit) {
        onPermissionsResult = onResult
        permissionsLauncher.launch(permissions)
    }

    override fun androidInjector() = childFragmentInjector

    companion object {

        private const val ARG_IS_DIALOG = "onboarding_is_dialog"

        /** Хост онбординга; [isDialog] - показать диалогом. */
        fun newInstance(isDialog: Boolean = false) = OnboardingHostFragmentImpl().apply {
            arguments = bundleOf(ARG_IS_DIALOG to isDialog)
        }
    }
}
