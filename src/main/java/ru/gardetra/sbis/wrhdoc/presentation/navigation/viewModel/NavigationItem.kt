package ru.gardetra.sbis.wrhdoc.presentation.navigation.viewModel

import androidx.annotation.ColorRes
import androidx.annotation.IntRange
import com.mikepenz.iconics.typeface.IIcon
import java.util.UUID

/**
 * Базовый класс элемента отображения навигации по документу
 */
sealed interface NavigationItem {

    /**
     * Идентификатор элемента
     */
    val id: UUID

    /**
     * Содержит описание реестра типов документа
     *
     * @property id идентификатор
     * @property registryName название реестра
     * @property name имя
     * @property iIcon иконка
     * @property iconColor цвет иконки
     * @property leading признак "первого типа" реестра
     * @property counter счетчик документов для отображения
     */
    data class RegistryType(
        override val id: UUID,
        val registryName: String,
        val name: String,
        val iIcon: IIcon,
        @ColorRes val iconColor: Int,
        val leading: Boolean,
        @IntRange(from = 1L) val counter: Int?
    ) : NavigationItem

    /**
     * Описание группы типов документа(реестров)
     *
     * @property id идентификатор группы
     * @property list список типов документов в группе
     */
    data class Group(
        override val id: UUID,
        val list: List<RegistryType>
    ) : NavigationItem

    /**
     * Заглушка для пустого списка документов
     *
     * @property id идентификатор стаба
     * @property text текст для стаба
     */
    data class EmptyDocumentStub(
        override val id: UUID,
        val text: String
    ) : NavigationItem
}
