/*
 * Hosts a barcode-reader fragment and passes scan outcomes between the view model and the screen
 * that launched this one. Dependency injection reads the init params from the launching intent.
 * `onCreate` adds the reader fragment once and wires the close button and the pop-up clicks to
 * view model calls. The view model's LiveData then drives the pop-up, the tip, finishing and
 * navigation. A choice screen is launched for result, and its answer goes back to the view model.
 * The screen always ends with `RESULT_OK`, carrying either a scan message or a clicked document,
 * which callers read through the companion getters.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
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
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocActivityDocNomenclatureBarcodeBinding
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.createIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BarcodePopUpView
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureActivity
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.createDocumentDetailsPreviewData
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.isEmptyOrSingle

/**
 * Activity, управляющая поиском номенклатуры документа по ШК. Со сканером.
 */
public class DocNomenclatureScanActivity : AbstractActivity<DocNomenclatureScanContract.ViewModel>() {

    private lateinit var binding: WrhdocActivityDocNomenclatureBarcodeBinding

    /**
     * Set once in `injectDi` from the intent extra and read again in `onCreate` for the close
     * button title.
     */
    private var initParams: DocNomenclatureScanContract.InitParams? = null

    @Inject
    internal lateinit var barcodeReaderFeature: BarcodeReaderFeature

    @Inject
    internal lateinit var wrhBarcodeReceiveHandler: WrhBarcodeReceiveHandler

    /**
     * Registered in a property initializer, so it runs during construction, before the activity is
     * started, as the Activity Result API requires. Any result is forwarded to
     * `handleActivityResult`.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }

    companion object {

        /** Ключ параметров инициализации экрана. */
        private const val INIT_PARAMS_KEY = "INIT_PARAMS_KEY"

        // Ключи для результата
        private const val RESULT_KEY_BARCODE_SCAN_MESSAGE = "RESULT_KEY_BARCODE_SCAN_MESSAGE"
        /**
         * Only `finishWithDocument` writes this key. Results from `finishWithScanMessage` never
         * contain it.
         */
        private const val DOCUMENT_EVENT = "DOCUMENT_EVENT"

        /** Ключ для флага изменения позиции номенклатуры на экране. */
        private const val NOM_CHANGED = "NOM_CHANGED"

        /** Ключ для UUID последнего отсканированного серийного номера. */
        private const val RESULT_LATEST_SCAN_SERIAL_NUMBER = "RESULT_LATEST_SCAN_SERIAL_NUMBER"

        /**
         * Создать intent для запуска экрана.
         *
         * @param context     контекст
         * @param initParams  параметры инициализации
         * @return созданный intent
         */
        fun createIntent(context: Context, initParams: DocNomenclatureScanContract.InitParams): Intent =
            Intent(context, DocNomenclatureScanActivity::class.java)
                .putExtra(INIT_PARAMS_KEY, initParams)

        /**
         * Получить из результата экрана отсканированный штрихкод.
         *
         * @param data результат экрана
         * @return считанный штрих-код или null если от экрана не пришел
         */
        public fun getBarcodeScanMessage(data: Intent): String? = data.getStringExtra(RESULT_KEY_BARCODE_SCAN_MESSAGE)

        /**
         * Returns null for results produced by `finishWithScanMessage`, because that path puts no
         * document event.
         */
        fun getDocumentEvent(data: Intent): DocNomenclatureScanContract.ClickDocument? =
            data.getParcelableExtra(DOCUMENT_EVENT)

        /**
         * Returns false when the extra is absent.
         */
        fun getIsNomChanged(data: Intent): Boolean = data.getBooleanExtra(
            NOM_CHANGED,
            false
        )

        /**
         * Получить UUID последнего отсканированного серийного номера из результата экрана.
         *
         * @param data [Intent], содержащий результат работы экрана.
         *
         * @return UUID последнего отсканированного серийного номера или null.
         */
        fun getLatestScanSerialNumber(data: Intent): UUID? =
            data.getSerializableExtra(RESULT_LATEST_SCAN_SERIAL_NUMBER) as? UUID
    }

    override fun injectDi() {
        initParams = intent.getParcelableExtra(INIT_PARAMS_KEY)!!
        WrhDocumentsComponent.get(this)
            .docNomenclatureScanComponentBuilder()
            .activity(this)
            .initParams(initParams!!)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WrhdocActivityDocNomenclatureBarcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On destroy, hides the soft keyboard using the window's decor view, then unregisters
        // itself so the observer runs at most once.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                val decorView: View = window.decorView
                KeyboardUtils.hideKeyboard(decorView)
                owner.lifecycle.removeObserver(this)
            }
        })

        // After recreation, the fragment manager restores the earlier reader fragment. This check
        // keeps a second one from being added on top.
        if (supportFragmentManager.findFragmentById(R.id.wrhdoc_body) == null) {
            val fragment: Fragment = barcodeReaderFeature.createBarcodeReaderHostFragment(
                BarcodeReaderParams(
                    ManualInputStrategy.NONE,
                    false,
                    null,
                    null,
                    0L,
                    true,
                    null,
                    false,
                    false,
                    false,
                    false
                )
            )

            supportFragmentManager.beginTransaction()
                .replace(R.id.wrhdoc_body, fragment)
                .commit()
        }

        // Falls back to the default "complete" title when no params are present or the params give
        // no title resource.
        val closeButtonText = initParams?.let { initParams ->
            initParams.closeButtonTitleRes
        } ?: R.string.wrhdoc_scan_list_complete_action
        binding.wrhdocCloseBtn.setTitleRes(closeButtonText)

        binding.wrhdocCloseBtn.setOnClickListener { viewModel.onCloseClick() }
        // A click on a document title ends the screen with that document. A click on a
        // nomenclature title is ignored.
        binding.wrhdocBarcodePopup.clickListener = object : BarcodePopUpView.BarcodePopUpClickListener {
            override fun onClickOk(position: Int) = viewModel.onClickOkSerialNumberPopUp()
            override fun onClickContinue() = viewModel.onClickPopupContinue()
            override fun onClickStop() = viewModel.onClickPopupStop()
            override fun onClickCancel(removeLast: Boolean) = viewModel.onClickCancelSerialNumberPopUp(removeLast)
            override fun onClickTitleDoc(doc: Document) = finishWithDocument(doc)
            override fun onClickTitleNom(docNom: DocNomenclature) = Unit
            override fun onConfirmQuantityChange(docNomUUID: UUID, newQuantity: Double) =
                viewModel.onConfirmQuantityChange(docNomUUID, newQuantity)
        }
        // A null pop-up value hides the pop-up. A non-null value shows it and signals the scan
        // feedback.
        viewModel.popUpSerialNumber.observe(this) {
            onPopupVmChanged(binding, it)
        }
        // The same tip LiveData has two observers. This one sets visibility (null gives `GONE`),
        // and the next one sets the text.
        viewModel.tip.observe(this) {
            updateTipVisibility(binding, it)
        }
        viewModel.tip.observe(this) {
            updateTipText(binding, it)
        }
        // The finish event goes through `onBackPressed`, so the reader fragment can still consume
        // it. If it does not, the screen ends with a null scan message.
        viewModel.finish.observe(this) {
            onBackPressed()
        }
        viewModel.navigation.observe(this) {
            handleNavigationEvent(it)
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.wrhdoc_body)
        // A fragment that implements `FragmentBackPress` and returns true keeps the screen open.
        if (fragment is FragmentBackPress && fragment.onBackPressed()) {
            return
        }
        finishWithScanMessage(null)
    }

    /**
     * A null message means the user left without a successful scan, so the view model is first
     * told to stop through `onClickPopupStop`. Even then the result code is `RESULT_OK`, and the
     * flag and last serial number are still attached. `getLatestScanSerialNumber` turns an absent
     * or non-UUID extra into null.
     */
    private fun finishWithScanMessage(message: String?) {
        if (message == null) viewModel.onClickPopupStop()
        setResult(
            /* resultCode = */
            Activity.RESULT_OK,

            /* data = */
            Intent()
                .putExtra(RESULT_KEY_BARCODE_SCAN_MESSAGE, message)
                .putExtra(NOM_CHANGED, viewModel.isNomChange)
                .putExtra(RESULT_LATEST_SCAN_SERIAL_NUMBER, viewModel.latestScanSerialNumber)
        )

        finish()
    }

    /**
     * Pause and resume are mirrored to the view model as `onStopView` and `onStartView`, so it
     * knows when the screen leaves and regains the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onStopView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onStartView()
    }

    /**
     * Opening the choice screen goes through `resultLauncher`. A successful scan ends this screen
     * with its message.
     */
    private fun handleNavigationEvent(moduleNavigationEvent: DocNomenclatureScanContract.ModuleNavigationEvent) {
        when (moduleNavigationEvent) {
            is DocNomenclatureScanContract.ModuleNavigationEvent.ShowAddDocNomFromDocument -> {
                val intent = ChoiceDocNomenclatureActivity.createIntent(this, moduleNavigationEvent.initParams)
                resultLauncher.launch(intent)
            }
            is DocNomenclatureScanContract.ModuleNavigationEvent.ScannedBarcodeSuccessfully ->
                finishWithScanMessage(moduleNavigationEvent.barcodeScanMessage)
        }
    }

    /**
     * `RESULT_CANCELED` resumes barcode listening. `RESULT_FIRST_USER` must come with data,
     * because the `!!` throws otherwise, and the parsed choice resolves the scan conflict. Any
     * other code, including `RESULT_OK`, is ignored.
     */
    private fun handleActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> viewModel.onContinueListeningBarcode()
            Activity.RESULT_FIRST_USER -> viewModel.resolveScanConflict(
                ChoiceDocNomenclatureActivity.dataFromResultIntent(result.data!!)
            )
        }
    }

    private fun onPopupVmChanged(binding: WrhdocActivityDocNomenclatureBarcodeBinding, barcode: BarcodePopupVm?) {
        if (barcode != null) {
            showBarcodePopup(barcode)
        } else {
            binding.wrhdocBarcodePopup.hide()
        }
    }

    /**
     * The pop-up state is applied before the pop-up is shown, then the receive handler gets
     * success or failure feedback.
     */
    private fun showBarcodePopup(barcodePopupVm: BarcodePopupVm) {
        with(binding.wrhdocBarcodePopup) {
            setState(barcodePopupVm)
            show()
        }

        val processed = barcodePopupVm.processed
        // When `processed` is non-null and not empty-or-single, feedback is sent only if its first
        // value equals 1, and always as success. Otherwise feedback follows the error flag. For
        // example, with `processed` null and `isError` true, the handler gets
        // `receiveBarcode(false)`.
        if (processed != null && !processed.isEmptyOrSingle()) {
            if (processed.first == 1) {
                wrhBarcodeReceiveHandler.receiveBarcode(true)
            }
        } else {
            wrhBarcodeReceiveHandler.receiveBarcode(!barcodePopupVm.isError)
        }
    }

    /**
     * Unlike `finishWithScanMessage`, this result puts no scan message or serial number, so
     * `getBarcodeScanMessage` and `getLatestScanSerialNumber` return null for it.
     */
    private fun finishWithDocument(document: Document) {
        setResult(
            /* resultCode = */
            Activity.RESULT_OK,

            /* data = */
            Intent()
                .putExtra(DOCUMENT_EVENT,
                    DocNomenclatureScanContract.ClickDocument(
                        documentIdentifier = document.createIdentifier(),
                        documentPreviewView = document.createDocumentDetailsPreviewData()
                    )
                )
                .putExtra(NOM_CHANGED, viewModel.isNomChange)
        )

        finish()
    }
}

/**
 * Hides the tip view entirely when the tip is null, so it takes no layout space.
 */
private fun DocNomenclatureScanActivity.updateTipVisibility(binding: WrhdocActivityDocNomenclatureBarcodeBinding, tip: CharSequence?) {
    binding.wrhdocTip.visibility = if (tip == null) View.GONE else View.VISIBLE
}

/**
 * Applies the text as is. A null tip only clears the text, and visibility is handled by
 * `updateTipVisibility`.
 */
private fun DocNomenclatureScanActivity.updateTipText(binding: WrhdocActivityDocNomenclatureBarcodeBinding, tip: CharSequence?) {
    binding.wrhdocTip.text = tip
}
