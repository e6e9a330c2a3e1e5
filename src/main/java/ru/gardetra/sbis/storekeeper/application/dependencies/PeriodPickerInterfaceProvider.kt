/*
 * Builds the date picker dialog for a single date or for a period, and turns the picker's events
 * on the shared rx bus back into date pairs. Callers show the fragment from
 * getPeriodPrickerFragment and subscribe to getPeriodPrickerObservable to learn the result, since
 * the fragment itself hands nothing back. The class is its own provider, so both roles share one
 * instance and its two constructor dependencies.
 */
package ru.gardetra.sbis.storekeeper.application.dependencies

import android.view.View

import androidx.fragment.app.DialogFragment

import io.reactivex.Observable

import java.util.Date

import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.date_picker.DatePickerDialogFragment
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PeriodPickedEvent
import ru.gardetra.sbis.date_picker.PickerType
import ru.gardetra.sbis.date_picker.ResetButtonClickedEvent
import ru.gardetra.sbis.date_picker.VisualParams
import ru.gardetra.sbis.date_picker.toCalendar
import ru.gardetra.sbis.verification_decl.login.LoginInterface

class PeriodPickerInterfaceProvider(
        private val commonSingletonComponent: CommonSingletonComponent,
        private val loginInterfaceProvider: LoginInterface.Provider
) : PeriodPickerInterface, PeriodPickerInterface.Provider {

    override fun getPeriodPrickerFragment(
            start: Date,
            current: Date?,
            isDateOnce: Boolean,
            isResetButtonDisplayed: Boolean
    ): DialogFragment {
        // Read on every call, so the identifier follows whichever account is current when the
        // dialog is built.
        val userId = loginInterfaceProvider.loginInterface.currentPersonalAccount.userId
        // The user id is appended with no separator, e.g. userId 42 gives
        // "ru.gardetra.sbis.storekeeper42", so each account gets its own identifier.
        val moduleIdentifier = "ru.gardetra.sbis.storekeeper$userId"
        val type = if (isDateOnce) PickerType.DATE_ONCE else PickerType.PERIOD_BY_ONE_CLICK
        // A null current leaves the period's end null, so only the start is preset; start also
        // serves as the initial date below.
        val initialPeriod = Period(
                start.toCalendar(),
                current?.toCalendar()
        )
        val initialDate = start.toCalendar()
        // In date-once mode both the segmentation tab and the period panel are hidden, while the
        // reset button depends only on its own flag.
        val visualParams = VisualParams(
                showPeriodSegmentationTab = !isDateOnce,
                periodPanelVisibility = if (isDateOnce) View.GONE else View.VISIBLE,
                resetButtonVisibility = if (isResetButtonDisplayed) View.VISIBLE else View.GONE,
                styleId = 2131953512
        )
        return DatePickerDialogFragment.newInstance(
                DatePickerParams(
                        moduleName = moduleIdentifier,
                        type = type,
                        period = initialPeriod,
                        initialDate = initialDate,
                        visualParams = visualParams,
                )
        )
    }

    override fun getPeriodPrickerObservable(): Observable<Pair<Date?, Date?>> =
            commonSingletonComponent.rxBus.subscribe(
                    PeriodPickedEvent::class.java,
                    ResetButtonClickedEvent::class.java
            ).map {
                // Anything that is not a PeriodPickedEvent, such as a reset click, becomes a pair
                // of nulls.
                when (it) {
                    is PeriodPickedEvent -> Pair(it.period.from, it.period.to)
                    else -> Pair<Date?, Date?>(null, null)
                }
            }

    override fun getPeriodPickerInterface(): PeriodPickerInterface = this
}
