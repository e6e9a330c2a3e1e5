package ru.gardetra.sbis.tasks.impl.tablet

/**
 * Действие вью-модели боковой панели в плашке фильтров.
 */
internal sealed class FoldersSidePanelViewModelAction : SidePanelViewModelAction()
