package ru.gardetra.sbis.scanner.data.interactor.scannedimagelist

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor
import ru.gardetra.sbis.scanner.data.mapper.ScannedImageModelMapper
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Интерактор списка отсканированных изображений (и экрана просмотра изображения): страницы сканера,
 * их отображение в элементы списка, файлы и внешнее хранилище.
 */
class ScannedImageListInteractor(
    private val scannerApi: DependencyProvider<ScannerApi>,
    private val scannedImageModelMapper: ScannedImageModelMapper,
    private val scannerPageInteractor: ScannerPageInteractor,
    private val fileInteractor: FileInteractor,
    private val sbisExternalStorage: SbisExternalStorage
)
