/*
 * Declares a component that gives access to one MediaSelectionPaneDependency.
 */
package ru.gardetra.sbis.common.media_selection_pane.di

import ru.gardetra.sbis.common.media_selection_pane.contract.MediaSelectionPaneDependency

/**
 * Синглтон-компонент панели выбора медиа.
 */
interface MediaSelectionPaneSingletonComponent {

    /**
     * Read-only property; implementations decide which instance each read returns.
     */
    val dependency: MediaSelectionPaneDependency
}
