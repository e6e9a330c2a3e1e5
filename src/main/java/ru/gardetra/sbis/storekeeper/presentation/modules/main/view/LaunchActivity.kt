/*
 * Chooses the first screen at app start and then closes itself. A launcher tap into an already
 * running task, or a launch for installation, just finishes this activity. Otherwise it starts, in
 * priority order, a forced-update screen, the login screen, the main screen or onboarding. Every
 * path in onCreate calls finish, so this activity does not stay on the back stack.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.storekeeper.AppPlugin
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature
import ru.gardetra.sbis.version_checker_decl.InstallationComponent
import ru.gardetra.sbis.version_checker_decl.VersionedComponent
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent

/**
 * Контроллер запуска приложения.
 * Здесь происходит все необходимые проверки, определяющие каким в каком состоянии должно запуститься приложение:
 * необходимо ли обновление, нужно ли авторизоваться и необходимо ли показать онбординг.
 */
class LaunchActivity: AppCompatActivity(), VersionedComponent, InstallationComponent {

    override var launchedForInstallation = false

    private lateinit var loginInterface: LoginInterface

    private lateinit var onBoardingFeature: OnboardingFeature

    /**
     * Used only for the forced-update screen; passing 0, 0 after finish suppresses the transition
     * animation.
     */
    private fun startAndFinish(intent: Intent) {
        startActivity(intent)
        finish()
        overridePendingTransition(0, 0)
    }

    private fun openLoginActivity() {
        startActivity(Intent(this, loginInterface.loginActivityClass).setData(intent?.data))
        finish()
    }

    private fun openMainActivity() {
        // Reuses the incoming intent with only its target class changed, so its action, data and
        // extras reach MainActivity; the login path carries over only the data URI.
        startActivity(intent.setClass(this, MainActivity::class.java))
        finish()
    }

    private fun openOnboarding() {
        startActivity(onBoardingFeature.substituteIntent())
        finish()
    }

    /**
     * @return true - если приложение запущено стандартным способом: из меню приложений,
     * а не по диплинку или действию в шторке уведомлений.
     */
    private fun isLauncherIntent(): Boolean =
        !isTaskRoot
                && intent.run {
            // True only when the task already holds other activities and the intent is ACTION_MAIN
            // with CATEGORY_LAUNCHER; a null action gives false.
            action?.let { android.content.Intent.ACTION_MAIN == it && hasCategory(android.content.Intent.CATEGORY_LAUNCHER) } == true
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishing here without animation brings back the task that was already running instead
        // of repeating the launch flow.
        if (isLauncherIntent()) {
            finish()
            overridePendingTransition(0, 0)
            return
        }

        if (launchedForInstallation) {
            finish()
            return
        }

        loginInterface = WrhDocumentsComponent.get(this).loginInterface()
        onBoardingFeature = AppPlugin.onBoardingFeature

        // A delegated local cannot be smart-cast, hence the !! below.
        val forcedIntent by lazy { AppPlugin.forcedUpdateIntentProvider.getForcedUpdateAppActivityIntent() }

        when {
            forcedIntent != null -> startAndFinish(forcedIntent!!)
            !loginInterface.isAuthorized() -> openLoginActivity()
            onBoardingFeature.isOnboardingShown() -> openMainActivity()
            else -> openOnboarding()
        }
    }
}
