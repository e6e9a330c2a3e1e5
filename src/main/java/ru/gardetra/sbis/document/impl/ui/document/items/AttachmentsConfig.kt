package ru.gardetra.sbis.document.impl.ui.document.items

import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams

/**
 * Конфигурация для вложений, необходимая для отрисовки и работы с ними.
 *
 * @property documentParams параметры документа, к которому относятся вложения.
 */
internal class AttachmentsConfig(val documentParams: DocumentParams)
