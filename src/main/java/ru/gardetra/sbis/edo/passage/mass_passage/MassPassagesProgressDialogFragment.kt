/*
 * Shows the progress layout as a dialog hosted by a parent fragment. Its only link back is the
 * cancel path, which reaches the parent only when that parent implements the yes/no listener.
 */
package ru.gardetra.sbis.edo.passage.mass_passage

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Окно прогресса создания проходов; отмена окна прерывает операцию через [PopupConfirmation.DialogYesNoWithTextListener.onNo]
 * родителя с кодом [PROGRESS_FRAGMENT_REQUEST_CODE].
 */
internal class MassPassagesProgressDialogFragment : DialogFragment() {

    /**
     * Inflates with attachToRoot false, so the container only supplies layout params and the
     * fragment attaches the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.edopas_mass_passages_progress_dialog_fragment, container, false)

    /**
     * If there is no parent fragment, or it lacks the listener, the as? cast yields null and
     * cancelling only closes the dialog; the null second argument passes no text.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (parentFragment as? PopupConfirmation.DialogYesNoWithTextListener)?.onNo(PROGRESS_FRAGMENT_REQUEST_CODE, null)
    }
}
