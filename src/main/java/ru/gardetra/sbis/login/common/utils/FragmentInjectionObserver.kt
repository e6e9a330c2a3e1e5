/*
 * Lifecycle observer that runs Dagger's AndroidSupportInjection on the given fragment when the
 * observed lifecycle dispatches ON_CREATE.
 */
package ru.gardetra.sbis.login.common.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import dagger.android.support.AndroidSupportInjection

/**
 * Инъектит зависимости во фрагмент.
 */
class FragmentInjectionObserver(private val fragment: Fragment) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun inject() {
        AndroidSupportInjection.inject(fragment)
    }
}
