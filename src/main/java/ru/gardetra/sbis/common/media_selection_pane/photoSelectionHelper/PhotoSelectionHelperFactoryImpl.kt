/*
 * Implements the photo helper factory by building a PhotoSelectionHelperImpl straight from the
 * passed arguments, with nothing cached between calls.
 */
package ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.uri.UriWrapper

/**
 * Фабрика [PhotoSelectionHelperImpl].
 */
class PhotoSelectionHelperFactoryImpl : PhotoSelectionHelperFactory {

    /**
     * Each call returns a new PhotoSelectionHelperImpl, so two calls for the same fragment give
     * separate helpers; the arguments are forwarded in the same order.
     */
    override fun createPhotoSelectionHelper(
        fragment: BaseFragment,
        uriWrapper: UriWrapper,
        fileUriUtil: FileUriUtil
    ): PhotoSelectionHelper = PhotoSelectionHelperImpl(fragment, uriWrapper, fileUriUtil)
}
