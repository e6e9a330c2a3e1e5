/*
 * Performs the host's two transitions. Closing first marks onboarding shown, even when the
 * fragment is no longer attached to an activity. It then starts the intent held by the navigator
 * manager, if there is one, and finally dismisses the dialog or finishes the activity.
 */
package ru.gardetra.sbis.onboarding.ui.host

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.onboarding.contract.impl.OnboardingNavigatorManager
import ru.gardetra.sbis.onboarding.ui.base.OnboardingNextPage
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingPreferenceManager
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingProviderMediator

/**
 * Переходы онбординга: следующая страница и закрытие с отметкой «показан».
 */
class OnboardingHostRouter @Inject constructor(
    private val fragment: Fragment,
    private val navigatorManager: OnboardingNavigatorManager,
    private val nextPage: OnboardingNextPage,
    private val providerMediator: OnboardingProviderMediator,
    private val preferenceManager: OnboardingPreferenceManager
) {

    fun openNextPage() = nextPage.openNextPage()

    /** Закрыть онбординг: больше он не покажется; открыть экран, запомненный для перехода. */
    fun closeOnboarding() {
        preferenceManager.setOnboardingShown()
        val activity = fragment.activity ?: return
        navigatorManager.takeNextIntent()?.let(activity::startActivity)
        // A host shown as a dialog dismisses only itself and keeps the activity underneath, while
        // an embedded host finishes its whole activity. dismissAllowingStateLoss also works after
        // the state has been saved.
        if (fragment is DialogFragment && fragment.showsDialog) {
            fragment.dismissAllowingStateLoss()
        } else {
            activity.finish()
        }
    }
}
