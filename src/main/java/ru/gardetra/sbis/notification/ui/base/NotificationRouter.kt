/*
 * Routes navigation through an attached AndroidComponent: callers attach a component, run blocks
 * against it, its activity or its fragment, and detach it afterwards. Result listeners are kept by
 * request code, and on attach each one gets an ActivityResultLauncher registered in the activity's
 * result registry, which startActivityForResult then uses. Listeners must be registered before
 * attachComponent to get a launcher. detachComponent drops the launchers but keeps the listeners,
 * so a later attach registers them again.
 */
package ru.gardetra.sbis.notification.ui.base

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import timber.log.Timber

/**
 * Базовий реалізація Router-а бібліотеки, що визначає базовий функціонал роутингу.
 * Відноситься безпосередньо до платформи Android.
 *
 */
internal open class NotificationRouter {

    /**
     * [AndroidComponent], що використовується для роутингу.
     */
    var component: AndroidComponent? = null

    /**
     * [Map], що використовується для зберігання [ActivityResultListener],
     * що встановлені для відповідних кодів запиту.
     */
    private val listeners = mutableMapOf<Int, ActivityResultListener>()

    /**
     * [Map], що використовується для зберігання [ActivityResultLauncher],
     * що зареєстровано в [ActivityResultRegistry] для роботи з Activity в ActivityResult-стилі.
     */
    private val launchers = mutableMapOf<Int, ActivityResultLauncher<Intent>>()

    /**
     * Accepts only a RouterComponent that also implements AndroidComponent; any other throws
     * IllegalStateException and leaves the current component unchanged.
     */
    fun attachComponent(routerComponent: RouterComponent) {
        if (routerComponent is AndroidComponent) {
            this.component = routerComponent
            registerLaunchers(routerComponent)
        } else {
            error("Implementation of RouterComponent must implements AndroidComponent")
        }
    }

    private fun registerLaunchers(component: AndroidComponent) {
        component.activity?.let { activity ->
            if (activity is ActivityResultRegistryOwner) {
                // Nothing is registered when there is no activity or it is not an
                // ActivityResultRegistryOwner, which leaves launchers empty. The request code as a
                // string is the registry key, and the callback forwards only RESULT_OK results
                // that carry data, so cancelled or empty results never reach the listener.
                listeners.forEach {
                    val launcher = activity.activityResultRegistry
                        .register(it.key.toString(), ActivityResultContracts.StartActivityForResult()) { result ->
                            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                                it.value.onResult(result.data!!)
                            }
                        }
                    launchers[it.key] = launcher
                }
            }
        }
    }

    private fun unregisterLaunchers(component: AndroidComponent) {
        launchers.forEach {
            it.value.unregister()
        }
        // After clearing, startActivityForResult falls back to a plain start until the next
        // attach.
        launchers.clear()
    }

    fun detachComponent() {
        component?.let {
            unregisterLaunchers(it)
        }
        this.component = null
    }

    fun execute(block: (AndroidComponent) -> Unit) {
        component?.let {
            block(it)
        } ?: run {
            Timber.d("AndroidComponent not attached to router, execute operation will be skipped")
        }
    }

    fun executeOnActivity(block: (Activity) -> Unit) {
        component?.let { component ->
            component.activity?.let {
                block(it)
            }
        } ?: run {
            Timber.d("Activity not attached to router, execute operation will be skipped")
        }
    }

    fun executeOnFragment(block: (Fragment) -> Unit) {
        component?.let { component ->
            component.fragment?.let { block(it) }
        } ?: run {
            Timber.d("Fragment not attached to router, execute operation will be skipped")
        }
    }

    fun registerOnActivityResult(requestCode: Int, listener: ActivityResultListener) {
        listeners[requestCode] = listener
    }

    fun startActivity(intent: Intent) {
        component?.fragment?.let {
            it.startActivity(intent)
        } ?: run {
            Timber.d("Fragment not attached to router, execute operation will be skipped")
        }
    }

    fun startActivityForResult(intent: Intent, requestCode: Int) {
        // Without a launcher for the code, for example a listener added after attach, the intent
        // is started through the fragment and no result is delivered.
        launchers[requestCode]?.let {
            it.launch(intent)
        } ?: run {
            startActivity(intent)
        }
    }
}
