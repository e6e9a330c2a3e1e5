package ru.gardetra.sbis.document.impl.ui.document.items

import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels

/**
 * Конфигурация для дополнительных полей, необходимая для отрисовки и работы с ними.
 *
 * @property mode режим отображения дополнительных полей.
 * @property createUIModels фабрика для создания моделей дополнительных полей.
 */
internal class AdditionalFieldsConfig(val mode: AdditionalFieldsComponentMode, val createUIModels: () -> AdditionalItemsModels)
