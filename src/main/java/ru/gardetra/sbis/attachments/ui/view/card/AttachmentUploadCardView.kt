/*
 * Shows an attachment card that adds an upload-state section and a cancel button to the base
 * attachment card. When the card is built, the state section is inflated into the card's basement
 * and the cancel button into the card itself. Constraints and margins are then adjusted so the
 * state section sits above the title. update() passes the view model's state to the state binding.
 * The cancel button is shown and clickable only while a non-null upload handler is set. Clicks on
 * it go through onViewClick(), which sends them to that handler together with the current model.
 */
package ru.gardetra.sbis.attachments.ui.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintSet

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentCardViewBinding
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentUploadStateViewBinding
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsUploadCardCancelBtnBinding
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentUploadVM

/**
 * Карточка вложения (с эффектом), который обозначает, что файл загрузился/загружается/возникла ошибка и т.п.
 */
class AttachmentUploadCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : AttachmentCardView<AttachmentUploadVM>(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Stays null until setUploadActionClickHandler() is called; while null, cancel clicks are
     * ignored.
     */
    private var uploadActionClickHandler: AttachmentUploadActionClickHandler? = null

    /**
     * Binds to the card layout already attached to this view, so the basement and title can be
     * looked up and rearranged below.
     */
    private val cardBinding = AttachmentCardViewBinding.bind(this)
    /**
     * Inflated and attached (true) into the basement, which the constraint change in init assumes
     * is its parent.
     */
    private val uploadStateBinding = AttachmentUploadStateViewBinding.inflate(
        LayoutInflater.from(context),
        cardBinding.attachmentsUiBasement,
        true
    )
    /**
     * Attached straight to the card root rather than to the basement.
     */
    private val cancelBtnBinding = AttachmentsUploadCardCancelBtnBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        ConstraintSet().also { constraintSet ->
            constraintSet.clone(cardBinding.attachmentsUiBasement)
            // Ties the bottom of the upload-state view to the top of the title, so the state
            // section is placed above the title inside the basement.
            constraintSet.connect(
                uploadStateBinding.root.id,
                ConstraintSet.BOTTOM,
                cardBinding.attachmentsUiTitle.id,
                ConstraintSet.TOP
            )
            constraintSet.applyTo(cardBinding.attachmentsUiBasement)
        }

        // The divider is hidden and the title's top margin is reduced to the small basement
        // padding. Assigning layoutParams back makes the new margin take effect.
        cardBinding.attachmentsUiBasementDivider.visibility = View.GONE
        cardBinding.attachmentsUiTitle.apply {
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.attachment_card_basement_small_vertical_padding)
            this.layoutParams = layoutParams
        }
    }

    override fun onViewClick(view: View) {
        // Compared by identity, since the same listener is shared with the base card's other
        // clickable views.
        if (view === cancelBtnBinding.attachmentsUiCancelUploadBtn) {
            uploadActionClickHandler?.also {
                // Does nothing unless both a handler and a bound model are present.
                model?.also { model -> it.onCancelAttachmentUploadBtnClick(model) }
            }
        } else {
            super.onViewClick(view)
        }
    }

    override fun update(viewModel: AttachmentUploadVM) {
        super.update(viewModel)
        // super.update() runs first, so the base card is bound before the state section gets
        // viewModel.state.
        uploadStateBinding.setViewModel(viewModel.state)
    }

    override fun detailsBtnVisibility(model: AttachmentModel?): Int {
        // The details button is always hidden on upload cards, whatever the model.
        return View.GONE
    }

    /**
     * Установить обработчик кликов по элементам загрузки вложения.
     *
     * @param handler обработчик
     */
    fun setUploadActionClickHandler(handler: AttachmentUploadActionClickHandler?) {
        uploadActionClickHandler = handler
        cancelBtnBinding.attachmentsUiCancelUploadBtn.setOnClickListener(if (handler == null) null else onViewClickListener)
        // Visibility follows whether a listener is set. A null handler clears the listener, so the
        // button becomes GONE. A non-null handler makes it VISIBLE.
        cancelBtnBinding.attachmentsUiCancelUploadBtn.visibility = if (cancelBtnBinding.attachmentsUiCancelUploadBtn.hasOnClickListeners()) View.VISIBLE else View.GONE
    }
}
