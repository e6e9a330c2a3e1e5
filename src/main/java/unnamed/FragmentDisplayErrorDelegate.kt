package unnamed

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate

/**
 * [DisplayErrorDelegate] фрагмента: показывает ошибку всплывающим сообщением в контексте [fragment].
 * Фрагмент без контекста (не прикреплён) ошибку не показывает.
 */
class FragmentDisplayErrorDelegate(private val fragment: Fragment) : DisplayErrorDelegate {

    override fun showLoadingError(message: String) {
        val context = fragment.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun showLoadingError(@StringRes resId: Int) {
        val context = fragment.context ?: return
        showLoadingError(context.getString(resId))
    }
}
