/*
 * Turns client search results into binding items for the clients_item_person layout. map hands
 * each client and the search text to mapItem. mapItem computes highlight ranges for the name and
 * the phone, a search mode and a click option. The phone match uses a regex built from the query's
 * digits. ComparableBookingItem lets the list tell entries apart by client uuid and detect content
 * changes by full equality.
 */
package ru.gardetra.sbis.clients_common.view_model

import ru.gardetra.sbis.clients_common.R
import ru.gardetra.sbis.clients_common.isPhoneNumber
import ru.gardetra.sbis.clients_common.search.ClientSearchRanges
import ru.gardetra.sbis.clients_common.search.searchRangeOfKey
import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient
import ru.gardetra.sbis.clients_feature.data.SuggestContact
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.utils.Plain

import timber.log.Timber

/**
 * Фабрика для преобразования списка клиентов в список для отображения в виде данных доставки
 */
internal class BookingListViewFactory {

    /**
     * Преобразовать список клиентов [list] в список данныех доставки
     * [onClickClient] коллбек по выбору клиента
     */
    fun map(
        searchInput: String?,
        list: List<IndividualSuggestClient>,
        onClickClient: (BookingListItem) -> Unit
    ): Plain = Plain(
        dataList = list.map { entry ->
            mapItem(
                entry,
                searchInput,
                onClickClient
            )
        }
    )

    /**
     * Сравнение элементов списка по идентификатору клиента
     */
    private class ComparableBookingItem(
        val currentItem: BookingListItem
    ) : ComparableItem<BookingListItem> {

        // Two items are the same entry when their client uuids match, even if other fields differ.
        override fun areTheSame(otherItem: BookingListItem): Boolean {
            return currentItem.client.uuid == otherItem.client.uuid
        }

        // Data class equality also compares searchMode and searchRanges, so the same client counts
        // as changed when the query changes.
        override fun hasTheSameContent(otherItem: BookingListItem): Boolean = currentItem == otherItem
    }

    companion object {

        /**
         * Преобразовать [IndividualSuggestClient] в данные для проекции в списке
         */
        fun mapItem(
            client: IndividualSuggestClient,
            searchText: String?,
            onClickClient: (BookingListItem) -> Unit
        ): BindingItem<BookingListItem> {
            // A blank query is turned into null, so no ranges are computed and the search mode
            // becomes 0.
            val source = searchText?.let { if (it.isBlank()) null else it }
            // The regex is built lazily, only when a non-blank phone value has to be matched; it
            // is null if the query has no digits, and the phone range is then null.
            val phoneRegex by lazy { buildPhoneSearchRegex(searchText) }
            val phoneSuggestion = client.suggestContact
            val searchRanges = source?.let {
                // The result is used directly as a map entry, so it is a key-to-range pair for the
                // name.
                val name = client.searchRangeOfKey(
                    "name",
                    source
                )
                // If the matching throws, the error is logged and only the phone range becomes
                // null; the name range is kept.
                val phoneNumber = kotlin.runCatching {
                    phoneSuggestion?.takeIf { it.isPhoneNumber }?.value?.takeIf { it.isNotBlank() }?.let { value ->
                        phoneRegex?.find(value)?.groups?.firstOrNull()?.range?.let {
                            listOf(it.first, it.last)
                        }
                    }
                }.onFailure { Timber.e(it) }.getOrNull()
                // The "phoneNumber" key is always present but maps to null when nothing matched.
                val ranges = mapOf(
                    name,
                    "phoneNumber" to phoneNumber
                )
                ClientSearchRanges(ranges)
            }
            val item = BookingListItem(
                client = client,
                phoneNumber = phoneSuggestion,
                // 0 - пустой запрос, 1 - запрос начинается с цифры, 2 - остальные запросы
                searchMode = when {
                    // Examples: null or "  " gives 0, "89" gives 1, and "abc" or "+7" gives 2,
                    // because only the first character is checked.
                    source.isNullOrBlank() -> 0
                    source.first().isDigit() -> 1
                    else -> 2
                },
                searchRanges = searchRanges
            )
            // The click option captures this exact item, so the callback receives the item that
            // was built, ranges included.
            return BindingItem(
                data = item,
                layoutId = R.layout.clients_item_person,
                comparableItem = ComparableBookingItem(item),
                options = Options(onClick = { onClickClient(item) })
            )
        }
    }
}

/** Строит регулярное выражение по цифрам строки, допуская между ними любые нецифровые символы. */
internal fun buildPhoneSearchRegex(filter: String?) = filter
    ?.asSequence()
    ?.filter { it.isDigit() }
    ?.map { it.toString() }
    ?.reduceOrNull { acc, digit -> acc + "\\D*" + digit }
    ?.toRegex()

/**
 * Returns the inclusive range of the whole regex match in a phone-type contact with a non-blank
 * value, or null. The regex supplier is only invoked when such a value exists, and a null regex
 * also yields null.
 */
internal fun SuggestContact.findByPhoneNumber(
    phoneNumberRegex: () -> Regex?
): IntRange? {
    return takeIf { it.isPhoneNumber }
        ?.value
        ?.takeIf { !it.isNullOrBlank() }
        ?.let { phoneNumberRegex.invoke()?.find(it) }
        ?.groups
        ?.firstOrNull()
        ?.range
}
