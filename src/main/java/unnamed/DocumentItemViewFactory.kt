package unnamed

import android.content.Context
import ru.gardetra.sbis.design.view_factory.ViewFactory
import ru.gardetra.sbis.notification.view.documentlistview.DocumentItemView

/**
 * Фабрика вью элемента документа в списке документов уведомления.
 *
 * @property context контекст, в котором создаются вью
 */
class DocumentItemViewFactory(private val context: Context) : ViewFactory<DocumentItemView> {

    override fun createView() = DocumentItemView(context)
}
