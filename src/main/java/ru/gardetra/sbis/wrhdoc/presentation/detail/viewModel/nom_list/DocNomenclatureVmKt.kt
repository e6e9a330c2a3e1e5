@file:JvmName("DocNomenclatureVmKt")

package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import ru.gardetra.sbis.list.view.item.Options

/**
 * Опции отображения для списков строк размещений.
 */
internal val nomListItemOptions = Options(
    isTwoCell = true
)
