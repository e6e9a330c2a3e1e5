package ru.gardetra.sbis.catalog_card.nom.viewmodel

import androidx.databinding.ObservableBoolean

/**
 * View-Модель отображения информации об составе номенклатуры
 *
 * @property name название
 * @property qty количество
 * @property shortUnitsName краткое название единицы измерения
 * @property depth уровень вложенности
 * @property childrenContentsNomenclature дочерние элементы
 */
data class ContentsNomenclatureVm(
    val name: String?,
    val qty: Double?,
    val shortUnitsName: String?,
    val depth: Int,
    val childrenContentsNomenclature: List<ContentsNomenclatureVm>
) {

    /** Признак развернутого списка */
    val expand: ObservableBoolean = ObservableBoolean(false)

    /**Является папкой*/
    fun isFolder(): Boolean = childrenContentsNomenclature.isNotEmpty()

    /** Обработка на раскрытие/закрытие списка  */
    fun onClickExpand() {
        // Toggles this node only; expand is declared outside the constructor, so data-class
        // equality and copies ignore it, and a copy starts collapsed.
        expand.set(!expand.get())
        // On collapse, direct children are reset so they reappear closed on the next expand;
        // deeper levels keep their own flag.
        if (expand.get().not()) {
            childrenContentsNomenclature.forEach {
                it.expand.set(false)
            }
        }
    }

}
