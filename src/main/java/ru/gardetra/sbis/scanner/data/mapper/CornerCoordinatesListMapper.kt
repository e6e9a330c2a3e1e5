package ru.gardetra.sbis.scanner.data.mapper

/**
 * Маппер координат углов документа экрана правки страницы; его создаёт модуль экрана и получает
 * [ru.gardetra.sbis.scanner.data.interactor.editimage.EditImageInteractor].
 */
class CornerCoordinatesListMapper
