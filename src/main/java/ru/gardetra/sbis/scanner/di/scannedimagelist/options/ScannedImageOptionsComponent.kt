package ru.gardetra.sbis.scanner.di.scannedimagelist.options

import javax.inject.Scope
import ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOptionsContract

/**
 * Компонент блока выбора действия со страницами.
 */
interface ScannedImageOptionsComponent {

    fun getPresenter(): ScannedImageOptionsContract.Presenter
}

/** Область жизни блока выбора действия. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScannedImageOptionsScope
