package ru.gardetra.sbis.scanner.data.model

import ru.gardetra.sbis.scanner.generated.ScannerPageInfo

/**
 * Скан-страница с её порядковым номером в списке отсканированных изображений.
 *
 * @property pageInfo страница с сервиса сканера.
 * @property orderNumber порядковый номер страницы, начиная с 1.
 */
class ScannerPage(val pageInfo: ScannerPageInfo, val orderNumber: Int)
