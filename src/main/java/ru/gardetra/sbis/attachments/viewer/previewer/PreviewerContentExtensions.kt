/*
 * Each extension finds any container of this content that implements HasImmersiveMode and forwards
 * the call to it. When no such container exists, the safe call makes the operation do nothing.
 * Enable and disable set support explicitly, while switch toggles the current state.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils

/**
 * Выключить режим полного экрана.
 */
fun AttachmentPreviewerContent.disableImmersiveMode() {
    ContentFragmentUtils.anyContainerAs(this, HasImmersiveMode::class.java)?.changeImmersiveModeSupport(false)
}

/**
 * Включить режим полного экрана.
 */
fun AttachmentPreviewerContent.enableImmersiveMode() {
    ContentFragmentUtils.anyContainerAs(this, HasImmersiveMode::class.java)?.changeImmersiveModeSupport(true)
}

/**
 * Переключение состояния полноэкранного режима (вкл./выкл.).
 */
fun AttachmentPreviewerContent.switchImmersiveMode() {
    ContentFragmentUtils.anyContainerAs(this, HasImmersiveMode::class.java)?.switchImmersiveModeState()
}
