package ru.gardetra.sbis.scanner.data.interactor.editimage

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.scanner.data.mapper.CornerCoordinatesListMapper
import ru.gardetra.sbis.scanner.generated.ScannerApi

/**
 * Интерактор правки и просмотра отсканированной страницы: углы документа, uri файлов страницы, сканер.
 */
class EditImageInteractor(
    private val cornerCoordinatesMapper: CornerCoordinatesListMapper,
    private val uriWrapper: UriWrapper,
    private val scannerApi: DependencyProvider<ScannerApi>
)
