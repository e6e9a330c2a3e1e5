/*
 * One page from ClientService.list or refresh: its rows, whether more exist, and string metadata,
 * which toString omits.
 */
package ru.gardetra.sbis.crm.generated

/**
 * Страница списка клиентов.
 */
class ListResultOfClientListViewModelMapOfStringString(
    var result: ArrayList<ClientListViewModel>,
    var haveMore: Boolean,
    var metadata: HashMap<String, String>
) {

    override fun toString(): String = "ListResultOfClientListViewModelMapOfStringString{result=$result,haveMore=$haveMore}"
}
