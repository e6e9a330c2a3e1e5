/*
 * Base activity for the login screens: it hosts a single content container, tracks whether a login
 * activity is started, and after a successful login opens the main screen supplied by the login DI
 * component. Login completion goes through onAccountLogin, which evicts the cached photo of the
 * current account and then calls goToMainContentScreen; that starts the main intent and then calls
 * processActivityFinish, and both of these are open for subclasses. Tracking and version checks
 * are turned off, and the auth check strategy is Skip.
 */
package ru.gardetra.sbis.login.common

import android.widget.Toast
import androidx.annotation.StringRes

import android.app.Activity
import android.content.Intent

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.TrackingActivity
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.frescoutils.FrescoCache
import ru.gardetra.sbis.login.common.auth.AuthenticationListener
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import ru.gardetra.sbis.version_checker_decl.VersionedComponent

/**
 * Базовый класс активити компонента авторизации.
 */
open class BaseLoginActivity : TrackingActivity(), AuthenticationListener, VersionedComponent, AuthAware {

    companion object {
        /**
         * Ключ передачи в экстра признака запуска с экрана авторизации.
         */
        const val FROM_LOGIN_ACTIVITY_KEY = "FROM_LOGIN_ACTIVITY_KEY"

        /**
         * Ключ передачи в экстра признака запуска в новой задаче.
         */
        const val NEW_TASK = "NEW_TASK"

        /**
         * Lives in the companion, so all instances share it: set in onStart, cleared in onStop.
         * When one login activity opens another, the first one's onStop runs after the second's
         * onStart, so isActive() returns false while the second is still on screen.
         */
        private var isStarted = false

        /**
         * Признак активности.
         */
        fun isActive(): Boolean = isStarted
    }

    /**
     * Признак запуска обработки данных для быстрого переключения аакаунтов.
     */
    var isExtrasFromAccounts: Boolean = false

    // Своё имя в JVM: ContextThemeWrapper android-all уже объявляет getThemeResId().
    @get:JvmName("getLoginThemeResId") @set:JvmName("setLoginThemeResId")
    final var themeResId: Int = 0

    override fun onBackPressed() {
        // Each visible fragment implementing FragmentBackPress may consume the press, and the
        // first that returns true ends handling. Otherwise the activity finishes only when exactly
        // one fragment is attached; with zero or several fragments the press is ignored, and
        // super.onBackPressed is never called.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is FragmentBackPress && fragment.isVisible && fragment.onBackPressed()) {
                return
            }
        }
        if (supportFragmentManager.fragments.size == 1) {
            finish()
        }
    }

    override fun isNeedTrack(): Boolean = false

    override fun onStart() {
        isStarted = true
        super.onStart()
    }

    override fun onStop() {
        isStarted = false
        super.onStop()
    }

    protected fun evictCurrentAccountPhoto() {
        val loginInterface = BaseLoginSingletonComponentProvider.get(this).getLoginInterface()
        // Does nothing when there is no current account.
        loginInterface.currentAccount?.let { FrescoCache.evictCurrentAccountPhoto(it) }
    }

    override fun onAccountLogin() {
        evictCurrentAccountPhoto()
        goToMainContentScreen()
    }

    /**
     * Показывает всплывающее сообщение [messageRes] на время [duration] (Toast.LENGTH_*).
     */
    protected fun showToast(@StringRes messageRes: Int, duration: Int) {
        Toast.makeText(this, messageRes, duration).show()
    }

    /**
     * Показывает хостовый фрагмент.
     * @param fragment Фрагмент хостинга.
     */
    protected fun showHostFragment(fragment: Fragment) {

        // Fades in the new fragment with no exit animation and tags it with its simple class name;
        // commit is asynchronous, so the fragment is not attached yet when this method returns.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.auth_common_fade_in_animation, 0)
            .replace(contentViewId, fragment, fragment.javaClass.simpleName)
            .commit()
    }

    /**
     * Обрабатывает завершение авторизации.
     */
    protected open fun processActivityFinish() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Осуществляет переход на главный экран.
     */
    protected open fun goToMainContentScreen() {
        // The main intent comes from the base dependency of the login singleton component, looked
        // up through the application context.
        val intent: Intent = BaseLoginSingletonComponentProvider.get(applicationContext).getBaseDependency()
            .getMainActivityIntent()
        intent.putExtra(FROM_LOGIN_ACTIVITY_KEY, true)
        if (isExtrasFromAccounts) {
            // When switching accounts, this assignment replaces any flags already on the intent
            // and clears the task, so the main screen becomes its new root; NO_ANIMATION is added
            // afterwards so that it is kept.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        processActivityFinish()
        // Called after finish inside processActivityFinish, this suppresses the transition
        // animation.
        overridePendingTransition(0, 0)
    }

    //region VersionedComponent
    override fun needToCheckVersion(): Boolean = false

    override val versioningStrategy: VersionedComponent.Strategy =
        VersionedComponent.Strategy.CHECK_CRITICAL
    //endregion

    //region AuthAware
    override val checkAuthStrategy: AuthAware.CheckAuthStrategy.Skip = AuthAware.CheckAuthStrategy.Skip
    //endregion

    //region Auth
    @IdRes
    val contentViewId: Int = R.id.auth_common_activity
    //endregion
}
