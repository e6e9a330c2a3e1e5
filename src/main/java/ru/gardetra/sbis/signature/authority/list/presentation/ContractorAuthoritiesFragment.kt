/*
 * Shows a contractor's authorities and switches between a progress bar, the list and an
 * empty-state stub, driven by the state stream of a component. `newInstance` stores the face id in
 * the arguments, and `onAttach` builds the component from it. `onAttach` runs before the view
 * callbacks, so the component exists when `onViewCreated` subscribes to it. Those subscriptions
 * are collected in one `CompositeDisposable` and cleared in `onDestroyView`, so they live only as
 * long as the view.
 */
package ru.gardetra.sbis.signature.authority.list.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.signature.authority.SignatureAuthorityFeatureFacade
import ru.gardetra.sbis.signature.authority.databinding.SignauthAuthorityListFragmentBinding
import ru.gardetra.sbis.signature.authority.decl.ContractorAuthoritiesComponent
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListState

/**
 * Фрагмент отображения списка полномочий контрагента.
 */
class ContractorAuthoritiesFragment : BaseFragment() {

    private val disposables = CompositeDisposable()
    private lateinit var binding: SignauthAuthorityListFragmentBinding
    private lateinit var authoritiesComponent: ContractorAuthoritiesComponent

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The id is read with the same key that `newInstance` writes. -1 marks it as absent; the
        // error is then reported and the host activity is asked to finish.
        val contractorFaceId = requireArguments().getLong("contractor_face_id_arg", -1)
        if (contractorFaceId != -1L) {
            authoritiesComponent = SignatureAuthorityFeatureFacade.createContractorAuthoritiesComponent(
                this,
                contractorFaceId,
                false
            )
        } else {
            CommonUtils.handleException(IllegalStateException("Contractor face id not found"))
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SignauthAuthorityListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // `clear()` rather than `dispose()` keeps the container usable, so a recreated view can
        // add new subscriptions to it.
        disposables.clear()
        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.signauthList.apply {
            fabPadding(true)
            loadNextProgressIsVisible(false)
        }

        binding.signauthStub.setContent(
            ResourceImageStubContent(
                R.drawable.stub_view_no_messages,
                ru.gardetra.sbis.signature.authority.R.string.signauth_empty_contractor_authorities_title,
                ru.gardetra.sbis.signature.authority.R.string.signauth_empty_contractor_authorities_description
            )
        )

        binding.signauthCreateNewAuthorityBtn.setIcon(SbisMobileIcon.Icon.smi_navBarPlus)

        // `throttleFirst` lets one click through per 400 ms window. For example, taps at 0, 150
        // and 450 ms pass at 0 and 450, so a double tap does not start two creations.
        disposables.addAll(
            RxView.clicks(binding.signauthCreateNewAuthorityBtn)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .subscribe { authoritiesComponent.createNewSignatureAuthority() },

            authoritiesComponent.state.subscribe { state ->
                if (state is SignatureAuthorityListState.Loading) {
                    // States other than Loading and Completed leave the current views unchanged.
                    showProgress()
                } else if (state is SignatureAuthorityListState.Completed) {
                    // Hidden first for every Completed state; the unsynced empty case turns it
                    // back on through `showProgress`.
                    binding.signauthProgressBar.isVisible = false
                    if (state.listData.itemsTotal == 0) {
                        // An empty result before any sync may just be an unfilled cache. So
                        // itemsTotal 0 with isSyncedAtLeastOnce false keeps the progress bar, and
                        // only after a sync does the stub appear.
                        if (state.isSyncedAtLeastOnce) {
                            binding.signauthList.isVisible = false
                            // Empty `Plain` data clears items left from an earlier non-empty
                            // state.
                            binding.signauthList.setListData(Plain())
                            binding.signauthStub.isVisible = true
                        } else {
                            showProgress()
                        }
                    } else {
                        binding.signauthStub.isVisible = false
                        binding.signauthList.isVisible = true
                        // For example, itemsTotal 3 hides the stub and shows these three items.
                        binding.signauthList.setListData(state.listData)
                    }
                }
            }
        )
    }

    private fun showProgress() {
        // Hides both other views, so only the progress bar of the three stays visible.
        binding.signauthStub.isVisible = false
        binding.signauthList.isVisible = false
        binding.signauthProgressBar.isVisible = true
    }

    companion object {
        /** Создает новый экземпляр фрагмента полномочий. */
        fun newInstance(contractorFaceId: Long): Fragment {
            // The id goes into the arguments so it survives fragment recreation and can be read
            // back in `onAttach`.
            return ContractorAuthoritiesFragment().apply {
                arguments = Bundle().apply {
                    putLong("contractor_face_id_arg", contractorFaceId)
                }
            }
        }
    }
}
