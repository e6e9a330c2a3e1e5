/*
 * Hosts the onboarding screens: the base context is localized and the theme applied before
 * creation, then on a fresh start one host fragment is added into the window content. Back presses
 * go first to a visible OnboardingBackPress fragment; otherwise the activity finishes with a
 * slide-out animation.
 */
package ru.gardetra.sbis.onboarding.ui

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.onboarding.R
import ru.gardetra.sbis.onboarding.ui.base.OnboardingBackPress
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostFragmentImpl
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider
import ru.gardetra.sbis.user_activity_track.activity.UserActivityTrackable
import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**
 * Хостовая Activity для демонстрации экранов онбординга
 */
class OnboardingActivity : AppCompatActivity(), UserActivityTrackable, AuthAware {

    companion object {
        /**
         * Fragments go straight into the window's content view, so no layout is inflated.
         */
        const val containerId = android.R.id.content
    }

    override val isTrackActivityEnabled: Boolean = true

    override val screenName by lazy {
        this@OnboardingActivity.javaClass.name
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(localizeContext(newBase))
    }

    /**
     * Возвращает контекст с применённым языком, если он доступен, иначе исходный контекст
     */
    fun localizeContext(context: Context?): Context? {
        if (context != null) {
            // Falls back to the original context when there is no provider or updateContext
            // returns null.
            return LanguageProvider.get(context)?.updateContext(context) ?: context
        }
        return context
    }

    fun applyTheme() {
        // Uses the onboardingTheme attribute when the current theme defines it, else the
        // OnboardingTheme style.
        val theme = ThemeUtil.getDataFromAttrOrNull(this, R.attr.onboardingTheme, false)
                ?: R.style.OnboardingTheme
        setTheme(theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that views created during creation use this theme.
        applyTheme()
        super.onCreate(savedInstanceState)
        // After a restore, the fragment manager brings back the host fragment itself, so adding it
        // again would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(
                    containerId,
                    OnboardingHostFragmentImpl.newInstance(),
                    OnboardingHostFragmentImpl::class.java.canonicalName).addToBackStack(OnboardingHostFragmentImpl::class.java.canonicalName).commitAllowingStateLoss()

        }
    }

    override fun onBackPressed() {
        //первым обрабатывает событие фрагмент, который видим пользователю
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is OnboardingBackPress) {
                // Hidden fragments are skipped, and the first fragment that returns true ends
                // handling.
                if (fragment.isVisible && fragment.onBackPressed()) {
                    return
                }
            }
        }
        // Finishes directly, so the back stack is never popped by the back press.
        finish()
    }

    override fun finish() {
        super.finish()
        // An enter animation of 0 means none.
        overridePendingTransition(0, R.anim.onboarding_slide_out_from_top_animation)
    }
}
