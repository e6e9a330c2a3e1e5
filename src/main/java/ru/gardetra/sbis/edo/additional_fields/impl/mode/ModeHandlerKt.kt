/*
 * Copies the state of the displayed field view models back into a copy of the models. Only the
 * selected group is rebuilt, and in it only Field entries whose id matches a field view model in
 * the list are replaced. Other groups and entries are kept as they are.
 */
@file:JvmName("ModeHandlerKt")

package ru.gardetra.sbis.edo.additional_fields.impl.mode

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.safeCastToFieldVM
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Обновить модели отталкиваясь от состояния view кастомных полей
 */
internal fun updateModels(models: AdditionalItemsModels?, currentItems: List<BindingItem<*>>): AdditionalItemsModels? {
    val groups = models?.modelsGroups
    // Null models, or models with no groups, are returned unchanged.
    if (models == null || groups.isNullOrEmpty()) return models

    // With no selected id, the first key is used: for groups {a, b} and no selection, only a is
    // rebuilt.
    val selected = models.selectedModelsGroupId ?: groups.keys.first()
    return models.copy(
        modelsGroups = models.modelsGroups.mapValues { (groupId, models) ->
            if (groupId == selected) {
                // Replacing by index in a mutable copy keeps the order and size of the list.
                models.toMutableList().apply {
                    forEachIndexed { index, model ->
                        if (model is AdditionalItemModel.Field<*>) {
                            for (item in currentItems) {
                                // Items that are not field view models are skipped.
                                val viewModel = item.safeCastToFieldVM() ?: continue
                                if (viewModel.currentModel.id == model.id) {
                                    // fixValue is called before currentModel is read, so the
                                    // stored model is the one read after that call, and break
                                    // keeps only the first item that matches.
                                    viewModel.fixValue()
                                    set(index, viewModel.currentModel)
                                    break
                                }
                            }
                        }
                    }
                }
            } else models
        }
    )
}
