package ru.gardetra.sbis.main_screen.widget.view

import android.app.Activity
import androidx.annotation.IdRes
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt

/**
 * Кнопки нижней панели главного экрана активити: основная, контейнер дополнительных и до двух дополнительных.
 * [setActivity] задаёт активити, в которой их искать.
 */
class SbisRoundButtonBottomBarProvider private constructor(
    private val provider: DefaultBottomBarProvider
) : BottomBarProviderExt by provider {

    constructor(
        @IdRes mainFabId: Int,
        @IdRes extraFabContainerId: Int,
        @IdRes extraFabId: Int? = null,
        @IdRes extraFab2Id: Int? = null
    ) : this(DefaultBottomBarProvider(mainFabId, extraFabContainerId, extraFabId, extraFab2Id))

    fun setActivity(activity: Activity) = provider.setActivity(activity)
}
