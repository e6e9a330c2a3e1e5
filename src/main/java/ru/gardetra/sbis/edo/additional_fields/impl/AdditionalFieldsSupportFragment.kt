/*
 * Headless fragment that connects picker dialogs to the field editor: on attach it injects itself
 * from the stored component and hands itself to the router and editor, then passes picked values
 * back to the editor. Boolean and list choices arrive as fragment results from child fragments,
 * time arrives through the TimePickerFragment listener, and dates arrive through the app-wide rx
 * bus, filtered by receiver key.
 */
package ru.gardetra.sbis.edo.additional_fields.impl

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import ru.gardetra.sbis.date_picker.PeriodPickedEvent
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.FieldsEditorImpl
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.picker.BooleanPickerFragment
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.picker.ListItemsPickerFragment
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.picker.TimePickerFragment
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.picker.ValuePickerFragment

/**
 * Невидимый фрагмент компонента доп полей: даёт роутеру и редактору полей фрагмент, от которого они открывают
 * окна выбора, и принимает выбранные в них значения.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class AdditionalFieldsSupportFragment : Fragment(), TimePickerFragment.Listener {

    /** Роутер доп полей; внедряется компонентом. */
    lateinit var router: AdditionalFieldsRouterImpl

    /** Редактор полей; внедряется компонентом. */
    lateinit var editor: FieldsEditorImpl

    private var datePickedSubscription: Disposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val storeOwner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        // The provider here has no custom factory, so to get the instance getOrCreateComponent
        // built, that call must have used the same owner: the parent fragment, or the activity
        // when this fragment has no parent.
        ViewModelProvider(storeOwner)[AdditionalFieldsComponentImpl::class.java].inject(this)
        // Injection has to run first, because router and editor are lateinit and unset until
        // inject assigns them.
        router.attachTo(this)
        editor.attachTo(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are on childFragmentManager, so only pickers shown as children of this
        // fragment deliver here. Only the first picked BooleanValue is used, and a result without
        // values is ignored.
        childFragmentManager.setFragmentResultListener(BooleanPickerFragment.ACTION_ID, this) { _, result ->
            pickedValues<BooleanValue>(result)?.firstOrNull()?.let(editor::onBooleanPicked)
        }
        childFragmentManager.setFragmentResultListener(ListItemsPickerFragment.ACTION_ID, this) { _, result ->
            pickedValues<ListItem>(result)?.let(editor::onSelectableListItemsPicked)
        }
        // The subscription is kept so onDestroy can dispose it.
        datePickedSubscription = EdoAdditionalFieldsPlugin.commonSingletonComponent.get().rxBus
            .subscribe(PeriodPickedEvent::class.java)
            .subscribe(::onPeriodPicked)
    }

    override fun onDestroy() {
        datePickedSubscription?.dispose()
        super.onDestroy()
    }

    override fun onDetach() {
        router.detach()
        editor.detach()
        super.onDetach()
    }

    override fun onTimePicked(time: TimePickerFragment.Time?) {
        // A null time is passed on as null rather than dropped.
        editor.onTimePicked(time?.let { TimeValue(it.hours, it.minutes) })
    }

    private fun onPeriodPicked(event: PeriodPickedEvent) {
        // An event without a start date is dropped. A single date passes only the start's time
        // value, and a period with no end uses the start for both ends. Other receiver ids are
        // ignored, since the bus is shared.
        val from = event.period.dateFrom ?: return
        when (event.resultReceiverId) {
            FieldsEditorImpl.DATE_PICKER_KEY -> editor.onDatePicked(from.time)
            FieldsEditorImpl.DATE_PERIOD_PICKER_KEY -> editor.onDatePeriodPicked(from, event.period.dateTo ?: from)
        }
    }

    /**
     * Returns null when the bundle holds no Result under SELECTED_VALUES; otherwise the list comes
     * from safeAsList with the caller's element type.
     */
    private fun <T : Any> pickedValues(result: Bundle): List<T>? =
        @Suppress("DEPRECATION")
        result.getParcelable<ValuePickerFragment.Result>(ValuePickerFragment.SELECTED_VALUES)?.safeAsList()
}
