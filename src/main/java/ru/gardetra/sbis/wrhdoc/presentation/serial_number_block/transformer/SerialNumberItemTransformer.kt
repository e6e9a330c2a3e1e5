package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.transformer

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberGroupData

/**
 * Трасформер из списка серийных номеров в [SerialNumberGroupData]
 *
 * @param selectFirstIfEmpty флаг того, что нужно показывать первый заголовок, даже если заголовки не найдены
 */
class SerialNumberItemTransformer(
        private val headerCount: Int,
        private val selectFirstIfEmpty: Boolean,
        private val packageSize: Int
) : SingleTransformer<List<SerialNumber>, SerialNumberGroupData> {

    override fun apply(upstream: Single<List<SerialNumber>>): SingleSource<SerialNumberGroupData> {
        return upstream.map { mapByGroup(it) }
    }

    /**
     * Only the leading run of package items is scanned. Headers are the first package, each
     * package whose groupingAttribute differs from the current group's, and the first non-package
     * after packages. E.g. [P(a), P(a), P(b), N] gives {0, 2, 3}.
     */
    private fun mapByGroup(list: List<SerialNumber>): SerialNumberGroupData {
        val setIndexes = mutableSetOf<Int>()
        var prevNumber: SerialNumber? = null
        for (i in list.indices) {
            val item = list[i]
            if (!item.isPackage) {
                // дошли до строк после пачек
                // если у нас были пачки (prevNumber != null), то нужно закрыть последнюю группу пачек,
                // её заголовком будет строка, которая первая даёт не пачку
                if (prevNumber != null) {
                    setIndexes.add(i)
                }
                // Items after the first non-package are never checked.
                break
            }

            if (prevNumber == null) {
                // первый элемент в списке всегда заголовок, т.к. предыдущий элемент не пачка
                setIndexes.add(i)
                prevNumber = item
            } else {
                // проверим, заголовок ли это: различаются ли группы свойств текущей пачки и предыдущей
                if (prevNumber.groupingAttribute != item.groupingAttribute) {
                    setIndexes.add(i)
                    prevNumber = item
                }
            }
        }

        // A list that is empty or starts with a non-package reaches here with no headers.
        if (setIndexes.isEmpty() && selectFirstIfEmpty) {
            // если сами не нашли ни одного заголовка, но всегда нужно отображать один заголовок,
            // то установим его
            setIndexes.add(0)
        }

        // mutableSetOf keeps insertion order, so the indexes stay ascending.
        val headerIndexes = setIndexes.toList()

        return SerialNumberGroupData(
                list,
                headerIndexes,
                selectFirstIfEmpty,
                packageSize,
                headerCount
        )
    }
}
