package ru.gardetra.sbis.attachments_helper

import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Обязательные зависимости пакета утилит вложений.
 */
interface AttachmentsHelperDependencies : ViewerSliderIntentFactory
