package ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet

/**
 * Вид шторки [ContainerBottomSheet] в виде подвижной панели: фон окна прозрачен, его рисует контент.
 */
class MovablePanelVisualMode
