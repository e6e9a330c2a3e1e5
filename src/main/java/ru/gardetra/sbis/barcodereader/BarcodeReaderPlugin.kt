/*
 * Plugin object that exposes a BarcodeReaderFeature backed by the scanner fragment and the capture
 * activity. It holds one event container that every scanner screen in the process shares. Screens
 * push codes and clicks into that container, hosts register listeners through
 * getBarcodeScanEventContainer, and each event goes to whichever listener is set at that moment.
 */
package ru.gardetra.sbis.barcodereader

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин сканера штрихкодов камерой: даёт [BarcodeReaderFeature].
 */
object BarcodeReaderPlugin : BasePlugin<Unit>() {

    /**
     * Created on first access and reused afterwards.
     */
    private val feature: BarcodeReaderFeature by lazy { BarcodeReaderFeatureImpl() }

    /**
     * The wrapper's lambda returns the same lazily built instance on every call.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(BarcodeReaderFeature::class.java) { feature }
    )

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions = Unit

    /** События экранов сканера приложения. */
    internal val eventContainer = BarcodeScanEventContainerImpl()
}

/** Реализация [BarcodeReaderFeature]: экран сканера фрагментом и активити. */
internal class BarcodeReaderFeatureImpl : BarcodeReaderFeature {

    override fun createBarcodeReaderHostFragment(params: BarcodeReaderParams): Fragment =
        BarcodeReaderHostFragment.newInstance(params)

    override fun createIntentBarcodeCaptureActivity(context: Context, params: BarcodeReaderParams): Intent =
        BarcodeCaptureActivity.createIntent(context, params)

    /**
     * context is not used. Every caller gets the same container, so a host that sets a listener
     * replaces any other host's listener.
     */
    override fun getBarcodeScanEventContainer(context: Context): BarcodeScanEventContainer =
        BarcodeReaderPlugin.eventContainer

    /** Коды распознаёт ZXing, которому не нужно ничего, кроме камеры. */
    override fun isDeviceCompatible(): Boolean = true
}

/** Передаёт хосту коды и нажатия экрана сканера. */
internal class BarcodeScanEventContainerImpl : BarcodeScanEventContainer {

    /**
     * Only one listener of each kind is held. Setting a new one replaces the old, and null
     * unsubscribes.
     */
    private var listener: BarcodeScanEventContainer.Listener? = null
    private var viewEventListener: BarcodeScanEventContainer.ViewEventListener? = null

    override fun setListener(listener: BarcodeScanEventContainer.Listener?) {
        this.listener = listener
    }

    override fun setViewEventListener(listener: BarcodeScanEventContainer.ViewEventListener?) {
        viewEventListener = listener
    }

    /**
     * An event arriving while no listener is set is dropped, not queued.
     */
    fun onBarcode(barcode: Barcode) {
        listener?.onBarcodeEvent(barcode)
    }

    fun onCustomManualInputClick() {
        viewEventListener?.onCustomManualInputClick()
    }

    fun onFinishProcessClick() {
        viewEventListener?.onFinishProcessClick()
    }

    fun onCloseClick() {
        viewEventListener?.onCloseClick()
    }
}
