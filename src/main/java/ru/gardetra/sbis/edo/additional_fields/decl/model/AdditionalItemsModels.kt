package ru.gardetra.sbis.edo.additional_fields.decl.model

import java.util.UUID

/**
 * Класс, хранящий текущую конфигурацию списков полей подтверждения
 * @param modelsGroups для каждой папки справочника список полей подтверждения
 * @param settings настройки списков полей подтверждения
 * @param selectedModelsGroupId выбранная папка справочника
 */
data class AdditionalItemsModels(
    val modelsGroups: Map<UUID, List<AdditionalItemModel>>,
    val settings: List<AdditionalItemsSettings>,
    val selectedModelsGroupId: UUID? = modelsGroups.keys.firstOrNull()
)

/** Модели выбранной папки справочника; пусто, если папка не выбрана или в ней нет полей. */
val AdditionalItemsModels.selectedModels: List<AdditionalItemModel>
    get() = selectedModelsGroupId?.let { modelsGroups[it] }.orEmpty()
