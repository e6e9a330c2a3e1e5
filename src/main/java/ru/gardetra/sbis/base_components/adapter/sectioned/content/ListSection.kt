package ru.gardetra.sbis.base_components.adapter.sectioned.content

/**
 * Секция списка из элементов [ITEM]: контроллер секции [controller] и адаптер её элементов [adapter].
 */
abstract class ListSection<ITEM, CONTROLLER, ADAPTER>(
    val controller: CONTROLLER,
    val adapter: ADAPTER
)
