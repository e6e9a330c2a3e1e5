/*
 * Turns the serial-number counts of a document line into the filter options shown in the dialog,
 * keyed by option key. build reads the params to decide whether options apply and which counter
 * depth to use. It then asks the counter for total, confirmed and error counts and gives each
 * option a title from a lazily built table. It returns an empty map when serial numbers are not
 * recorded, the document type has no filter, the total is zero, or no specific option qualifies.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter

import javax.inject.Inject
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType.*
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOptionKey

class SerialNumberFilterOptionsBuilder @Inject constructor() {

    fun build(
        params: SerialNumberFilterOptionsParams,
        counter: SerialNumberFilterOptionsCounter
    ): Map<SerialNumberFilterOptionKey, SerialNumberFilterOption> = with(params) {
        if (!isRecordBySerialNumbers) return@with EMPTY
        return@with when (documentType) {
            SHIPPING_INC, SHIPPING_OUT, RELEASE_ACT -> {
                // Confirmed and unconfirmed options are offered only for incoming shipments and
                // release acts whose serial numbers can only be confirmed, so outgoing shipments
                // get at most the errors option.
                val canApplyKeys = isCanOnlyConfirm && documentType in arrayOf(SHIPPING_INC, RELEASE_ACT)
                val recursiveMode = documentType.isReleaseAct()
                // Release acts read the recursive counts, and both shipping types read the
                // current-level counts.
                val total = counter getTotalCount recursiveMode
                if (total > 0) {
                    val confirmed = counter getConfirmedCount recursiveMode
                    val errors = counter getErrorCount recursiveMode
                    // Clamped so that a confirmed count above the total gives 0 rather than a
                    // negative number, which hides the unconfirmed option; for example, total 3
                    // and confirmed 5 gives 0, not -2.
                    val unconfirmed = (total - confirmed).coerceAtLeast(0)

                    listOfNotNull(
                        SerialNumberFilterOptionKey.ONLY_CONFIRMED.takeIf { confirmed > 0 && canApplyKeys }?.let {
                            createOption(
                                it,
                                confirmed
                            )
                        },
                        SerialNumberFilterOptionKey.ONLY_UNCONFIRMED.takeIf { unconfirmed > 0 && canApplyKeys }?.let {
                            createOption(
                                it,
                                unconfirmed
                            )
                        },
                        SerialNumberFilterOptionKey.WITH_ERRORS.takeIf { errors > 0 }?.let {
                            createOption(
                                it,
                                errors
                            )
                        }
                    ).let {
                        // ALL is prepended only when some specific option exists, and associateBy
                        // keeps list order. For example, total 10, confirmed 4, errors 0 with
                        // canApplyKeys gives ALL(10), ONLY_CONFIRMED(4), ONLY_UNCONFIRMED(6).
                        if (it.isEmpty()) EMPTY
                        else (listOf(createOption(SerialNumberFilterOptionKey.ALL, total)) + it)
                            .associateBy { option -> option.id }
                    }
                } else EMPTY
            }

            // These types never get serial-number filters, and naming each one keeps the when
            // exhaustive, so adding a DocumentType value fails to compile until it is placed here.
            INVENTORY,
            WRITE_OFF,
            INSIDE_MOVE,
            IN_ORDER,
            OUT_ORDER,
            IN_WH_BILL,
            OUT_WH_BILL,
            RETURN_OUT,
            OPENING -> EMPTY
        }
    }

    private companion object {
        val EMPTY: Map<SerialNumberFilterOptionKey, SerialNumberFilterOption> = emptyMap()

        private val OPTION_TITLE_IDS: Lazy<HashMap<SerialNumberFilterOptionKey, Int>> = lazy {
            hashMapOf(
                SerialNumberFilterOptionKey.ALL to R.string.wrhdoc_serial_number_filter_all_option_title,
                SerialNumberFilterOptionKey.ONLY_CONFIRMED to R.string.wrhdoc_serial_number_filter_only_confirmed_option_title,
                SerialNumberFilterOptionKey.ONLY_UNCONFIRMED to R.string.wrhdoc_serial_number_filter_only_unconfirmed_option_title,
                SerialNumberFilterOptionKey.WITH_ERRORS to R.string.wrhdoc_serial_number_filter_with_error_options_title
            )
        }

        /**
         * getValue throws for a key missing from the table, so every key passed to createOption
         * needs a title entry.
         */
        private val SerialNumberFilterOptionKey.title get() = OPTION_TITLE_IDS.value.getValue(this)

        // Release acts are counted with the recursive counters.
        private fun DocumentType.isReleaseAct(): Boolean = when (this) {
            RELEASE_ACT -> true
            SHIPPING_INC,
            SHIPPING_OUT,
            INVENTORY,
            WRITE_OFF,
            INSIDE_MOVE,
            IN_ORDER,
            OUT_ORDER,
            IN_WH_BILL,
            OUT_WH_BILL,
            RETURN_OUT,
            OPENING -> false
        }

        private fun createOption(
            key: SerialNumberFilterOptionKey,
            count: Int?
        ) = SerialNumberFilterOption(
            key,
            key.title,
            count
        )
    }

}
