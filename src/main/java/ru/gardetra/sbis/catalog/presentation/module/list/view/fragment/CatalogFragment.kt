/*
 * Shows a catalog list screen built on BaseCatalogFragment. newInstance packs the data and view
 * configs plus display flags into the arguments, and injectDi reads the two parcelables back to
 * build the DI component and take the router, barcode handler and alert dialog interface from it.
 * Once the view exists, the view model's creation and (in the new design) manual scanning
 * availability are forwarded to the router as navigation events whenever they change. Add, scan
 * and option clicks from a Host parent fragment or activity are routed into the view model.
 * Because router and viewParams are lateinit, injectDi has to run before onViewCreated or
 * createAdapterDelegates read them.
 */
package ru.gardetra.sbis.catalog.presentation.module.list.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import ru.gardetra.sbis.catalog.CatalogComponentProvider
import ru.gardetra.sbis.catalog.presentation.module.base.list.view.fragment.BaseCatalogFragment
import ru.gardetra.sbis.catalog.presentation.module.list.CatalogModuleContract
import ru.gardetra.sbis.catalog.presentation.module.list.contract.CatalogContract
import ru.gardetra.sbis.catalog.presentation.module.list.view.adapter.FolderAdapterDelegate
import ru.gardetra.sbis.catalog.presentation.module.list.view.adapter.NomenclatureAdapterDelegate
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

class CatalogFragment : BaseCatalogFragment<CatalogContract.ViewModel>() {

    /**
     * Assigned only in injectDi from the component; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: RouterNavigationEvent

    private lateinit var viewParams: CatalogFeature.CatalogListViewConfig

    override fun injectDi() {
        // The keys must match the ones newInstance writes; a missing parcelable fails here through
        // !!, and requireArguments throws if the fragment has no arguments at all.
        val dataParams = requireArguments().getParcelable<CatalogFeature.CatalogListDataParams>("DATA_PARAMS_KEY")!!
        viewParams = requireArguments().getParcelable("VIEW_PARAMS_KEY")!!
        val component = CatalogComponentProvider.get(requireContext()).presentationCatalogComponentBuilder()
            .with(this)
            .dataParams(dataParams)
            .viewParams(viewParams)
            .build()
        // inject fills this fragment's injected members, while the three fields below are taken
        // directly from component getters.
        component.inject(this)
        barcodeReceiveHandler = component.barcodeReceiveHandler()
        alertDialogInterface = component.alertDialogInterface()
        router = component.routerNavigationEvent()
    }

    override fun onClickFilterOption() {
        viewModel.onClickFilterOption()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Формируем события об изменении доступных действий
        Transformations.distinctUntilChanged(viewModel.creationAvailable).observe(viewLifecycleOwner) { available ->
            if (available != null) {
                // distinctUntilChanged sends an event only when the value flips, so emissions
                // true, true, false give two events; null values are skipped.
                val action = CatalogModuleContract.ChangeAvailableCreation(available)
                router.sendNavigationEvent(action)
            }
        }
        // newDesign is read once at view creation, so scan availability is observed only if it is
        // true at that moment.
        if (viewModel.newDesign) {
            Transformations.distinctUntilChanged(viewModel.manualScanningAvailable).observe(viewLifecycleOwner) { available ->
                if (available != null) {
                    val action = CatalogModuleContract.ChangeAvailableScan(available)
                    router.sendNavigationEvent(action)
                }
            }
        }

        // подписываемся на события нажатия блока нижних кнопок, навигируемся от родительского или подключающего фрагмента (in case of embedding)
        (parentFragment as? Host ?: activity as? Host)?.run {
            // The parent fragment is checked before the activity; if neither implements Host, no
            // clicks are observed, and null emissions are ignored.
            onClickAdd.observe(viewLifecycleOwner) { it?.run { viewModel.onClickAddOptions() } }
            onClickScan.observe(viewLifecycleOwner) { it?.run { viewModel.onClickScan() } }
            // The chosen option is passed unchanged to onChoiceAddOptions through a function
            // reference.
            onClickOption.observe(viewLifecycleOwner) { option -> option?.run(viewModel::onChoiceAddOptions) }
        }

        // filterSearchPanel is nullable, so the filter flag is applied only when the panel exists.
        filterSearchPanel?.setHasFilter(viewModel.viewConfig.filterAvailable)
    }

    /**
     * Inside with(viewModel) the references ::viewState, ::clickFolder and ::clickNomenclature
     * bind to the view model's members.
     */
    override fun createAdapterDelegates(adapter: PagingBindableAdapter) {
        with(viewModel) {
            adapter.addDelegate(FolderAdapterDelegate(::viewState, ::clickFolder))
            // this@CatalogFragment is needed to reach the fragment's viewParams instead of a
            // member of the view model; its timeout goes to the nomenclature delegate.
            adapter.addDelegate(
                NomenclatureAdapterDelegate(
                    ::viewState,
                    ::clickNomenclature,
                    this@CatalogFragment.viewParams.needClickNomenclatureTimeout
                )
            )
        }
    }

    /**
     * Интерфейс, необходимый для реализации координации взаимодействия хоста, т.е. контейнера с родительского фрагмента или activity
     * в который встраивается [CatalogFragment], как минимум, и самого фрагмента.
     */
    interface Host {

        /**
         * Слушатель события нажатия кнопки добавления.
         */
        val onClickAdd: LiveData<Unit>

        /**
         * Слушатель события нажатия кнопки сканирования.
         */
        val onClickScan: LiveData<Unit>

        /**
         * Слушатель события выбора действия (пункта в меню).
         */
        val onClickOption: LiveData<BottomSheetOption>
    }

    companion object {

        /**
         * Фабрика создания [CatalogFragment]
         *
         * @param dataParams параметры данных модуля
         * @param showBackButton признак отображения кнопки "Назад"
         * @param barcode штрихкод
         * @param swipeBackEnable признак доступности свайп-бека
         * @param toolbarContainerSideImplementation признак реализации контейнера тулбара на стороне хоста
         * @param catalogListViewConfig параметры отображения конфигурируемых частей UI
         */
        fun newInstance(
            dataParams: CatalogFeature.CatalogListDataParams,
            showBackButton: Boolean?,
            barcode: String?,
            swipeBackEnable: Boolean,
            toolbarContainerSideImplementation: Boolean,
            catalogListViewConfig: CatalogFeature.CatalogListViewConfig
        ) = CatalogFragment().apply {
            // showBackButton and barcode are stored only when non-null, so a reader can tell their
            // absence from a false value; this class itself reads only the two parcelable keys.
            arguments = Bundle().apply {
                putParcelable("DATA_PARAMS_KEY", dataParams)
                putParcelable("VIEW_PARAMS_KEY", catalogListViewConfig)
                showBackButton?.let { putBoolean("SHOW_BACK_BTN", it) }
                barcode?.let { putString("BARCODE", it) }
                putBoolean("SWIPE_BACK_ENABLE", swipeBackEnable)
                putBoolean(
                    "TOOLBAR_CONTAINER_SIDE_IMPLEMENTATION_KEY",
                    toolbarContainerSideImplementation)
            }
        }
    }
}
