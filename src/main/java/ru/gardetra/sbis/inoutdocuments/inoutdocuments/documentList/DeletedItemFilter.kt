package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

/**
 * Проверяет, входит ли элемент в список удаленных из результата обновления
 */
class DeletedItemFilter(private val result: InOutRepository.ListUpdatesResult): (InOutItemViewModel) -> Boolean {
    override fun invoke(item: InOutItemViewModel): Boolean {
        // Only valid for Delete results; any other result type throws ClassCastException here.
        return (result as InOutRepository.ListUpdatesResult.Delete).data.contains(item.id?.uuid)
    }
}
