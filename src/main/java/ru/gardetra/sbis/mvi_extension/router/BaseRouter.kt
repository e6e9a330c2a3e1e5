/*
 * Forwards navigation commands to one attached navigator; calling attachNavigator again replaces
 * it.
 */
package ru.gardetra.sbis.mvi_extension.router

import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator

public open class BaseRouter<ENTITY : LifecycleOwner> : Router<ENTITY>, Navigator<ENTITY> {

    private var navigator: Navigator<ENTITY>? = null

    public final override fun attachNavigator(navigator: Navigator<ENTITY>) {
        this.navigator = navigator
    }

    public final override fun execute(command: ENTITY.() -> Unit) {
        // When no navigator is attached, the command is not kept and IllegalStateException is
        // thrown instead.
        navigator?.execute(command)
            ?: throw IllegalStateException("Cannot execute command: navigator not attached to an router")
    }
}
