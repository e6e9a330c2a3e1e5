package ru.gardetra.sbis.crud3.domain

import ru.gardetra.sbis.list.view.section.Options

/**
 * Преобразует элемент коллекции в элемент показа.
 */
interface ItemMapper<SOURCE_ITEM, OUTPUT_ITEM> {

    /** Элемент показа для [item]; [defaultClickAction] - нажатие по умолчанию (сообщает о нём компонент). */
    fun map(item: SOURCE_ITEM, defaultClickAction: (SOURCE_ITEM) -> Unit): OUTPUT_ITEM
}

/**
 * [ItemMapper], который также относит элемент к секции списка.
 */
interface ItemInSectionMapper<SOURCE_ITEM, OUTPUT_ITEM> : ItemMapper<SOURCE_ITEM, OUTPUT_ITEM> {

    /** Настройки секции элемента; равные настройки - одна секция. */
    fun mapSection(item: SOURCE_ITEM): Options = Options.defaultValue
}
