package ru.gardetra.sbis.attachments.ui.view.collage.util

import ru.gardetra.sbis.attachments.models.AttachmentModel

/** Ключ карточки вложения в пуле коллажа: карточка того же вложения возвращается из пула с уже показанным превью. */
fun AttachmentModel.getCollageAttachmentPoolKey(): Int = id.hashCode()
