/*
 * Binds the host fragment in several roles: as the plain Fragment, as OnboardingNextPage, and,
 * through PermissionHelper, as the permission-request delegate. It also binds the dialog flag the
 * module was built with. It registers the child injector for OnboardingFeatureFragment, and that
 * subcomponent inherits these bindings.
 */
package ru.gardetra.sbis.onboarding.di.ui.host

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.onboarding.di.ui.page.FeatureFragmentModule
import ru.gardetra.sbis.onboarding.domain.OnboardingRepository
import ru.gardetra.sbis.onboarding.domain.util.PermissionHelper
import ru.gardetra.sbis.onboarding.ui.base.OnboardingNextPage
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostFragmentImpl
import ru.gardetra.sbis.onboarding.ui.host.adapter.PageListHolder
import ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureFragment
import ru.gardetra.sbis.onboarding.ui.view.SwipeDelegate

/**
 * Зависимости хоста онбординга.
 *
 * @param fragment хост
 * @param isDialog онбординг показан диалогом
 */
@Module
internal class HostFragmentModule(
    private val fragment: OnboardingHostFragmentImpl,
    private val isDialog: Boolean
) {

    @Provides
    fun provideFragment(): Fragment = fragment

    @Provides
    fun provideOnboardingNextPage(): OnboardingNextPage = fragment

    @Provides
    fun provideIsDialogContent(): Boolean = isDialog

    /** Номер открытой страницы. */
    @Provides
    fun providePageCounterChannel(): Subject<Int> = BehaviorSubject.create()

    /**
     * The host itself is the delegate. PermissionHelper calls its requestPermissions, which
     * launches the system request and runs the callback when the result arrives.
     */
    @Provides
    fun providePermissionInteractor(repository: OnboardingRepository): PermissionHelper = PermissionHelper(repository, fragment)

    @Provides
    fun provideSwipeDelegate(holder: PageListHolder, permissionHelper: PermissionHelper): SwipeDelegate =
        SwipeDelegate(fragment, holder, permissionHelper)

    @Module
    abstract class FragmentInjector {

        // Each OnboardingFeatureFragment attached under the host is injected through this entry,
        // with FeatureFragmentModule supplying its page id.
        @ContributesAndroidInjector(modules = [FeatureFragmentModule::class])
        internal abstract fun onboardingFeatureFragmentInjector(): OnboardingFeatureFragment
    }
}
