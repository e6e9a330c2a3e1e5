package ru.gardetra.sbis.catalog.presentation.module.list.view

import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

/**
 * Контейнер окна выбора действия каталога ([SelectionOptionCatalogFragment]): получает выбранный пункт.
 */
internal interface SelectionOptionCatalogHostContract {

    /** Выбран пункт [option]. */
    fun onClickOptionMenu(option: BottomSheetOption)
}
