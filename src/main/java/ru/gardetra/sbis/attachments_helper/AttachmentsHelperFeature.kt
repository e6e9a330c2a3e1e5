package ru.gardetra.sbis.attachments_helper

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича пакета утилит вложений.
 */
interface AttachmentsHelperFeature : Feature
