package ru.gardetra.sbis.attachments.details.data

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/** Ячейка экрана деталей вложения (подпись, "ещё подписи", дата и размер, действия, секция). */
internal typealias DetailsItem = UniversalBindingItem
