package ru.gardetra.sbis.wrhdoc.presentation.pack.view.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.SerialNumberHeaderDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.SerialNumberPageProgressDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.SerialNumberStubDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberFakeHeaderAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberFlatListAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberGroupHeaderAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberLineBreakerAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberPackageGroupHeaderAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberTileAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState

/**
 * Адаптер для экрана "Назначение упаковки"
 *
 * Делегаты в зонах ответственности которых эл-ты [SerialNumber], отображаются в двух режимах отображения [DisplayMode]
 * При смене режима отображения ViewType не меняется, т.к. при переключении режима отображения только меняется разметка эл-та
 * а не его поля
 *
 * @param viewState коллбек возвращающий текущее состояние вью
 * @param showSerialNumberOptionsClick коллбек для показа доп. действий для серийного номера
 * @param showPackage коллбек для показа поставки/упаковки для серийного номера
 * @param enteredSerialNumberFieldFocusConsumer коллбэк, срабатывающий при получении/потери фокуса на поле ввода серийного номера
 */
internal class PackAdapter(
    viewState: () -> SerialNumberBlockViewState,
    showSerialNumberOptionsClick: (SerialNumber) -> Unit,
    showPackage: (SerialNumber) -> Unit,
    enteredSerialNumberFieldFocusConsumer: (Boolean) -> Unit
) : DelegationAdapter() {

    /**
     * The state is passed as a function rather than a value, so the list and tile delegates read
     * the current view state each time they call it instead of a copy taken when the adapter was
     * built.
     */
    init {
        addDelegate(ParentSerialNumberDelegate())
        addDelegate(SerialNumberFlatListAdapterDelegate(showSerialNumberOptionsClick, showPackage, viewState))
        addDelegate(SerialNumberTileAdapterDelegate(showSerialNumberOptionsClick, showPackage, viewState))
        addDelegate(SerialNumberPackageGroupHeaderAdapterDelegate())
        addDelegate(SerialNumberGroupHeaderAdapterDelegate())
        addDelegate(SerialNumberLineBreakerAdapterDelegate())
        addDelegate(SerialNumberFakeHeaderAdapterDelegate())
        addDelegate(SerialNumberPageProgressDelegate())
        addDelegate(SerialNumberHeaderDelegate(enteredSerialNumberFieldFocusConsumer))
        addDelegate(SerialNumberStubDelegate())
    }

    /**
     * Обновить список серийных номеров в адаптере
     */
    fun reload(newItems: List<Any>) {
        // Capture the old list before replacing it, so the diff compares what is on screen with
        // the new data.
        val oldItems = items
        items = newItems

        // The second argument turns off move detection, so a reordered item is reported as a
        // removal plus an insertion. The contents check repeats the identity check, so a
        // delegate's content comparison is only used for pairs it recognises as the same item.
        val diffResult = DiffUtil.calculateDiff(
            DiffCallBack(
                oldItems = oldItems,
                newItems = items,
                areItemsTheSame = { oldItem, newItem ->
                    delegatesManager.checkAreItemsTheSame(
                        oldItem = oldItem,
                        newItem = newItem
                    )
                },
                areContentsTheSame = { oldItem, newItem ->
                    delegatesManager.checkAreItemsTheSame(oldItem, newItem) &&
                            delegatesManager.checkAreContentsTheSame(oldItem, newItem)
                }
            ),
            false
        )

        // Dispatch only after items holds the new list, because the notified positions refer to
        // the new list.
        diffResult.dispatchUpdatesTo(this)
    }
}
