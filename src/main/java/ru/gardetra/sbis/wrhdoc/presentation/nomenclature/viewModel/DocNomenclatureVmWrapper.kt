/*
 * Holds the pieces of a document nomenclature screen in mutable fields and flattens them into one
 * ordered list of item models. Callers set the view state, the serial number header, the group
 * data and the flags first, then call getItemModelList, which reads them all at that moment. The
 * list order is: view state, additional fields, contents stub or header with rows, serial number
 * header, previous-page progress, serial number items, next-page progress.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

import androidx.annotation.IntRange
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberGroupData
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberGroupDataMapper
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberPageProgressVm

class DocNomenclatureVmWrapper {

    var docNomenclatureViewState: DocNomenclatureViewState? = null
    var serialNumberHeader: SerialNumberBlockViewState? = null

    var serialNumberGroupData: SerialNumberGroupData? = null

    var havePreviousPageProgress = false
    var haveNextPageProgress = false

    var needDisplayContents = false

    /**
     * Use this parameter to disable displaying header info in [getItemModelList].
     */
    var needDisplayHeaders = true

    /**
     * Собирает и возвращает список из всей имеющейся информации о документе.
     */
    fun getItemModelList(
        @IntRange(from = 1) page: Int,
        displayMode: DisplayMode,
        includeSerialNumbers: Boolean
    ): ArrayList<Any> = ArrayList<Any>().apply {
        // With needDisplayHeaders false, the view state, additional fields, contents and serial
        // number header are all skipped, so only progress items and serial numbers can remain.
        docNomenclatureViewState.takeIf { needDisplayHeaders }?.let(::add)
        docNomenclatureViewState
            ?.takeIf { needDisplayHeaders && it.isExpandAdditionalFields.get() }
            ?.let { DocNomenclatureAddFieldsVm(it) }
            ?.let(::add)

        if (needDisplayHeaders && needDisplayContents) {
            val contentList = docNomenclatureViewState?.contentListVm
            // A missing view state or an empty content list adds a single Stub entry rather than a
            // Header with no rows.
            if (contentList.isNullOrEmpty()) {
                add(DocNomenclatureContent.Stub)
            } else {
                add(DocNomenclatureContent.Header)
                addAll(contentList)
            }
        }

        serialNumberHeader.takeIf { needDisplayHeaders }?.let(::add)
        if (havePreviousPageProgress) add(SerialNumberPageProgressVm)
        if (includeSerialNumbers) {
            // page is passed on as itemsPerLine, and documentIsEditable falls back to false when
            // no view state is set.
            serialNumberGroupData
                ?.let { groupData ->
                    SerialNumberGroupDataMapper.toSerialNumberItemList(
                        serialNumberGroupData = groupData,
                        itemsPerLine = page,
                        displayMode = displayMode,
                        documentIsEditable = docNomenclatureViewState?.documentIsEditable ?: false
                    )
                }
                ?.let(::addAll)
        }
        if (haveNextPageProgress) add(SerialNumberPageProgressVm)
    }
}
