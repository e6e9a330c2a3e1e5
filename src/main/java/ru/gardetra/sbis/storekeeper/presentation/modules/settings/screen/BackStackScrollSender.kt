/*
 * Turns a back stack entry count into one fake scroll event, sent through the shared scroll
 * helper.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen

import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.storekeeper.AppPlugin

/**
 * Отправляет фейковые события скролла в зависимости от количества элементов в бэкстеке фрагмента [SettingsHostFragment].
 */
internal object BackStackScrollSender : (Int) -> Unit {

    override fun invoke(backStackEntryCount: Int) {
        // The helper is looked up from the singleton component on each call rather than kept in a
        // field.
        val scrollHelper = AppPlugin.commonSingletonComponentProvider.get().scrollHelper
        if (backStackEntryCount == 0) {
            scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
        } else {
            scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
        }
    }

}
