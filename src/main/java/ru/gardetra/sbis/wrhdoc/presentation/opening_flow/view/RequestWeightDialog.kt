/*
 * Asks for the weight of one document nomenclature item and hands it to the enclosing container.
 * The companion's create wraps a Creator in a non-cancelable ContainerBottomSheet. The Creator is
 * parcelable so the container can rebuild the content, and it builds this fragment with the
 * nomenclature and a scanner flag in its arguments. A weight can be typed by hand or placed in the
 * input by setWeight, which runs on a call from the host or on the result of a camera barcode scan
 * registered in onCreate. onApply parses the input, passes an accepted value to the
 * RequestWeightDialogResult container and dismisses the parent dialog.
 */
package ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.wrhdoc.WrhDocumentPlugin
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDialogRequestWeightBinding
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanInputModuleContract

/**
 * Окно ввода веса вскрываемой номенклатуры: вес вводится руками, приходит со сканера ([setWeight])
 * или со сканирования весового штрихкода камерой. Результат получает контейнер, реализующий [RequestWeightDialogResult].
 */
internal class RequestWeightDialog : Fragment() {

    /** Получатель веса номенклатуры; вес null - окно закрыто без веса. */
    interface RequestWeightDialogResult {
        /**
         * In this class it is called only from onApply, with a non-null weight that passed the
         * check there.
         */
        fun onWeightResult(nomenclature: NewDocNomenclature, weight: Double?)
    }

    /**
     * Both injected fields are filled in onCreate; onCreateView reads this one to decide whether
     * the camera button is shown.
     */
    @Inject
    lateinit var deviceFeatureSource: DeviceFeatureSource

    @Inject
    lateinit var openingScanModule: OpeningScanHostInputModuleContract

    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, setWeight returns at
     * once and onApply reads no input, so neither changes anything.
     */
    private var binding: WrhdocDialogRequestWeightBinding? = null
    /**
     * Assigned in onCreate from the scan module; onScan relies on onCreate having run.
     */
    private lateinit var scanLauncher: OpeningScanHostInputModuleContract.Launcher

    /** Номенклатура, вес которой запрашивается. */
    val nomenclature: NewDocNomenclature
        get() = requireArguments().getParcelable(ARG_NOMENCLATURE)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the register call below, which uses the injected scan
        // module; the component gets this fragment as both owner and saved-state registry owner.
        WrhDocumentPlugin.getDocumentsSingletonComponent().openingFlowComponentFactory()
            .create(owner = this, savedStateRegistryOwner = this)
            .inject(dialog = this)
        // Only WeightFromBarcode results are used and any other result is dropped; a barcode
        // without a weight (null) shows the error instead of changing the input.
        scanLauncher = openingScanModule.register(this) { result ->
            if (result is OpeningScanHostInputModuleContract.Result.WeightFromBarcode) setWeight(result.weight)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WrhdocDialogRequestWeightBinding.inflate(inflater, container, false).also {
            binding = it
            it.model = this
            // со сканера вес приходит сам, камера нужна только без него
            it.wrhdocDialogButtonScan.visible(
                deviceFeatureSource.useCameraForScan && !requireArguments().getBoolean(ARG_FROM_SCANNER)
            )
            // The error starts hidden on each newly created view; setWeight and onApply show it
            // later.
            it.wrhdocDialogError.visible(false)
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps no view references after the view is gone, and later
        // setWeight calls are then ignored.
        binding = null
    }

    /** Подставить вес; null - штрихкод без веса, показывается ошибка. */
    fun setWeight(weight: Double?) {
        val binding = binding ?: return
        // For weight 2.5 the error is hidden and the input shows "2.5"; for null the error is
        // shown and the previous input text stays.
        binding.wrhdocDialogError.visible(weight == null)
        if (weight != null) binding.wrhdocDialogInput.value = weight.toString()
    }

    /** Сканировать весовой штрихкод камерой. */
    fun onScan() {
        // Only the document UUID comes from the nomenclature; the write permission and not-posted
        // flags are fixed at true and false, and the result returns through the callback
        // registered in onCreate.
        val docNomenclature = nomenclature
        scanLauncher.launch(
            OpeningScanHostInputModuleContract.InitParams(
                OpeningScanInputModuleContract.InitParams.WeightScan(
                    isUserHasWritePermissions = true,
                    isDocPosted = false,
                    documentUUID = docNomenclature.documentIdentifier.docUUID
                )
            )
        )
    }

    /** Применить введённый вес; пустое или неверное значение - ошибка, окно не закрывается. */
    fun onApply() {
        // Spaces are stripped before parsing, so "1 250.5" becomes 1250.5; text with a comma such
        // as "1,5" does not parse and yields null, as does an empty field or a missing view.
        val weight = binding?.wrhdocDialogInput?.value?.replace(" ", "")?.toDoubleOrNull()
        // Zero and negative values are rejected like unparsable ones: "0" or "-3" show the error
        // and the sheet stays open.
        if (weight == null || weight <= 0.0) {
            binding?.wrhdocDialogError?.visible(true)
            return
        }
        // If no container implements RequestWeightDialogResult the result is skipped, but the
        // dialog below still closes.
        ContentFragmentUtils.anyContainerAs(this, RequestWeightDialogResult::class.java)
            ?.onWeightResult(nomenclature, weight)
        (parentFragment as? DialogFragment)?.dismiss()
    }

    /** Содержимое контейнера окна. */
    class Creator(private val nomenclature: NewDocNomenclature, private val fromScanner: Boolean) : ContentCreatorParcelable {

        /**
         * Reads fields in the order writeToParcel writes them: the nomenclature, then an int where
         * 1 means fromScanner.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable<NewDocNomenclature>(NewDocNomenclature::class.java.classLoader)!!,
            parcel.readInt() == 1
        )

        /**
         * The values go into arguments rather than fields so they survive fragment recreation; the
         * nomenclature getter and onCreateView read them back.
         */
        override fun createFragment(): Fragment = RequestWeightDialog().apply {
            arguments = bundleOf(ARG_NOMENCLATURE to this@Creator.nomenclature, ARG_FROM_SCANNER to fromScanner)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(nomenclature, flags)
            parcel.writeInt(if (fromScanner) 1 else 0)
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when unparcelling a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<Creator> {
            override fun createFromParcel(source: Parcel) = Creator(source)
            override fun newArray(size: Int): Array<Creator?> = arrayOfNulls(size)
        }
    }

    companion object {
        private const val ARG_NOMENCLATURE = "RequestWeightDialog.NOMENCLATURE"
        private const val ARG_FROM_SCANNER = "RequestWeightDialog.FROM_SCANNER"

        /** Окно ввода веса [nomenclature]; [fromScanner] - вес придёт со сканера. */
        fun create(nomenclature: NewDocNomenclature, fromScanner: Boolean): DialogFragment =
            ContainerBottomSheet().instant(false)
                .cancelable(false)
                .setContentCreator(Creator(nomenclature, fromScanner))
    }
}
