/*
 * Declares a plugin feature that builds a PhotoSelectionHelper bound to a given fragment, using
 * the supplied URI wrapper and file URI utility.
 */
package ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика [PhotoSelectionHelper] для фрагмента.
 */
interface PhotoSelectionHelperFactory : Feature {

    /**
     * Callers pass the fragment and both utilities on every call; the interface itself holds no
     * state.
     */
    fun createPhotoSelectionHelper(fragment: BaseFragment, uriWrapper: UriWrapper, fileUriUtil: FileUriUtil): PhotoSelectionHelper
}
