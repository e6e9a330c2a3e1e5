/*
 * Shows a bottom-sheet menu that lets the user choose what to scan next: a serial number, marking
 * code or excise stamp, chosen by SerialNumberType, plus a pack item except for opening documents.
 * Both input values travel in the fragment arguments: createInstance writes them, and Creator
 * parcels them so the window can be rebuilt and then calls createInstance. inject must run before
 * any click, because it sets routerModule. onViewCreated sets the header, configures the list and
 * loads the choices. Tapping a choice sends a PackInputModuleContract event to the router and
 * closes the window. binding exists only from inflateContentView until onDestroyView.
 */
package ru.gardetra.sbis.wrhdoc.presentation.pack.view

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.jvm.JvmField
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.storekeepercommon.R as StorekeeperCommonR
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocLayoutSerialNumberContentBinding
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouter
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.pack.PackInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberType

/**
 * Нижняя шторка содержит меню для выбора режима сканирования серийного номера, кода маркировки или акцизной марки.
 */
internal class SerialNumberBottomSheet : SelectionWindowContent<SerialNumberBottomSheet, SerialNumberBottomSheet.Presenter>() {

    /**
     * Uses binding!!, so it throws NullPointerException if called before inflateContentView or
     * after onDestroyView.
     */
    override fun getContentViewId(): Int = binding!!.wrhdocRecyclerView.id

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // Passing true attaches the inflated layout straight into container, so the base class
        // supplies no separate root.
        binding = WrhdocLayoutSerialNumberContentBinding.inflate(inflater, container, true)
    }

    override fun inject() {
        // The !! makes a missing DocumentHostRouter fail here with NullPointerException, so the
        // sheet must be hosted where one is reachable.
        val router = ContentFragmentUtils.anyContainerAs(this, DocumentHostRouter::class.java)
        routerModule = DocumentHostRouterProxy(router!!)
    }

    /**
     * Nullable so view references are dropped in onDestroyView while the fragment instance
     * outlives its view.
     */
    private var binding: WrhdocLayoutSerialNumberContentBinding? = null

    /**
     * Assigned only in inject; a click before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var routerModule: DocumentHostRouterProxy

    /**
     * requireArguments throws if no arguments were set, and a missing key yields null, which fails
     * the non-null cast; createInstance always supplies both keys.
     */
    fun getSerialNumberType(): SerialNumberType =
        requireArguments().getSerializable(SERIAL_NUMBER_BOTTOM_SHEET_SERIAL_NUMBER_TYPE_KEY) as SerialNumberType

    fun getDocumentType(): DocumentType =
        requireArguments().getSerializable(SERIAL_NUMBER_BOTTOM_SHEET_DOCUMENT_TYPE_KEY) as DocumentType

    /**
     * Формирует пункты меню. Для документа вскрытия пункт добавления упаковки не показывается.
     */
    private fun buildChoices(
        context: Context,
        serialNumberType: SerialNumberType,
        documentType: DocumentType
    ): List<ChoiceAddSerialNumberModel> {
        // The when covers all three SerialNumberType values, so each type gets its own title; for
        // example, MARKING_CODE picks the marking-code string.
        val choiceAddSerialNumberModel = ChoiceAddSerialNumberModel(
            title = context.getString(
                when (serialNumberType) {
                    SerialNumberType.SERIAL_NUMBER -> R.string.wrhdoc_nomenclature_add_serial_number_string
                    SerialNumberType.MARKING_CODE -> R.string.wrhdoc_nomenclature_add_marking_code_string
                    SerialNumberType.EXCISE_STAMP -> R.string.wrhdoc_nomenclature_add_excise_stamp_string
                }
            ),
            clickListener = { sendNavigationEvent(PackInputModuleContract.SelectedSerialNumber) }
        )

        val choiceAddPackModel =
            when (documentType) {
                // null here removes the pack item, because listOfNotNull below drops it.
                DocumentType.OPENING -> null
                else -> ChoiceAddSerialNumberModel(
                    title = context.getString(R.string.wrhdoc_nomenclature_add_pack_string),
                    clickListener = { sendNavigationEvent(PackInputModuleContract.SelectedPack) }
                )
            }

        // OPENING yields one item; every other DocumentType yields two, with the scan item always
        // first.
        return listOfNotNull(choiceAddSerialNumberModel, choiceAddPackModel)
    }

    override fun createPresenter(): Presenter = Presenter()

    override fun getPresenterView(): SerialNumberBottomSheet = this

    /**
     * Презентер - пустышка.
     * Для формы требуется потомок SelectionWindowPresenter, бизнес-логики у данной формы нет.
     */
    internal class Presenter : SelectionWindowPresenter<SerialNumberBottomSheet>() {

        /**
         * Nothing to release, since the presenter holds no state.
         */
        override fun onDestroy() = Unit

    }

    /**
     * Модель для ячейки выбора сканирования.
     *
     * @param title       Заголовок ячейки выбора сканирования.
     * @param clickListener слушатель события нажатия на ячейку.
     */
    data class ChoiceAddSerialNumberModel(
        val title: String,
        val clickListener: () -> Unit
    )

    /**
     * Адаптер списка пунктов выбора.
     */
    private val adapter = object : ViewModelAdapter() {
        init {
            // Registers one cell layout for ChoiceAddSerialNumberModel and binds each model to the
            // layout variable BR.model, so the layout reads title and clickListener itself.
            cell<ChoiceAddSerialNumberModel>(R.layout.wrhdoc_item_serial_number_choice, BR.model)
        }
    }

    override fun getShadowVisibilityDispatcher(): RecyclerViewVisibilityDispatcher = RecyclerViewVisibilityDispatcher()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHeaderViewModel(FilterWindowHeaderItem(R.string.wrhdoc_nomenclature_add_serial_number_header))

        // The view exists here, so binding was set by inflateContentView.
        binding!!.wrhdocRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@SerialNumberBottomSheet.adapter
            addItemDecoration(
                SimpleDividerItemDecoration(context, StorekeeperCommonR.drawable.strcommon_item_divider).apply {
                    setEndInset(1)
                }
            )
            setHasFixedSize(false)
        }

        // Choices are loaded after the adapter is attached, and the view's context resolves the
        // string resources.
        adapter.reload(buildChoices(view.context, getSerialNumberType(), getDocumentType()))
    }

    /**
     * Отправляет событие навигации роутеру и закрывает окно.
     */
    private fun sendNavigationEvent(navigationEvent: NavigationEvent) {
        // The event goes out before the window closes, so the router receives it while this
        // fragment is still attached.
        routerModule.sendNavigationEvent(navigationEvent)
        closeWindow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view reference; binding!! in getContentViewId fails after this point.
        binding = null
    }

    /**
     * Holds the two values in parcelable form so a dialog host can store it and later build the
     * fragment through createFragment.
     */
    class Creator(
        private val serialNumberType: SerialNumberType,
        private val documentType: DocumentType
    ) : ContentCreatorParcelable, DefaultParcelable {

        /**
         * Values are read in the same order writeToParcel writes them; changing one order without
         * the other would break the casts.
         */
        constructor(parcel: Parcel) : this(
            parcel.readSerializable() as SerialNumberType,
            parcel.readSerializable() as DocumentType
        )

        override fun createFragment(): Fragment {
            return createInstance(serialNumberType, documentType)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(serialNumberType)
            parcel.writeSerializable(documentType)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Creator> {
                override fun createFromParcel(source: Parcel): Creator = Creator(source)

                override fun newArray(size: Int): Array<Creator?> = arrayOfNulls(size)
            }
        }
    }

    companion object {

        /**
         * Ключи параметров, с помощью которых идет передача данных между фрагментами.
         */
        private const val SERIAL_NUMBER_BOTTOM_SHEET_SERIAL_NUMBER_TYPE_KEY = "SERIAL_NUMBER_BOTTOM_SHEET_SERIAL_NUMBER_TYPE_KEY"
        /**
         * These keys are shared by createInstance and the two getters, so all three must use the
         * same key constants.
         */
        private const val SERIAL_NUMBER_BOTTOM_SHEET_DOCUMENT_TYPE_KEY = "SERIAL_NUMBER_BOTTOM_SHEET_DOCUMENT_TYPE_KEY"

        /**
         * Создать инстанс с параметрами и выставить их в [arguments].
         */
        fun createInstance(serialNumberType: SerialNumberType, documentType: DocumentType): SerialNumberBottomSheet {
            val fragment = SerialNumberBottomSheet()
            // Storing the values in arguments rather than fields lets them survive fragment
            // recreation, and the values are serializable enums or types that getSerializable
            // reads back.
            fragment.arguments = bundleOf(
                SERIAL_NUMBER_BOTTOM_SHEET_SERIAL_NUMBER_TYPE_KEY to serialNumberType,
                SERIAL_NUMBER_BOTTOM_SHEET_DOCUMENT_TYPE_KEY to documentType
            )
            return fragment
        }
    }

}
