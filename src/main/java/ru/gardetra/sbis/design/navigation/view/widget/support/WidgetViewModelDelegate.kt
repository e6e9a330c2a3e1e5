/*
 * Navigation widget delegates expose a title, icon, icon colour and visibility as LiveData and
 * route icon and title taps. The view layer only reads these streams and forwards clicks. The
 * empty delegate fixes every stream to a constant, and the scanner delegate passes an icon view
 * model's data through while deriving visibility from the icon.
 */
package ru.gardetra.sbis.design.navigation.view.widget.support

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidgetViewModel

/**
 * Модель виджета для пункта навигации: что показать и как обработать нажатия.
 */
interface WidgetViewModelDelegate {
    val widgetTitle: LiveData<String?>
    val widgetIcon: LiveData<Int?>
    val widgetIconColor: LiveData<Int?>
    /**
     * Nullable, so an implementation may leave visibility undecided.
     */
    val widgetIsVisible: LiveData<Boolean?>

    fun onWidgetIconClicked(ignored: View)

    fun onWidgetTitleClicked(ignored: View)
}

/**
 * Делегат без виджета: ничего не показывает, нажатия не обрабатывает.
 */
object EmptyWidgetViewModelDelegate : WidgetViewModelDelegate {
    /**
     * Each stream is created with a fixed value and is never updated, so observers receive it
     * once.
     */
    override val widgetTitle: LiveData<String?> = MutableLiveData(null)
    override val widgetIcon: LiveData<Int?> = MutableLiveData(null)
    override val widgetIconColor: LiveData<Int?> = MutableLiveData(null)
    /**
     * False rather than null, so the widget is explicitly hidden.
     */
    override val widgetIsVisible: LiveData<Boolean?> = MutableLiveData(false)

    override fun onWidgetIconClicked(ignored: View) = Unit

    override fun onWidgetTitleClicked(ignored: View) = Unit
}

/**
 * Делегат виджета сканера: только иконка, виден, пока иконка задана (не null и не 0).
 */
class ScannerWidgetViewModelDelegateImpl(
    private val vm: IconWidgetViewModel
) : WidgetViewModelDelegate {
    /**
     * Never set, so the scanner widget has no title.
     */
    override val widgetTitle: LiveData<String?> = MutableLiveData(null)
    /**
     * The same LiveData instances as the icon view model's, so icon updates reach the widget
     * directly.
     */
    override val widgetIcon = vm.icon
    override val widgetIconColor = vm.iconColor
    /**
     * Null or 0 both hide the widget: icon 0 maps to false, and any other resource id maps to
     * true. LiveData from map only recomputes while it has an active observer.
     */
    override val widgetIsVisible: LiveData<Boolean?> = Transformations.map(vm.icon) { it != null && it != 0 }

    override fun onWidgetIconClicked(ignored: View) {
        vm.onIconClicked()
    }

    /**
     * Title taps do nothing, because there is no title.
     */
    override fun onWidgetTitleClicked(ignored: View) = Unit
}
