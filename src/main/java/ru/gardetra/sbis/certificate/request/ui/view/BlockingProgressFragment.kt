/*
 * Shows a full-screen, non-cancelable progress dialog and removes it again, both through the
 * companion functions that use one shared fragment tag. The companion's show adds a new instance
 * whose delay travels in its arguments; onCreate reads that delay back, onCreateView inflates the
 * binding, and onViewCreated styles the window and holds the progress layout invisible until the
 * delay passes. The companion's hide finds the fragment by the same tag and removes it.
 */
package ru.gardetra.sbis.certificate.request.ui.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestBlockingProgressBinding

/**
 * Фрагмент отображения блокирующего прогресса.
 * Предоставляет возможность настроить задержку перед отображением прогресса.
 */
internal class BlockingProgressFragment : DialogFragment() {

    /**
     * Stays 0 when no arguments are set, and then the layout is visible at once.
     */
    private var progressVisibilityDelayMs: Long = 0
    private var binding: CertificateRequestBlockingProgressBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getLong returns 0 for a missing key, so a bundle without the delay also shows the
            // progress at once.
            progressVisibilityDelayMs = it.getLong(PROGRESS_VISIBILITY_DELAY_MS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CertificateRequestBlockingProgressBinding.inflate(inflater, container, false)
        return binding?.root as View
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the delayed visibility action reads a null binding through safe calls, so it
        // changes nothing if it runs late.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            // The transparent background and MATCH_PARENT size let the progress layout cover the
            // whole screen above the host.
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            // Back press and outside touches do not dismiss the dialog; only hide removes it.
            isCancelable = false
        }
        //задана задержка отображения прогресса
        if (progressVisibilityDelayMs > 0) {
            // With the default 1000 ms, the dialog blocks input at once but shows nothing for one
            // second; if hide runs within that second, the progress is never seen.
            binding?.certificateRequestBlockingProgressLayout?.visibility = View.INVISIBLE
            binding?.certificateRequestBlockingProgressLayout?.postDelayed(
                { binding?.certificateRequestBlockingProgressLayout?.visibility = View.VISIBLE },
                progressVisibilityDelayMs
            )
        }
    }

    companion object {
        internal fun newInstance(delayMs: Long): BlockingProgressFragment {
            return BlockingProgressFragment().apply {
                // The delay is kept in arguments, so a recreated fragment reads the same value in
                // onCreate.
                arguments = bundleOf(PROGRESS_VISIBILITY_DELAY_MS to delayMs)
            }
        }

        private const val PROGRESS_VISIBILITY_DELAY_MS = "PROGRESS_VISIBILITY_DELAY_MS"
        private const val TAG = "BlockingProgressFragment"

        /**
         * Скрывает диалог прогрессбара.
         *
         * @param fragmentManager - fragmentManager
         */
        fun hide(fragmentManager: FragmentManager) {
            // If no fragment has this tag, nothing is removed.
            val fragment = fragmentManager.findFragmentByTag(TAG)
            fragment?.let {
                fragmentManager
                    .beginTransaction()
                    .remove(it)
                    .commit()
            }
        }

        /**
         * Показывает диалог прогрессбара.
         *
         * @param fragmentManager - fragmentManager
         * @param delayMs - время задержки перед показом
         */
        fun show(
            fragmentManager: FragmentManager,
            delayMs: Long = 1000
        ) {
            // Uses the same tag that hide looks up.
            fragmentManager.beginTransaction().add(newInstance(delayMs), TAG).commit()
        }
    }
}
