/*
 * Fragment that shows the account items and the "other user" item from SharedLoginVM.listData in a
 * RecyclerView. onCreate injects the view model factory, the lazy viewModels delegate uses that
 * factory on first access, and onCreateView connects the list data to the adapter for the view's
 * lifetime. PersonsAdapter picks a layout per item and binds each item as that layout's viewModel
 * variable.
 */
package ru.gardetra.sbis.auth_shared.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.auth_shared.AuthSharedPlugin
import ru.gardetra.sbis.auth_shared.BR
import ru.gardetra.sbis.auth_shared.R
import ru.gardetra.sbis.auth_shared.databinding.AuthSharedFragmentBinding
import ru.gardetra.sbis.auth_shared.ui.data.AnotherPersonVm
import ru.gardetra.sbis.auth_shared.ui.di.DaggerSharedUiComponent
import ru.gardetra.sbis.verification_decl.auth.auth_shared.SharedUser
import javax.inject.Inject

/**
 * Экран входа аккаунтом, под которым вошли в другом приложении на устройстве: список аккаунтов и
 * пункт входа под другим пользователем. Выбранный аккаунт уходит родителю результатом
 * "SHARED_FEATURE_RESULT".
 */
class SharedLoginFragment : Fragment() {

    @Inject
    internal lateinit var viewModelFactory: SharedVmFactory

    private val viewModel: SharedLoginVM by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before the viewModels
        // delegate can be read. The UI component gets this fragment and the plugin's
        // socialSingletonComponent.
        DaggerSharedUiComponent.factory().create(this, AuthSharedPlugin.socialSingletonComponent).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AuthSharedFragmentBinding.inflate(inflater, container, false)
        val adapter = PersonsAdapter()
        binding.authSharedPersonsList.layoutManager = LinearLayoutManager(requireContext())
        binding.authSharedPersonsList.adapter = adapter
        // viewLifecycleOwner drops the observer when the view is destroyed, so a recreated view
        // gets a new adapter without stale observers. Each emission replaces the whole list.
        viewModel.listData.observe(viewLifecycleOwner) { adapter.items = it }
        return binding.root
    }

    /** Пункты списка: аккаунты и вход под другим пользователем; каждый привязан к своей разметке. */
    private class PersonsAdapter : RecyclerView.Adapter<PersonsAdapter.Holder>() {

        class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Items are untyped. getItemViewType only tells AnotherPersonVm apart, so any other object
         * is bound with the account layout.
         */
        var items: List<Any> = emptyList()
            @SuppressWarnings("NotifyDataSetChanged")
            set(value) {
                field = value
                /**
                 * The whole list is redrawn on each assignment with no diffing, so unchanged items
                 * are rebound too.
                 */
                notifyDataSetChanged()
            }

        /**
         * The layout resource id serves as the view type, so onCreateViewHolder can inflate
         * viewType directly.
         */
        override fun getItemViewType(position: Int) =
            if (items[position] is AnotherPersonVm) R.layout.auth_shared_another_user_item else R.layout.auth_shared_item

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // executePendingBindings applies the item immediately, so a recycled row does not keep
            // showing the previous item until the next frame.
            holder.binding.setVariable(BR.viewModel, items[position])
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = items.size
    }

    companion object {
        /**
         * The list is stored as an array under "ARG_SHARED_LIST". bundleOf throws
         * IllegalArgumentException unless the element type is Parcelable, Serializable or a string
         * type.
         */
        fun newInstance(list: List<SharedUser>) = SharedLoginFragment().apply {
            arguments = bundleOf("ARG_SHARED_LIST" to list.toTypedArray())
        }
    }
}
