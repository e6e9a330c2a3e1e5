/*
 * Hands out the shared base login component by calling get() on
 * AuthCommonPlugin.baseLoginSingletonComponent each time.
 */
package ru.gardetra.sbis.login.common.di

import android.content.Context
import ru.gardetra.sbis.login.common.AuthCommonPlugin

object BaseLoginSingletonComponentProvider {

    @JvmStatic
    fun get(context: Context): BaseLoginSingletonComponent {
        return AuthCommonPlugin.baseLoginSingletonComponent.get()

    }

}
