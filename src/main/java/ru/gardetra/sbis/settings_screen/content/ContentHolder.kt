package ru.gardetra.sbis.settings_screen.content

import android.content.res.Resources
import java.util.LinkedList
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Содержимое экрана настроек.
 */
class ContentHolder(private val _content: LinkedList<Content> = LinkedList()) {

    /**
     * Выдаёт содержимое в виде списка секций.
     * @param resources контекстные ресурсы приложения
     * @param innerDelegate делегат кликов по настриваемым пунктам настроек
     * @return список секций
     */
    fun toSections(resources: Resources, innerDelegate: Delegate): List<Section> {
        // Loose items are batched until a group appears, so order is kept: [A, B, G1, C] gives
        // sections [A, B], G1, [C].
        val sections = mutableListOf<Section>()
        val items = mutableListOf<Item>()
        for (item in content) {
            when (item) {
                is ContentItem -> {
                    // Only a visibility value of exactly true counts; null is treated as hidden.
                    if (item.item.viewModel.isVisible.value == true) {
                        items.add(item.item)
                    }
                }
                is Group -> {
                    if (items.isNotEmpty()) {
                        // The pending batch is flushed before the group so those items stay above
                        // it. The first section on screen gets no separator.
                        sections.add(createSection(items, resources, innerDelegate, sections.isEmpty()))
                        items.clear()
                    }
                    // The group gets a separator only when some section precedes it. A group with
                    // no visible items yields null and adds nothing.
                    item.toSection(sections.isNotEmpty(), resources, innerDelegate)?.let { sections.add(it) }
                }
            }
        }
        // Flushes items that follow the last group.
        if (items.isNotEmpty()) {
            sections.add(createSection(items, resources, innerDelegate, sections.isEmpty()))
            items.clear()
        }
        return sections
    }

    /**
     * Добавляет отдельный элемент настроек в контент.
     * @param item отдельный настраиваемый элемент
     */
    fun add(item: Item) {
        _content.add(ContentItem(item))
    }

    /**
     * Добавляет группу настраиваемых элементов.
     * @param group группа элементов настроек
     */
    fun add(group: Group) {
        _content.add(group)
    }

    /**
     * Добавляет группу настраиваемых элементов.
     * @param items список элементов настроек
     * @param title заголовок группы настроек
     * @param showDividers нужно ли использовать разделители
     */
    fun addGroup(items: List<Item>, title: String = "", showDividers: Boolean = true) {
        add(Group(items, showDividers, title))
    }

    /**
     * Добавляет группу настраиваемых элементов
     * @param items список элементов настроек
     * @param title заголовок группы настроек
     * @param showDividers нужно ли использовать разделители
     */
    fun addGroup(items: Array<Item>, title: String = "", showDividers: Boolean = true) {
        addGroup(listOf(*items), title, showDividers)
    }

    /**
     * Sections of loose items never draw dividers and always have a top margin.
     */
    private fun createSection(
        items: List<Item>,
        resources: Resources,
        delegate: Delegate,
        isFirst: Boolean
    ) = Section(
        data = items.map { it.toSettingItem(resources, delegate) },
        options = Options(
            hasDividers = false,
            hasTopMargin = true,
            hasSeparator = !isFirst
        )
    )

    /**
     * Visits every item, hidden ones and group members included.
     */
    internal fun doOnEveryItem(action: (Item) -> Unit) {
        for (item in _content) {
            when (item) {
                is ContentItem -> action(item.item)
                is Group -> item.forEach(action)
            }
        }
    }

    /**
     * Returns the backing list itself, so later add calls show up through it.
     */
    val content: List<Content>
        get() = _content
}
