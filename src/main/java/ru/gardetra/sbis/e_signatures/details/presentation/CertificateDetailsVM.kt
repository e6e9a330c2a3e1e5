/*
 * Holds the certificate details screen state as LiveData that a view can observe, and exposes
 * setters through which a caller pushes values in. Some setters update a value and its paired
 * visibility together: the publisher and carrier are hidden when blank, and the import/export
 * control is hidden when its action is null. The screen starts with progress shown and the main
 * content hidden, and swipeVisibility flips both. The auto-usage switcher's action and visibility
 * LiveData are private, so outside code can reach them only through the accessor functions.
 */
package ru.gardetra.sbis.e_signatures.details.presentation

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.e_signatures.base.RenewalBtnVM
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.MobileHint
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.NoData
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.SpannableLinkText
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.TextData

internal class CertificateDetailsVM : ViewModel(), CertificateDetailsContract.ViewModel {

    override val owner = MutableLiveData<String>()
    /**
     * Starts as NoData and only becomes text once setSuitability wraps the string in
     * SpannableLinkText.
     */
    override val suitability = MutableLiveData<TextData>(NoData)
    override val renewalBtnVM = MutableLiveData<RenewalBtnVM?>(null)
    override val validPeriod = MutableLiveData<CharSequence>()
    override val publisher = MutableLiveData<String>()
    /**
     * Starts GONE, so the publisher row stays hidden until setPublisher is called with non-blank
     * text.
     */
    override val publisherVisibility = MutableLiveData(View.GONE)
    override val carrier = MutableLiveData<String>()
    override val carrierVisibility = MutableLiveData(View.GONE)
    override val importOrExportClickAction = MutableLiveData<(() -> Unit)?>(null)
    override val importOrExportVisibility = MutableLiveData(View.GONE)
    /**
     * A plain var rather than LiveData, so a change is not observable and nothing in this class
     * reads it.
     */
    override var afterSync: Boolean = false
    override val progressVisibility = MutableLiveData(View.VISIBLE)
    override val mainVisibility = MutableLiveData(View.GONE)
    override val mobileHintTextData = MutableLiveData<MobileHint?>(null)
    override val stubContent = MutableLiveData<StubViewContent?>(null)
    override val isAutoUsageEnabled = MutableLiveData<Boolean>()
    private val autoUsageSwitcherClickAction = MutableLiveData<(() -> Unit)?>(null)
    private val autoUsageSwitcherVisibility = MutableLiveData(View.GONE)

    /**
     * Returns the LiveData itself, so callers can observe it but still need
     * setAutoUsageSwitcherClickAction to change it.
     */
    override fun autoUsageSwitcherClickAction() = autoUsageSwitcherClickAction

    override fun autoUsageSwitcherVisibility() = autoUsageSwitcherVisibility

    override fun setAutoUsageEnabled(value: Boolean) {
        isAutoUsageEnabled.value = value
    }

    override fun setAutoUsageSwitcherClickAction(action: (() -> Unit)?) {
        autoUsageSwitcherClickAction.value = action
    }

    override fun setAutoUsageSwitcherVisibility(value: Int) {
        autoUsageSwitcherVisibility.value = value
    }

    override fun setOwner(value: String) {
        owner.value = value
    }

    override fun setSuitability(value: String) {
        suitability.value = SpannableLinkText(value)
    }

    override fun setRenewalBtnVM(btnVM: RenewalBtnVM?) {
        renewalBtnVM.value = btnVM
    }

    override fun setValidPeriod(value: CharSequence) {
        validPeriod.value = value
    }

    override fun setPublisher(value: String) {
        publisher.value = value
        // With isNullOrBlank as the check, "" or "   " gives GONE, while "X" gives VISIBLE.
        publisherVisibility.applyVisibility(value, String::isNullOrBlank)
    }

    override fun setCarrier(value: String) {
        carrier.value = value
        carrierVisibility.applyVisibility(value, String::isNullOrBlank)
    }

    override fun setImportOrExportActionClick(action: (() -> Unit)?) {
        importOrExportClickAction.value = action
        // Uses the default null check, so a null action hides the control and any non-null lambda
        // shows it.
        importOrExportVisibility.applyVisibility(action)
    }

    /**
     * One-way: nothing in this class sets progress back to VISIBLE or main back to GONE.
     */
    override fun swipeVisibility() {
        mainVisibility.value = View.VISIBLE
        progressVisibility.value = View.GONE
    }

    override fun setMobileHintTextData(value: MobileHint?) {
        mobileHintTextData.value = value
    }

    override fun setStubContent(value: StubViewContent?) {
        stubContent.value = value
    }

    /** Hides the view when [check] holds for [data], otherwise shows it. */
    private fun <T> MutableLiveData<Int>.applyVisibility(data: T, check: (T) -> Boolean = { it == null }) {
        value = if (check(data)) View.GONE else View.VISIBLE
    }

}
