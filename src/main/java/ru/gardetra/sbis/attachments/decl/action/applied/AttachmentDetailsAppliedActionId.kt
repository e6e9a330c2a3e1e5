package ru.gardetra.sbis.attachments.decl.action.applied

import java.io.Serializable

/**
 * Идентификатор дополнительного действия с вложением (передаётся в аргументах экранов вложения).
 */
interface AttachmentDetailsAppliedActionId : Serializable
