package ru.gardetra.sbis.main_screen_decl.content

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt

/**
 * Область содержимого главного экрана.
 *
 * @property containerId контейнер фрагментов разделов
 * @property fragmentManager менеджер фрагментов контейнера
 * @property scrollHelper прокрутка содержимого
 * @property activity активити главного экрана; она же даёт нижнюю панель
 */
class ContentContainer(
    @IdRes container: Int,
    val fragmentManager: FragmentManager,
    val scrollHelper: ScrollHelper,
    val activity: FragmentActivity
) {

    @IdRes
    val containerId: Int = container

    /** Кнопки нижней панели главного экрана. */
    val bottomBarProvider: BottomBarProviderExt
        get() = activity as BottomBarProviderExt
}
