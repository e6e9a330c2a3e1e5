package ru.gardetra.sbis.common.media_selection_pane.di

import android.content.Context
import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPanePlugin

/**
 * Синглтон-компонент панели выбора медиа приложения.
 */
@Suppress("UNUSED_PARAMETER")
fun getMediaSelectionPaneSingletonComponent(context: Context): MediaSelectionPaneSingletonComponent =
    MediaSelectionPanePlugin.mediaSelectionPaneSingletonComponent
