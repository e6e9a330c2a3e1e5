/*
 * Collects device, screen, build and network details into a list of DebugInfo title and text pairs
 * and hands it to DebugInfoSettingsFragment. The list is built on the first attachView and reused
 * on later attaches until onDestroy clears it, so the screen and network text reflect the moment
 * of that first fill.
 */
package ru.gardetra.sbis.application_tools.debuginfo

import android.os.Build
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.application_tools.R
import ru.gardetra.sbis.application_tools.base.BasePresenter
import ru.gardetra.sbis.application_tools.debuginfo.model.DebugInfo
import java.util.ArrayList

internal class DebugInfoPresenterImpl(
    private val networkNameProvider: NetworkNameProvider
) : BasePresenter<DebugInfoSettingsFragment> {
    private var fragment: DebugInfoSettingsFragment? = null
    private val debugInfoList: MutableList<DebugInfo> = ArrayList()
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val deviceInfo: String = """
            Manufacturer: ${Build.MANUFACTURER}
            Brand: ${Build.BRAND}
            Model: ${Build.MODEL}
            Product: ${Build.PRODUCT}
            Android: ${Build.VERSION.RELEASE}
            SDK: ${Build.VERSION.SDK_INT}
            Incr.: ${Build.VERSION.INCREMENTAL}
            """.trimIndent()

    private val buildConfig: String =
        "Application ID: ru.gardetra.sbis.storekeeper\nBuild type: release\nIs debug? false\nIs Public Build? true\nVersion code: 5905\nVersion name: 23.1224.3"

    override fun attachView(view: DebugInfoSettingsFragment) {
        this.fragment = view
        // fillDebugInfo must run after the fragment is stored above, because describeScreen
        // dereferences it with !!.
        if (debugInfoList.isEmpty()) {
            fillDebugInfo()
        }
        updateView()
    }

    /**
     * The collected list survives detach, so a reattached view gets the same values without
     * rebuilding.
     */
    override fun detachView() {
        fragment = null
    }

    override fun onDestroy() {
        // Emptying the list makes the next attachView rebuild it with fresh screen and network
        // text.
        debugInfoList.clear()
        disposables.clear()
    }

    private fun describeNetwork(): String {
        return "Current network: " + networkNameProvider.getNetworkName()
    }

    private fun describeScreen(): String {
        return "DDpi: " + fragment!!.densityDpi
    }

    private fun fillDebugInfo() {
        // Items go in a fixed order, which is the order showData receives: device, screen, build
        // config, network.
        debugInfoList.clear()
        debugInfoList.add(
            DebugInfo(
                R.string.application_tools_device_information,
                deviceInfo
            )
        )
        debugInfoList.add(
            DebugInfo(
                R.string.application_tools_screen_information,
                describeScreen()
            )
        )
        debugInfoList.add(
            DebugInfo(
                R.string.application_tools_build_config,
                buildConfig
            )
        )
        debugInfoList.add(
            DebugInfo(
                R.string.application_tools_network_information,
                describeNetwork()
            )
        )
    }

    private fun updateView() {
        fragment?.showData(debugInfoList)
    }
}
