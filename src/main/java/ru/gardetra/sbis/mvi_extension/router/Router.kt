package ru.gardetra.sbis.mvi_extension.router

import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator

/**
 * Роутер: выполняет команды навигации через привязанный [Navigator].
 */
public interface Router<ENTITY : LifecycleOwner> {

    /** Привязать навигатор, заменив прежний. */
    public fun attachNavigator(navigator: Navigator<ENTITY>)
}
