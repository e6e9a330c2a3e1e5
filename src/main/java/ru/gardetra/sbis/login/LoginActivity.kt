/*
 * Hosts the login flow: on first creation it picks a theme, shows a host fragment built from two
 * boolean launch extras and routes any invite or dynamic link in the intent to the invite feature.
 * New intents go through the same link and extras handling. When the auth-completed channel emits,
 * control moves to the onboarding screen if one is provided, or to account login otherwise.
 * Collaborators come lazily from the AuthPlugin singleton component, so none is touched until
 * first use.
 */
package ru.gardetra.sbis.login

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.android.gms.common.api.ApiException
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import ru.gardetra.sbis.android_ext_decl.context
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.createDispatcherToNestedFragment
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.base_components.keyboard.manageBy
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.login.common.BaseLoginActivity
import ru.gardetra.sbis.login.common.contract.InviteFeature
import ru.gardetra.sbis.login.common.utils.AuthUiCompletedChannel
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.platform.generated.RestartCallbackManager
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature
import timber.log.Timber

/**
 * Класс активити, запускающее поток логина
 * Можно настраивать тему в файле манифеста
 * При переопределении также можно использовать стандартную тему,
 * но с установкой параметра ru.gardetra.sbis.login.R.attr.authTheme
 */
@SuppressLint("SourceLockedOrientationActivity")
class LoginActivity : BaseLoginActivity(), KeyboardAware {

    /**
     * Each lazy resolves its collaborator on first access, not when the activity is constructed.
     */
    private val inviteFeatureLazy = lazy {
        AuthPlugin.singletonComponent.dependency
    }

    private val authUiCompletedChannelLazy = lazy {
        AuthPlugin.singletonComponent.authUiCompletedChannel
    }

    private val loginExtrasManagerLazy = lazy {
        AuthPlugin.singletonComponent.loginExtrasManager
    }

    private val onboardingFeatureLazy = lazy {
        AuthPlugin.singletonComponent.dependency.onboardingFeature
    }

    /**
     * If actualizeLocale reports true, the app restarts instead of opening main content; a null
     * language feature or a false result falls through to the base behavior.
     */
    override fun goToMainContentScreen() {
        val languageFeature = LanguageProvider.get(this)
        if(languageFeature?.actualizeLocale() == true) {
            RestartCallbackManager.instance().restartApp("NEW_LOCALE_AFTER_LOGIN")
            return
        }
        super.goToMainContentScreen()
    }

    /**
     * Создаёт детектор клавиатуры, пересылающий события во вложенные фрагменты,
     * и привязывает его к жизненному циклу активити.
     */
    private fun initKeyboardDetector(): KeyboardDetector {
        // Must run after setContentView, since the root view is looked up by contentViewId.
        val rootView = findViewById<View>(contentViewId)
        val delegate = createDispatcherToNestedFragment(contentViewId)
        val detector = keyboardDetector(rootView, delegate)
        // Binding to the lifecycle ties the detector to the activity, so the returned value need
        // not be stored.
        detector.manageBy(lifecycle)
        return detector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so the layout is inflated with
        // it.
        applyAuthTheme()
        super.onCreate(savedInstanceState)
        setContentView(ru.gardetra.sbis.login.common.R.layout.auth_common_activity_login)
        // Reset on every creation and set to true only when the launch extras contain the NEW_TASK
        // key.
        isExtrasFromAccounts = false
        // Runs only on a first creation, not when recreated with saved state, so the host fragment
        // and intent links are handled once per launch.
        if (savedInstanceState == null) {
            val extras = intent.extras
            val isAccountAdding = extras?.containsKey("NEW_TASK") ?: false
            if (isAccountAdding) {
                isExtrasFromAccounts = true
            }
            val isFromLockScreen = if (extras != null) {
                // A missing key defaults to false; a present non-Boolean value, such as the String
                // "true", throws ClassCastException.
                val value = extras.get("ARG_IS_FROM_LOCKSCREEN") ?: false
                value as? Boolean
                    ?: throw ClassCastException("Property ARG_IS_FROM_LOCKSCREEN has different class type")
            } else {
                false
            }
            val isAfterLogin = if (extras != null) {
                val value = extras.get("ARG_IS_AFTER_LOGIN") ?: false
                value as? Boolean
                    ?: throw ClassCastException("Property ARG_IS_AFTER_LOGIN has different class type")
            } else {
                false
            }
            showHostFragment(HostFragment.create(isFromLockScreen, isAfterLogin))

            handleIntentLinks(intent)
        }
        // Phones are held in sensor portrait; tablets keep the default orientation.
        if (!DeviceConfigurationUtils.isTablet(context)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // Вызывается, когда авторизация пройдена
        authUiCompletedChannel.authCompletedChannel?.observe(this, Observer<Unit?> {
            // An onboarding intent, when present, is started and this activity finishes; otherwise
            // account login runs.
            startOnboardingOrAccountLogin()
        })

        loginExtrasManager?.fromIntent(intent)

        initKeyboardDetector()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Share intents arriving before login only get a long toast asking the user to log in.
        if (intent.action == Intent.ACTION_SEND
            || intent.action == Intent.ACTION_SEND_MULTIPLE) {
            showToast(ru.gardetra.sbis.login.common.R.string.auth_common_need_login_message, Toast.LENGTH_LONG)
        }

        handleIntentLinks(intent)

        loginExtrasManager?.fromIntent(intent)

        // Stored last so later reads of intent return the new one.
        setIntent(intent)
    }

    private val authUiCompletedChannel: AuthUiCompletedChannel
        get() = authUiCompletedChannelLazy.value

    private val inviteFeature: InviteFeature?
        get() = inviteFeatureLazy.value

    private val loginExtrasManager: LoginExtrasManager?
        get() = loginExtrasManagerLazy.value

    private val onboardingFeature: OnboardingFeature?
        get() = onboardingFeatureLazy.value

    private fun startOnboardingOrAccountLogin() {
        // A null feature or a null intent both fall through to onAccountLogin.
        val intent = onboardingFeature?.onboardingActivityIntent
        intent?.let {
            startActivity(it)
            processActivityFinish()
        } ?: onAccountLogin()
    }

    private fun onInviteLinkFailure(e: Exception) {
        val data = intent.dataString
        // On an ApiException the raw data string of the current intent is still passed to the
        // invite feature; other failures are only logged.
        if (e is ApiException && !data.isNullOrEmpty()) {
            inviteFeature?.processInviteLink(data)
        }
        Timber.d(e)
    }

    private fun onDynamicLinkReceived(pendingDynamicLinkData: PendingDynamicLinkData?) {
        if (pendingDynamicLinkData?.link != null) {
            inviteFeature?.processInviteLink(pendingDynamicLinkData.link.toString())
        } else {
            Timber.d("PendingDynamicLinkData == null")
        }
    }

    /**
     * A null data string becomes empty, which matches neither pattern and so goes to Firebase
     * Dynamic Links.
     */
    private fun handleIntentLinks(intent: Intent) {
        val link = intent.dataString ?: ""

        // Links containing "/go/" or "reg/invite" go straight to the invite feature; anything else
        // is resolved asynchronously, with success and failure handled by the two callbacks above.
        if (link.contains("/go/") || link.contains("reg/invite")) {
            inviteFeature?.processInviteLink(link)
        } else FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(::onDynamicLinkReceived)
            .addOnFailureListener(::onInviteLinkFailure)
    }

    /**
     * Применить тему для авторизации.
     *
     * Если в текущей теме не задан атрибут authTheme, применяется AuthThemeBlue.
     */
    private fun applyAuthTheme() {
        val value = TypedValue()
        // With resolveRefs set to true, value.data is taken as the style resource to apply.
        val hasAttribute = theme.resolveAttribute(R.attr.authTheme, value, true)
        if(hasAttribute) {
            setTheme(value.data)
        } else {
            setTheme(R.style.AuthThemeBlue)
        }
    }
}
