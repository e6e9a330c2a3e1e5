/*
 * Container screen for the web certificate application: it passes the URL from its arguments to
 * the child web fragment in its layout and builds a toolbar with a close button and a refresh
 * icon. onCreateView inflates the binding, then sets up the child fragment, then the toolbar.
 * Refresh swaps the icon for a progress spinner, and the page title callback from the web fragment
 * swaps them back. Back presses go to the child fragment, or close the activity when there is
 * none.
 */
package ru.gardetra.sbis.e_signatures.web_submission.presentation

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView

import androidx.appcompat.R
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.view_ext.LoadingIndicator
import ru.gardetra.sbis.e_signatures.databinding.EsignsCertificateWebSubmissionContainerFragmentBinding
import ru.gardetra.sbis.e_signatures.web_submission.presentation.web.CertificateWebSubmissionFragment
import ru.gardetra.sbis.webviewer.DocumentViewerFragment

@Suppress("unused")
internal class CertificateWebSubmissionContainerFragment : BaseFragment(), DocumentViewerFragment.DocumentViewerHolder {

    private lateinit var binding: EsignsCertificateWebSubmissionContainerFragmentBinding
    /**
     * Child web fragment found in setupFragment; it is null when that lookup failed or after the
     * view is destroyed.
     */
    private var fragment: DocumentViewerFragment<*>? = null
    /**
     * Toolbar spinner and refresh icon from the inflated indicators layout; both are null until
     * setupToolbar runs and again after onDestroyView.
     */
    private var loadingIndicator: LoadingIndicator? = null
    private var indicatorIcon: TextView? = null

    companion object {

        // ключ для передачи в параметрах фрагмента урла веб-заявки
        private const val ARG_WEB_SUBMISSION_URL = "WEB_SUBMISSION_URL"

        // создаёт фрагмент с указанным урлом веб-заявки
        internal fun newInstance(url: String): Fragment {
            val fragment = CertificateWebSubmissionContainerFragment()
            val args = Bundle().apply {
                // The URL is stored as a serializable but read back with getString, which works
                // because the stored value is a String.
                putSerializable(ARG_WEB_SUBMISSION_URL, url)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private fun setupFragment() {
        // The safe cast leaves the field null if the container holds no fragment or holds one of
        // another type.
        fragment = (childFragmentManager.findFragmentById(ru.gardetra.sbis.e_signatures.R.id.esigns_submission_fragment_container)) as? CertificateWebSubmissionFragment
        val url = requireArguments().getString(ARG_WEB_SUBMISSION_URL)
        // An absent or malformed URL ends the screen; for example, the empty string the activity
        // passes when its intent has no URL fails isValidUrl, so the activity closes.
        if (fragment == null || url == null || !URLUtil.isValidUrl(url)) {
            // The toast appears only when a child fragment exists, but the activity closes either
            // way.
            fragment?.showToast(ru.gardetra.sbis.common.R.string.common_loading_error)
            close()
        } else {
            fragment?.setUrl(url, null)
        }
    }

    private fun setupToolbar() {
        val outValue = TypedValue()
        // Resolves the theme's borderless ripple background so the close button and the refresh
        // icon both get touch feedback; passing true resolves references down to a resource id.
        requireActivity().theme.resolveAttribute(R.attr.selectableItemBackgroundBorderless, outValue, true)
        val closeBtn = binding.esignsSubmissionToolbar.leftIcon
        closeBtn.setBackgroundResource(outValue.resourceId)
        closeBtn.setOnClickListener { onCloseClick(it) }
        // The right panel is disabled, and its left padding is replaced with the module dimension
        // while the other paddings are kept.
        binding.esignsSubmissionToolbar.rightPanel1.isEnabled = false
        binding.esignsSubmissionToolbar.rightPanel1.setPadding(
            binding.esignsSubmissionToolbar.resources.getDimension(ru.gardetra.sbis.e_signatures.R.dimen.esigns_toolbar_panel_padding_start).toInt(),
            binding.esignsSubmissionToolbar.rightPanel1.paddingTop,
            binding.esignsSubmissionToolbar.rightPanel1.paddingRight,
            binding.esignsSubmissionToolbar.rightPanel1.paddingBottom
        )
        // Passing the container as parent with attachToRoot false gives the inflated view matching
        // layout params without adding it yet.
        val indicatorsView = LayoutInflater.from(binding.esignsSubmissionToolbar.context).inflate(
            ru.gardetra.sbis.e_signatures.R.layout.esigns_certificate_web_submission_toolbar_container,
            binding.esignsSubmissionToolbar.findViewById<ViewGroup>(ru.gardetra.sbis.design.toolbar.R.id.toolbar_right_container),
            false
        )
        // Index 0 puts the indicators before any views already in the right container.
        binding.esignsSubmissionToolbar.findViewById<ViewGroup>(ru.gardetra.sbis.design.toolbar.R.id.toolbar_right_container).addView(indicatorsView, 0)
        loadingIndicator = indicatorsView.findViewById(ru.gardetra.sbis.e_signatures.R.id.esigns_toolbar_progress_bar)
        // The refresh glyph from the icon font is drawn as the TextView's text.
        indicatorIcon = indicatorsView.findViewById<TextView?>(ru.gardetra.sbis.e_signatures.R.id.esigns_toolbar_indicator_icon)?.apply {
            text = SbisMobileIcon.Icon.smi_Refresh.character.toString()
            setTextColor(resources.getColor(ru.gardetra.sbis.design.R.color.text_color_white))
            setBackgroundResource(outValue.resourceId)
            setOnClickListener { onRefreshClick(this, it) }
        }
    }

    private fun onCloseClick(view: View) = close()

    private fun close() {
        requireActivity().finish()
    }

    private fun onRefreshClick(iconTextView: TextView, view: View) {
        (fragment as? CertificateWebSubmissionFragment)?.refresh()
        iconTextView.visibility = View.GONE
        loadingIndicator?.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // setupToolbar reads the binding, so inflation has to come first; setupFragment may finish
        // the activity, yet toolbar setup still runs after it.
        binding = EsignsCertificateWebSubmissionContainerFragmentBinding.inflate(inflater, container, false)
        setupFragment()
        setupToolbar()
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the fragment and view references once the view is gone, so later callbacks find
        // null and do nothing.
        fragment = null
        loadingIndicator = null
        indicatorIcon = null
        super.onDestroyView()
    }

    /**
     * A null title keeps the current toolbar text, but the spinner is hidden and the icon shown
     * either way.
     */
    override fun onPageTitleLoaded(title: String?) {
        title?.let { binding.esignsSubmissionToolbar.leftText.text = title }
        loadingIndicator?.visibility = View.GONE
        indicatorIcon?.visibility = View.VISIBLE
    }

    override fun onBackPressed(): Boolean {
        // The child's answer is returned unchanged; with no child, the activity is finished and
        // false is returned.
        return fragment?.onBackPressed() ?: run {
            close()
            false
        }
    }
}
