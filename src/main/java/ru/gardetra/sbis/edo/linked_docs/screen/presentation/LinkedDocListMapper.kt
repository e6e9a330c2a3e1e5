/*
 * Converts a service list result into list view data. Each linked document becomes one binding
 * item with the extended item layout, and all items go into a single section with no top margin
 * and no dividers. Both click paths of an item open the document through LinkedDocsOpener, wrapped
 * in one DebounceActionHandler.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.presentation

import javax.inject.Inject
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.edo.linked_docs.R
import ru.gardetra.sbis.edo.linked_docs.base.toItemData
import ru.gardetra.sbis.edo.linked_docs.decl.opener.LinkedDocsOpener
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.mobile.docflow.generated.ListResultOfLinkedDocumentMapOfStringString
import ru.gardetra.sbis.list.view.item.Options as ItemOptions

/**
 * Маппер результата выполнения сервиса связанных документов в представление.
 */
internal class LinkedDocListMapper @Inject constructor(
        private val linkedDocsOpener: LinkedDocsOpener
) {
    /**
     * One handler is shared by every item this mapper builds, including items from later map
     * calls.
     */
    private val debounceHandler = DebounceActionHandler()

    /**
     * Перевести результат запроса сервиса в конфиг списка.
     *
     * @param serviceResult результат запроса сервиса.
     *
     * @return конфигурация списка связанных документов.
     */
    fun map(serviceResult: ListResultOfLinkedDocumentMapOfStringString): ListData {
        // Items follow the order of serviceResult.result. An empty result gives one section with
        // no items.
        val sectionItems = serviceResult.result.map { linkedDoc ->
            val itemData = linkedDoc.toItemData { debounceHandler.handle { linkedDocsOpener.openLinkedDoc(linkedDoc) } }
            BindingItem(
                    itemData,
                    R.layout.edolinkeddocs_extended_item,
                    itemData,
                    ItemOptions(onClick = { debounceHandler.handle { linkedDocsOpener.openLinkedDoc(linkedDoc) } }, customBackground = true)
            )
        }

        val sections = listOf(Section(sectionItems, Options(hasTopMargin = false, hasDividers = false)))
        return Sections(sections)
    }
}
