package ru.gardetra.sbis.tasks.decl.filters

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.document.decl.data.faces.FaceDecoration

/**
 * Элемент фильтров задач
 * @property insideInfo - дополнительная информациия
 * @property type - тип элемента
 * @property filter - основная информация о предназначении
 * @property imageId - id картинки
 * @property defaultImage - декорация
 * @property limitationDate - ограничение по дате
 * @property children - подмножество фильтров
 * @property radioGroupId - id группы для отображения в радиокнопке
 */
@Parcelize
data class FilterGroup(
    val insideInfo: FilterGroupInsideInfo,
    val type: FilterGroupItemType,
    val filter: FilterItem,
    val imageId: UUID?,
    val defaultImage: FaceDecoration?,
    val limitationDate: FilterLimitationDate?,
    val children: List<FilterGroup>,
    val radioGroupId: Long
) : Parcelable
