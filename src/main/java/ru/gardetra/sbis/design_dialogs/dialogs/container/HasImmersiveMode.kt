package ru.gardetra.sbis.design_dialogs.dialogs.container

/**
 * Контейнер с полноэкранным режимом (элементы управления прячутся).
 */
interface HasImmersiveMode {

    /** Включить или выключить полноэкранный режим. */
    fun changeImmersiveModeState(isImmersive: Boolean)

    /** Разрешить или запретить полноэкранный режим. */
    fun changeImmersiveModeSupport(isImmersiveSupported: Boolean)

    /** Переключить полноэкранный режим. */
    fun switchImmersiveModeState()
}
