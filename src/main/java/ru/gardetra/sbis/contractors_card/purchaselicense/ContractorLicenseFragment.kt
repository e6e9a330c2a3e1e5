/*
 * Switches between the inherited document web view and a purchase-license stub inflated into the
 * same root. state starts as STATE_STUB, and setState stores a changed value and calls
 * updateState, which either shows the stub or hides it and loads the tariffs page. Because
 * updateState reads root, setState with a new value must come after onCreateView. Stub clicks
 * either move to the web view or finish the host activity.
 */
package ru.gardetra.sbis.contractors_card.purchaselicense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IntDef
import androidx.core.content.ContextCompat

import kotlin.annotation.AnnotationRetention

import ru.gardetra.sbis.contractors_card.R
import ru.gardetra.sbis.contractors_card.databinding.ContractorscardContractorPurchaseLicenseStubBinding
import ru.gardetra.sbis.webviewer.DocumentViewerFragment
import ru.gardetra.sbis.webviewer.DocumentWebView

/**
 * Фрагмент с логикой показа заглушки/веб-вью.
 */
internal class ContractorLicenseFragment : DocumentViewerFragment<DocumentWebView>(),
    PurchaseLicenseListener,
    PurchaseLicenseBackListener {

    companion object {
        const val STATE_STUB = 0
        const val STATE_WEB_VIEW = 1
    }

    private lateinit var root: ViewGroup

    /**
     * Состояние фрагмента.
     *
     * @see STATE_STUB
     * @see STATE_WEB_VIEW
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(STATE_STUB, STATE_WEB_VIEW)
    annotation class State

    @State
    private var state: Int = 0

    private fun showStub(show: Boolean) {
        // Заглушка всегда добавляется последним дочерним элементом
        val childCount = root.childCount - 1
        // With three children, indexes 0 and 1 are hidden while the stub shows, and index 2, the
        // stub, gets the opposite visibility.
        for (i in 0 until childCount) {
            root.getChildAt(i).visibility = if (show) View.GONE else View.VISIBLE
        }
        root.getChildAt(childCount).visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun updateState() {
        when (state) {
            STATE_STUB -> {
                showStub(true)
            }
            STATE_WEB_VIEW -> {
                showStub(false)
                setUrl("https://vendor.example/tariffs?tab=contragents", null)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // attachToRoot is true, so the stub becomes the last child of root, which showStub relies
        // on.
        val stubBinding = ContractorscardContractorPurchaseLicenseStubBinding.inflate(
            inflater,
            root,
            true
        )
        stubBinding.root.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.contractorscard_purchase_license_stub_background)
        )
        stubBinding.purchaseLicenseListener = this
        stubBinding.purchaseLicenseBackListener = this

        updateState()

        return root
    }

    override fun onPurchaseLicenseClick() {
        // Clicks that arrive in the web view state are ignored.
        if (state == STATE_STUB) {
            setState(STATE_WEB_VIEW)
        }
    }

    override fun onBackClick() {
        activity?.finish()
    }

    fun setState(@State newState: Int) {
        // Setting the current state again does nothing, so the page is not reloaded.
        if (state != newState) {
            state = newState
            updateState()
        }
    }
}
