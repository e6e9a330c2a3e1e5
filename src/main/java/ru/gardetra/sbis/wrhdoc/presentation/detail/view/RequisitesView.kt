/*
 * Custom ConstraintLayout that inflates the requisites data-binding layout into itself and renders
 * a DocumentDetailsViewState through it. Each of the three constructors inflates the same layout
 * attached to this view, so the binding exists before any setViewState call.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocRequisitesLayoutBinding
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState

/**
 * Самостоятельное view реквизитов документа.
 */
internal class RequisitesView : ConstraintLayout {

    /**
     * Assigned in every constructor; the inflated layout's views become children of this view.
     */
    private val binding: WrhdocRequisitesLayoutBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.wrhdoc_requisites_layout,
                this,
                true
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.wrhdoc_requisites_layout,
                this,
                true
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.wrhdoc_requisites_layout,
                this,
                true
        )
    }

    fun setViewState(viewState: DocumentDetailsViewState?) {
        // Null is assigned to the binding as is.
        binding.viewState = viewState
        // Applies the new state right away instead of on the next frame, so the views show it when
        // this method returns.
        binding.executePendingBindings()
    }
}
