/*
 * Exposes the presenters of the page edit and page view screens, which EditImageModule builds from
 * its interactors and mappers.
 */
package ru.gardetra.sbis.scanner.di.editimage

import ru.gardetra.sbis.scanner.ui.editimage.EditImageContract
import ru.gardetra.sbis.scanner.ui.viewimage.ViewImageContract

/**
 * Компонент экранов правки и просмотра отсканированной страницы.
 */
interface EditImageComponent {

    fun getEditImagePresenter(): EditImageContract.Presenter

    fun getViewImagePresenter(): ViewImageContract.Presenter
}
