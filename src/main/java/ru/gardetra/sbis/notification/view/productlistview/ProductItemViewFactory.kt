/*
 * Builds one styled TextViewWithPostfix for a product row on each createView call. It applies the
 * product item style through a theme wrapper, sets a fixed id and gives the view full-width,
 * content-height layout params.
 */
package ru.gardetra.sbis.notification.view.productlistview

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import ru.gardetra.sbis.design.text_span.TextViewWithPostfix
import ru.gardetra.sbis.design.view_factory.ViewFactory
import ru.gardetra.sbis.notification.R

/**
 * Фабрика создания [TextViewWithPostfix] - отображения продукта.
 *
 * @property context Контекст, из которого берутся настроечные параметры.
 */
class ProductItemViewFactory(
        val context: Context
) : ViewFactory<TextViewWithPostfix> {

    /**
     * {@inheritDoc}.
     */
    @SuppressLint("InflateParams")
    override fun createView(): TextViewWithPostfix {
        // Wrapping the caller's context applies NotificationProductItemStyle to this view only;
        // the context itself is left unchanged.
        val themeWrapContext = ContextThemeWrapper(context, R.style.NotificationProductItemStyle)
        return TextViewWithPostfix(themeWrapContext).apply {
            // Every view from this factory gets the same id.
            id = R.id.notification_product_list_view_item
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
