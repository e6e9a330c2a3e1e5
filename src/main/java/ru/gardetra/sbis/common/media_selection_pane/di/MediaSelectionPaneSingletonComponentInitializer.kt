package ru.gardetra.sbis.common.media_selection_pane.di

import ru.gardetra.sbis.common.media_selection_pane.contract.MediaSelectionPaneDependency

/**
 * Инициализация синглтон-ом компонента.
 */
object MediaSelectionPaneSingletonComponentInitializer {

    /**
     * Инициализировать компонент.
     *
     * @param mediaSelectionPaneDependency зависимость.
     * @return компонент синглтон-а.
     */
    @JvmStatic
    fun init(mediaSelectionPaneDependency: MediaSelectionPaneDependency): MediaSelectionPaneSingletonComponent =
        DaggerMediaSelectionPaneSingletonComponent.builder()
            .mediaSelectionPaneDependency(mediaSelectionPaneDependency)
            .build()
}
