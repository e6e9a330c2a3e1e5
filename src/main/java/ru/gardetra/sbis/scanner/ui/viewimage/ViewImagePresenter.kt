package ru.gardetra.sbis.scanner.ui.viewimage

import ru.gardetra.sbis.scanner.data.interactor.editimage.EditImageInteractor
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor

/**
 * Презентер просмотра отсканированных страниц: страница из [editImageInteractor], список страниц из
 * [scannedImageListInteractor].
 */
internal class ViewImagePresenter(
    private val editImageInteractor: EditImageInteractor,
    private val scannedImageListInteractor: ScannedImageListInteractor
) : ViewImageContract.Presenter
