/*
 * Shows a page whose button opens the app market download address through CommonUtils.openLink,
 * with an optional toolbar back arrow. The create factory stores the back-arrow flag in the
 * arguments. onCreateView reads that flag to either wire the left icon to close or hide the left
 * panel. After a link click the page closes itself only when the arrow is shown, and closing is
 * handed to the activity's back press.
 */
package ru.gardetra.sbis.appmarket_download.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.appmarket_download.R
import ru.gardetra.sbis.appmarket_download.databinding.AppmarketDownloadFragmentBinding
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

class DownloadAppMarketFragment: Fragment() {
    private fun onLinkClick(view: View) {
        // The page stays open after the link opens unless the back arrow is present.
        CommonUtils.openLink(requireContext(), DOWNLOAD_APPMARKET_WEB_ADDRESS).also {
            if(hasBackArrow()) {
                close()
            }
        }
    }

    private fun onBackArrowClick(view: View) {
        close()
    }

    private fun hasBackArrow(): Boolean {
        // With no arguments there is no arrow, but a missing key gives null, which is not false,
        // so only an explicit false hides the arrow.
        return arguments != null && requireArguments().get(ARG_BACK_ARROW) != false
    }

    private fun close() {
        requireActivity().onBackPressed()
    }

    private fun hideLeftPanel(binding: AppmarketDownloadFragmentBinding) {
        binding.appmarketDownloadToolbar.leftPanel.visibility = View.GONE
    }

    private fun setupBackArrow(binding: AppmarketDownloadFragmentBinding) {
        binding.appmarketDownloadToolbar.leftIcon.setOnClickListener {
            onBackArrowClick(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The button listener is set on every path, while the toolbar is either wired or hidden,
        // never both.
        val binding =  appmarketDownloadFragmentBinding(inflater, container)
        binding.appmarketDownloadButton.setOnClickListener {
            onLinkClick(it)
        }
        if(hasBackArrow()) {
            setupBackArrow(binding)
        } else {
            hideLeftPanel(binding)
        }
        return binding.root
    }

    /**
     * Inflates through a copy of the inflater whose context ThemeContextBuilder builds from the
     * appmarketDownloadTheme attribute and the blue style.
     */
    private fun appmarketDownloadFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AppmarketDownloadFragmentBinding.inflate(
            inflater.cloneInContext(
                ThemeContextBuilder(
                    requireContext(),
                    R.attr.appmarketDownloadTheme,
                    R.style.AppMarketDownloadThemeBlue
                ).build()
            ), container, false
        )

    companion object {
        // backArrow defaults to true, while a fragment made with the plain constructor has no
        // arguments and therefore no arrow.
        fun create(backArrow: Boolean = true): DownloadAppMarketFragment {
            return DownloadAppMarketFragment().also {
                it.arguments = bundleOf(
                    ARG_BACK_ARROW to backArrow
                )
            }
        }
    }
}

private const val ARG_BACK_ARROW = "ARG_BACK_ARROW"
private const val DOWNLOAD_APPMARKET_WEB_ADDRESS = "https://store.example/apps#appmarket"
