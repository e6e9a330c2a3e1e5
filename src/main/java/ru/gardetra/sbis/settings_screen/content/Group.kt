package ru.gardetra.sbis.settings_screen.content

import android.content.res.Resources
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.settings_screen_common.content.header.Header
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Группа настраиваемых элементов.
 *
 * @property items список элементов настроек
 * @property showDividers нужно ли рисовать разделитель между элементами
 * @property header заголовок группы, если необходимо
 * @constructor создаёт группу
 */
class Group(
    internal val items: List<Item>,
    private val showDividers: Boolean = true,
    private val header: String = ""
) : Content() {
    /**
     * Copies the array into a list.
     */
    constructor(
        items: Array<Item>,
        showDividers: Boolean = true,
        header: String = ""
    ) : this(listOf(*items), showDividers, header)

    internal fun forEach(action: (Item) -> Unit) {
        for (item in items) {
            action.invoke(item)
        }
    }

    /**
     * Конвертирует группу настраиваемых элементов в секцию списка.
     * @param hasHeader есть ли перед группой другие секции
     * @param resources контекстные ресурсы приложения
     * @param innerDelegate внутренний делегат для взаимодействия с группой
     * @return секция списка с соответствующую группу или `null`, если видимых элементов нет - в этом случае секцию
     * на экран выводить не нужно
     */
    internal fun toSection(hasHeader: Boolean, resources: Resources, innerDelegate: Delegate): Section? {
        val itemList = mutableListOf<Any>()
        // A null visibility value counts as hidden.
        val visibleItems = items.filter { it.viewModel.isVisible.value == true }
        // был ли добавлен заголовок группы
        var headerAdded = false
        // The header is added only with at least one visible item, so a titled group never renders
        // as a bare header.
        if (visibleItems.isNotEmpty()) {
            // An empty or whitespace-only title adds no header.
            if (!header.isBlank()) {
                itemList.add(Header(header))
                headerAdded = true
            }
            itemList.addAll(visibleItems)
        }
        // The list is empty exactly when no item is visible, and null tells the caller to skip the
        // group.
        return if (itemList.isNotEmpty()) {
            // The header takes the place of the top margin. A separator is drawn only when the
            // caller reports a preceding section.
            Section(
                data = itemList.map { (it as Item).toSettingItem(resources, innerDelegate) },
                options = Options(
                    hasDividers = showDividers,
                    hasTopMargin = !headerAdded,
                    hasSeparator = hasHeader
                )
            )
        } else {
            null
        }
    }
}
