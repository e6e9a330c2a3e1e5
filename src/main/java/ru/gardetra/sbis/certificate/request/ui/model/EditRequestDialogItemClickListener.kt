/*
 * Shows a three-button popup offering to continue the request on the website or get it by email,
 * and routes its clicks. showEditRequestDialog builds the popup under a fixed id that also serves
 * as its fragment tag. Implementors receive onItemClicked, which maps button positions to goToWeb
 * or getByEmail, so the order of the button list must match the index constants.
 */
package ru.gardetra.sbis.certificate.request.ui.model

import android.content.Context

import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Слушатель нажатий в диалоге выбора способа подписи заявления.
 *
 * @see PopupConfirmation
 */
interface EditRequestDialogItemClickListener : PopupConfirmation.DialogItemClickListener {

    /** Нажатие на "Пройти на сайте" */
    fun goToWeb()

    /** Нажатие на "Получить по почте" */
    fun getByEmail()

    /**
     * Overrides must call super, or the dispatch to goToWeb and getByEmail is lost; clicks from
     * popups with another id are ignored.
     */
    @CallSuper
    override fun onItemClicked(dialogId: Int, itemIndex: Int) {
        if (dialogId == DIALOG_CODE) {
            when (itemIndex) {
                // Index 2, the undo button, has no branch and triggers no callback.
                OPEN_WEB_INDEX -> goToWeb()
                GET_BY_EMAIL_INDEX -> getByEmail()
            }
        }
    }

    companion object {
        private const val DIALOG_CODE = 21022022

        private const val OPEN_WEB_INDEX = 0
        private const val GET_BY_EMAIL_INDEX = 1

        /** Отобразить диалог с подписью заявления на сервисе */
        fun showEditRequestDialog(
            fm: FragmentManager,
            context: Context,
        ) {
            // The tag lookup skips showing a second popup while one with this tag is already in
            // the FragmentManager, for example after a repeated tap.
            if (fm.findFragmentByTag(DIALOG_CODE.toString()) == null) {
                PopupConfirmation.newButtonsListInstance(
                    DIALOG_CODE,
                    listOf(
                        context.getString(R.string.certificate_request_web),
                        context.getString(R.string.certificate_request_email),
                        context.getString(ru.gardetra.sbis.design.R.string.design_undo)
                    ),
                    context.getString(R.string.certificate_request_decl_web_message)
                )
                    .requestTitle(context.getString(R.string.certificate_request_decl_web_title))
                    .setEventProcessingRequired(true)
                    .show(fm, DIALOG_CODE.toString())
            }
        }
    }
}
