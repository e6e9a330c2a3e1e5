package ru.gardetra.sbis.scanner.di.scannedimagelist.options

import android.content.Context
import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOptionsContract
import ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOptionsMapper
import ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOptionsPresenter

/**
 * Dagger модуль для зависимостей компонента выбора действий.
 *
 * @param options Опции для отображения в блоке выбора действия.
 */
@Module
internal class ScannedImageOptionsModule(private val options: IntArray) {

    /**
     * Предоставляет маппер для конвертации массива идентификаторов опций в список моделей опций.
     */
    @Provides
    @ScannedImageOptionsScope
    fun provideMapper(context: Context): Function<IntArray, MutableList<BottomSheetOption>> {
        // The mapper turns option ids into bottom sheet models; one instance is shared within
        // ScannedImageOptionsScope.
        return ScannedImageOptionsMapper(context)
    }

    /**
     * Предоставляет логику блока выбора действия в сканере документов.
     */
    @Provides
    @ScannedImageOptionsScope
    fun providePresenter(
        mapper: Function<IntArray, MutableList<BottomSheetOption>>
    ): ScannedImageOptionsContract.Presenter {
        // The options array given to the module goes straight to the presenter, together with the
        // scoped mapper.
        return ScannedImageOptionsPresenter(options, mapper)
    }
}
