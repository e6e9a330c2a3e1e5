/*
 * Provides one shared Observer of any value that ignores every value it receives.
 */
package ru.gardetra.sbis.design.navigation.view.view.util

import androidx.lifecycle.Observer

/**
 * Заглушка Observer'а.
 */
internal object ObserverStub : Observer<Any> {

    override fun onChanged(data: Any?) {
        // Заглушка
    }
}
