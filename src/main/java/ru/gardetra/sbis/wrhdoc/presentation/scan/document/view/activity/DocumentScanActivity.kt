/*
 * Runs the screen that scans barcodes for a document. Dependencies are injected from the init
 * params in the starting intent, a barcode reader fragment goes into the body container, and the
 * view model's LiveData drives the popup, navigation, closing and error toasts. Popup buttons and
 * the close button only forward clicks to the view model. The view model then emits navigation
 * events that either open the nomenclature chooser for a result or close the screen. Every exit
 * stores a DocumentScanActivityResult under one key, which getResult reads back with the same
 * class loader.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractActivity
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhBarcodeReceiveHandler
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocActivityDocumentBarcodeBinding
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BarcodePopUpView
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureActivity
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract.DocumentScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.isEmptyOrSingle

/**
 * Activity страницы сканирования штрихкодов документа
 */
class DocumentScanActivity : AbstractActivity<DocumentScanContract.ViewModel>() {

    /**
     * Assigned in onCreate before any observer can fire, so the destroy observer and the popup
     * handlers can read it safely.
     */
    private lateinit var binding: WrhdocActivityDocumentBarcodeBinding

    @Inject
    internal lateinit var barcodeReaderFeature: BarcodeReaderFeature

    @Inject
    internal lateinit var wrhBarcodeReceiveHandler: WrhBarcodeReceiveHandler

    override fun injectDi() {
        // Requires the extra written by createIntent; if the activity is started any other way,
        // the !! throws before anything is injected.
        val initParams = intent.getParcelableExtra<DocumentScanContract.InitParams>(INIT_PARAMS_KEY)!!
        WrhDocumentsComponent.get(this).documentScanComponentBuilder()
            .activity(this)
            .initParams(initParams)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflatedBinding = WrhdocActivityDocumentBarcodeBinding.inflate(layoutInflater)
        setContentView(inflatedBinding.root)
        binding = inflatedBinding
        // Hides the keyboard from the root view when the activity is destroyed, then unregisters
        // itself so it runs only once.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                KeyboardUtils.hideKeyboard(binding.root)
                owner.lifecycle.removeObserver(this)
            }
        })

        // After recreation the fragment manager restores the reader fragment itself, so a new one
        // is created only when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.wrhdoc_body) == null) {
            // Manual input is turned off, so barcodes reach this screen only through the reader,
            // with vibration on each read.
            val barcodeReaderParams = BarcodeReaderParams(
                manualInputStrategy = ManualInputStrategy.NONE,
                vibrate = true,
            )
            val barcodeReaderFragment = barcodeReaderFeature.createBarcodeReaderHostFragment(barcodeReaderParams)
            supportFragmentManager.beginTransaction()
                .replace(R.id.wrhdoc_body, barcodeReaderFragment)
                .commit()
        }
        // All four observers use the activity as lifecycle owner, so callbacks stop after destroy
        // and are not registered twice.
        viewModel.showBarcodePopup.observe(this, ::handleBarcodePopup)
        viewModel.navigationEvent.observe(this, ::handleNavigationEvent)
        viewModel.closeAndOpenDocNom.observe(this, ::handleNomenclatureSelected)
        viewModel.failChangeQuantity.observe(this, ::showChangeQuantityError)

        binding.wrhdocBarcodePopup.clickListener = object : BarcodePopUpView.BarcodePopUpClickListener {
            override fun onClickCancel(barcodeIsReceive: Boolean) {
                viewModel.onClickCancelSerialNumberPopUp(barcodeIsReceive)
            }

            override fun onClickContinue() {
                viewModel.onClickPopupContinue()
            }

            override fun onClickStop() {
                viewModel.onClickPopupStop()
            }

            override fun onClickTitleDoc(document: Document) {}

            override fun onClickTitleNom(docNomenclature: DocNomenclature) {
                viewModel.onClickPopup(docNomenclature)
            }

            override fun onConfirmQuantityChange(docNomUUID: UUID, amount: Double) {
                viewModel.onConfirmQuantityChange(docNomUUID, amount)
            }

            // The popup's position is not passed on; the view model confirms the serial number
            // popup without it.
            override fun onClickOk(position: Int) {
                viewModel.onClickOkSerialNumberPopUp()
            }

        }
        binding.wrhdocCloseBtn.setOnClickListener(::onCloseButtonClick)
    }

    /**
     * Paired with onStartView in onResume, so the view model is told about the screen only while
     * it is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onStopView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onStartView()
    }

    private fun navigate(event: DocumentScanContract.ModuleNavigationEvent) {
        when (event) {
            is DocumentScanContract.ModuleNavigationEvent.ShowAddDocNomFromDocument -> {
                // The request code tags this launch so onActivityResult can send the chooser's
                // answer back to the view model.
                startActivityForResult(
                    ChoiceDocNomenclatureActivity.createIntent(this, event.initParams),
                    ADD_FROM_DOC_REQUEST_CODE
                )
            }
            is DocumentScanContract.ModuleNavigationEvent.CloseScreen -> closeScreen(event.scannedBarcode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ADD_FROM_DOC_REQUEST_CODE) {
            // Only codes 0 and 1 are handled; for any other code on this request, such as
            // RESULT_OK (-1), nothing is called.
            when (resultCode) {
                0 -> {
                    // return from ChoiceDocNomenclatureActivity with cancel selection.
                    viewModel.onContinueListeningBarcode()
                }
                // Code 1 carries the selection, so data must be non-null here or the !! throws.
                1 -> {
                    // return from ChoiceDocNomenclatureActivity with select positions.
                    viewModel.onChoiceNomenclature(
                        ChoiceDocNomenclatureActivity.dataFromResultIntent(data!!)
                    )
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.wrhdoc_body)
        // The back press goes to the body fragment first; only when it returns false, or the
        // fragment does not implement FragmentBackPress, does the screen close with no scanned
        // barcode.
        if (fragment is FragmentBackPress) {
            if (fragment.onBackPressed()) {
                // Не закрываем модуль при нажатии на кнопку "Назад", если дочерний фрагмент обработал это нажатие.
                return
            }
        }
        closeScreen()
    }

    private fun handleBarcodePopup(vm: BarcodePopupVm?) {
        // A null value from the LiveData means there is no popup, so the view is hidden instead of
        // drawn.
        if (vm != null) applyBarcodePopupState(vm) else binding.wrhdocBarcodePopup.hide()
    }

    private fun handleNavigationEvent(event: DocumentScanContract.ModuleNavigationEvent?) {
        // Null events are skipped, so an empty LiveData value triggers no navigation.
        event?.let { navigate(it) }
    }

    private fun handleNomenclatureSelected(nomenclature: DocNomenclature) {
        closeAndOpenDocNom(nomenclature)
    }

    private fun showChangeQuantityError(e: Throwable?) {
        // A null error is ignored; otherwise its localized message is shown as a short toast.
        e?.let {
            Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onCloseButtonClick(view: View) {
        viewModel.onClickCloseBtn()
    }

    /**
     * UI попапа с номенклатурой
     */
    private fun applyBarcodePopupState(vm: BarcodePopupVm) {
        binding.wrhdocBarcodePopup.apply {
            setState(vm)
            show()
        }
        // Одиночный штрихкод сообщаем с признаком успеха, из нескольких обработанных - только первый и как успешный
        when {
            // For example, with a processed value whose first is 1 among several, the handler is
            // called once with success. Any other first value, such as 2, reports nothing, so a
            // batch triggers the receive handler only once.
            vm.processed == null || vm.processed.isEmptyOrSingle() -> {
                wrhBarcodeReceiveHandler.receiveBarcode(!vm.isError)
            }
            vm.processed.first == 1 -> {
                wrhBarcodeReceiveHandler.receiveBarcode(wasSuccess = true)
            }
        }
    }

    /**
     * Закрываем экран с результатом для открытия выбранной номенклатуры
     */
    private fun closeAndOpenDocNom(docNom: DocNomenclature) {
        // The selected nomenclature is returned with RESULT_OK, and the caller tells this apart
        // from a plain close by the result subtype.
        val resultIntent = DocumentScanActivityResult.ShowDocNomenclature(docNomenclature = docNom)
        setResult(Activity.RESULT_OK, createResultIntent(resultIntent))
        finish()
    }

    /**
     * Закрываем экран с результатом сканирования
     */
    private fun closeScreen(scannedBarcode: String? = null) {
        // The popup is cancelled before the view model's fields are read, so the result carries
        // their state after the cancel.
        viewModel.onClickCancelSerialNumberPopUp(false)
        val uuid = viewModel.latestChangedNomUUID
        val resultIntent = DocumentScanActivityResult.CloseScreen(
            latestChangedNomUUID = uuid,
            changedConfirmationAtLeastOneSerialNumber = viewModel.changedConfirmationAtLeastOneSerialNumber,
            latestScannedBarcode = scannedBarcode,
        )
        setResult(Activity.RESULT_OK, createResultIntent(resultIntent))
        finish()
    }

    companion object {
        private const val INIT_PARAMS_KEY = "INIT_PARAMS_KEY"
        /**
         * Used only to match the chooser's reply in onActivityResult; other request codes go to
         * the superclass.
         */
        private const val ADD_FROM_DOC_REQUEST_CODE = 103
        private const val DOCUMENT_SCAN_ACTIVITY_RESULT_KEY = "DOCUMENT_SCAN_ACTIVITY_RESULT_KEY"

        /**
         * Пересоздаем из [result] данные для формирования результата модуля
         */
        fun createResultIntent(result: DocumentScanActivityResult): Intent {
            return Intent().apply {
                // Sets the class loader of the result type so the sealed parcelable subtypes can
                // be unmarshalled from the extras.
                setExtrasClassLoader(DocumentScanActivityResult::class.java.classLoader)
                putExtra(DOCUMENT_SCAN_ACTIVITY_RESULT_KEY, result)
            }
        }

        /**
         * Создаем intent для старта модуля
         * @initParams начальные данные модуля
         */
        fun createIntent(context: Context, initParams: DocumentScanContract.InitParams): Intent {
            // Stores the init params under the key that injectDi reads back when it builds the
            // component.
            return Intent(context, DocumentScanActivity::class.java).apply {
                putExtra(INIT_PARAMS_KEY, initParams)
            }
        }

        /**
         * Переводит результат работы активити с вкладкой по сканированию штрихкодов в данные
         */
        fun getResult(data: Intent): DocumentScanActivityResult? {
            // Uses the same class loader as when writing; the result is null if the intent has no
            // extra under the key.
            data.setExtrasClassLoader(DocumentScanActivityResult::class.java.classLoader)
            return data.getParcelableExtra(DOCUMENT_SCAN_ACTIVITY_RESULT_KEY)
        }
    }
}
