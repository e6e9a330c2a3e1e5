/*
 * Shows the mandatory-update screen. onCreate applies a theme before the base class runs, inflates
 * the update layout, and places the update fragment in the content container. Auth checks are
 * skipped for this screen.
 */
package ru.gardetra.sbis.version_checker.ui.mandatory

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.AdjustResizeActivity
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import ru.gardetra.sbis.version_checker.R
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin
import ru.gardetra.sbis.version_checker_decl.VersionedComponent

/**
 * Активити экрана обязательного обновления.
 */
class RequiredUpdateActivity : AdjustResizeActivity(), VersionedComponent, AuthAware {

    override fun getContentViewId(): Int = R.id.versioning_activity_content

    override val versioningStrategy: VersionedComponent.Strategy get() = super.versioningStrategy

    override val checkAuthStrategy: AuthAware.CheckAuthStrategy get() = AuthAware.CheckAuthStrategy.Skip

    companion object {

        fun createIntent(): Intent {
            val intentAction = "ru.gardetra.sbis.storekeeper.FORCED_UPDATE_ACTIVITY"
            // NEW_TASK with CLEAR_TASK removes the existing task's activities, so back navigation
            // cannot leave this screen.
            return Intent(intentAction)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
    }

    fun showFragment(fragment: Fragment) {
        // Replaces any fragment in the content container, tagged by its simple class name; exit
        // animation 0 means none.
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.versioning_fade_in_animation, 0)
                .replace(contentViewId, fragment,
                        fragment.javaClass.simpleName)
                .commit()
    }

    fun applyTheme(){
        // если тема в атрибутах не найдена, используется светлая тема экрана обновления
        val themeContext: ContextWrapper = if (VersionCheckerPlugin.customizationOptions.overrideThemeApplication)
            application
        else
            this
        // Reads the versioningTheme attribute from the application context when the override
        // option is set, otherwise from this activity.
        setTheme(ThemeUtil.getDataFromAttrOrNull(themeContext, R.attr.versioningTheme, false) ?: R.style.RequiredUpdateTheme_Light)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so the theme is already set when the base activity and
        // its views are created.
        applyTheme()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.versioning_activity_required_update)
        showFragment(RequiredUpdateFragment.newInstance())
    }
}
