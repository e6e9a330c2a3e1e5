package ru.gardetra.sbis.scanner.ui.editimage

import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.scanner.data.interactor.editimage.EditImageInteractor
import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper

/**
 * Презентер правки отсканированной страницы: страница из [editImageInteractor], углы документа
 * через [cornerPointMapper].
 */
internal class EditImagePresenter(
    private val editImageInteractor: EditImageInteractor,
    private val uriWrapper: UriWrapper,
    private val cornerPointMapper: CornerPointListMapper
) : EditImageContract.Presenter
