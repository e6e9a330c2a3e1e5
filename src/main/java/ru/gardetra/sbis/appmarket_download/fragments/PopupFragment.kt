/*
 * Bottom sheet popup asking the user to download the app market, themed the same way as the
 * full-screen page. It opens fully expanded with the collapsed state skipped, and wraps its
 * content in a MovablePanel whose panel state stream dismisses the sheet at the zero-percent
 * height. Confirm posts an empty fragment result under APPMARKET_DOWNLOAD_POPUP_RESULT_KEY to the
 * parent fragment manager before dismissing, while decline only dismisses, so listeners hear only
 * about confirmation. The panel subscription is kept in disposables and cleared when the view is
 * destroyed.
 */
package ru.gardetra.sbis.appmarket_download.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.appmarket_download.R
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.design_dialogs.R as DialogsR
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight

internal class PopupFragment : BottomSheetDialogFragment() {
    private val disposables = CompositeDisposable()

    private fun dismissOnCollapse(height: MovablePanelPeekHeight) {
        // castTo gives null for any other height type, so FitToContent and non-zero percents never
        // dismiss.
        height.castTo<MovablePanelPeekHeight.Percent>()?.takeIf { it.value == 0f }?.run {
            dismiss()
        }
    }

    private fun onConfirmClick(view: View) {
        // The payload is empty, so the key alone signals that the user confirmed.
        parentFragmentManager.setFragmentResult(APPMARKET_DOWNLOAD_POPUP_RESULT_KEY, Bundle.EMPTY)
        dismiss()
    }

    private fun onDeclineClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, DialogsR.style.TransparentBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val popupInflater = inflater.cloneInContext(
            ThemeContextBuilder(
                requireContext(),
                R.attr.appmarketDownloadTheme,
                R.style.AppMarketDownloadThemeBlue
            ).build()
        )
        val content =
            popupInflater.inflate(R.layout.appmarket_download_popup_fragment, container, false)
        // Inflates the content into the container view from the outer layout, with attachToRoot
        // set, so the content becomes its child.
        popupInflater.inflate(
            R.layout.appmarket_download_popup_content,
            content.findViewById<ViewGroup>(R.id.appmarket_download_content_container_id),
            true
        )
        return content
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose keeps the composite usable if the view is created again, since
        // a disposed composite disposes anything added later.
        disposables.clear()
    }


    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.also {
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.skipCollapsed = true
        }
        // Views are looked up as nullable, so a layout without one of them just skips that setup.
        view.findViewById<MovablePanel?>(R.id.appmarket_popup_container)?.run {
            val fitContent = MovablePanelPeekHeight.FitToContent()
            // Percent(0f) is the height that dismissOnCollapse treats as closed.
            setPeekHeightList(listOf(MovablePanelPeekHeight.Percent(0f), fitContent), fitContent)
            panelStateSubject.subscribe {
                dismissOnCollapse(it)
            }.storeIn(disposables)
        }
        view.findViewById<Button?>(R.id.appmarket_download_confirm_button)?.run {
            setOnClickListener {
                onConfirmClick(it)
            }
        }
        view.findViewById<Button?>(R.id.appmarket_download_decline_button)?.run {
            setOnClickListener {
                onDeclineClick(it)
            }
        }
    }
}


internal const val APPMARKET_DOWNLOAD_POPUP_RESULT_KEY = "APPMARKET_DOWNLOAD_POPUP_RESULT_KEY"

/**
 * Returns null instead of throwing when the receiver is not T, and reified T makes the check
 * happen at runtime.
 */
internal inline fun <reified T> Any.castTo(): T? = this as? T
