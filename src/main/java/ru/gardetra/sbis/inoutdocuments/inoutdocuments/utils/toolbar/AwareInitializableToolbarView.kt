package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.toolbar

import android.view.View

/**
 * Общий интерфейс для компонентов тулбара.
 * Компонент инициализируется аттрибутами только в том случае, если он является [InitializableToolbarView].
 *
 * @see InitializableToolbarView
 *
 */
interface AwareInitializableToolbarView<@Suppress("UNUSED") T : View>
