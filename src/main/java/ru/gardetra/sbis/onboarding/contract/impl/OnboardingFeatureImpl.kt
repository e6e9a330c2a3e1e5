/*
 * Decides whether onboarding should appear and builds the intents that show it. Onboarding counts
 * as shown when the stored flag is set or the provider mediator reports no content, and
 * getOnboardingActivityIntent then returns null. substituteIntent skips that check. It first
 * stores the main-activity intent in the navigator manager, so that intent can be taken once
 * onboarding closes.
 */
package ru.gardetra.sbis.onboarding.contract.impl

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.onboarding.ui.OnboardingActivity
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostFragmentImpl
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingPreferenceManager
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingProviderMediator
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature

/**
 * Онбординг для приложения: показан ли он, его экран и подмена стартового экрана.
 */
class OnboardingFeatureImpl @Inject constructor(
    private val context: Context,
    private val preferenceManager: OnboardingPreferenceManager,
    private val mainActivityProvider: MainActivityProvider,
    private val navigatorManager: OnboardingNavigatorManager,
    private val providerMediator: OnboardingProviderMediator
) : OnboardingFeature {

    /** Онбординг без страниц считается показанным. */
    override fun isOnboardingShown(): Boolean =
        preferenceManager.isOnboardingShown() || !providerMediator.hasContent()

    override fun getOnboardingActivityIntent(): Intent? =
        if (isOnboardingShown()) null else onboardingIntent()

    /**
     * NEW_TASK is needed to start an activity from a Context that is not an Activity.
     */
    private fun onboardingIntent(): Intent =
        Intent(context, OnboardingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    override fun showOnboardingDialogFragment(fragmentManager: FragmentManager) {
        // The tag check prevents a second dialog when one is already added. After state is saved,
        // show() would throw IllegalStateException, so the call is skipped.
        if (fragmentManager.findFragmentByTag(DIALOG_TAG) == null && !fragmentManager.isStateSaved) {
            OnboardingHostFragmentImpl.newInstance(isDialog = true).show(fragmentManager, DIALOG_TAG)
        }
    }

    /** Онбординг вместо стартового экрана; после него открывается главный экран. */
    override fun substituteIntent(): Intent {
        navigatorManager.setNextIntent(mainActivityProvider.getMainActivityIntent())
        return onboardingIntent()
    }

    private companion object {
        /**
         * canonicalName is nullable in Kotlin but is set for any named class, so the !! holds
         * here.
         */
        val DIALOG_TAG: String = OnboardingHostFragmentImpl::class.java.canonicalName!!
    }
}
