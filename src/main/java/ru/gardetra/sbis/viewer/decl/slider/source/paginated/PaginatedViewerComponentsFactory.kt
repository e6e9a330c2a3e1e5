package ru.gardetra.sbis.viewer.decl.slider.source.paginated

import android.content.Context
import android.os.Parcelable
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Составные части постраничного источника вьюеров (передаётся в аргументах слайдера).
 */
interface PaginatedViewerComponentsFactory<FILTER, DATA : ViewerArgs> : Parcelable {

    /** Загрузчик страниц. */
    fun createInteractor(context: Context): PaginatedSliderInteractor<FILTER, DATA>

    /** Фабрика фильтров страниц. */
    fun createFilterFactory(context: Context): PaginatedSliderFilterFactory<FILTER, DATA>
}
