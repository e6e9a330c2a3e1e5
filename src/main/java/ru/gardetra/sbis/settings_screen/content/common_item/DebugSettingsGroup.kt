package ru.gardetra.sbis.settings_screen.content.common_item

import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Группа настраиваемых элементов.
 *
 * @property items список элементов настроек
 */
class DebugSettingsGroup(internal val items: List<Item>) {
    /**
     * Copies the vararg items into a list.
     */
    constructor(vararg items: Item) : this(items.toList())
}
