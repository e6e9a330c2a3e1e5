package ru.gardetra.sbis.main_screen_decl.env

import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.gardetra.sbis.common.provider.BottomBarProvider

/**
 * Кнопки нижней панели главного экрана: основная и дополнительные.
 */
interface BottomBarProviderExt : BottomBarProvider, BottomBarContainer {

    /** Основная кнопка. */
    val mainFab: FloatingActionButton

    /** Контейнер дополнительных кнопок. */
    val extraFabContainer: View
}
