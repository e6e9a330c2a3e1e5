package ru.gardetra.sbis.scanner.adapter.scannedimagelist.clickhandler

/**
 * Обработчик кликов по элементу списка отсканированных изображений; передаётся в разметку ячейки
 * переменной `ScannedImageListItemClickHandler`.
 */
interface ScannedImageListItemClickHandler
