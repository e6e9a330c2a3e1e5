/*
 * Builds navigation menu item views and keeps each one in step with its NavigationViewModel.
 * createView makes a NavMenuItemView whose controller gets the same title alignment holder as
 * every other view from this helper. bindViewModel then subscribes the view to the model's streams
 * and wires its click handlers. The subscriptions it collects go into one CompositeDisposable that
 * is returned with the view, so disposing it stops those updates.
 */
package ru.gardetra.sbis.design.navigation.view.adapter

import android.content.Context
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemState
import ru.gardetra.sbis.design.navigation.view.model.NavigationViewModel
import ru.gardetra.sbis.design.navigation.view.model.SelectedByUserState
import ru.gardetra.sbis.design.navigation.view.model.SelectedSame
import ru.gardetra.sbis.design.navigation.view.model.SelectedState
import ru.gardetra.sbis.design.navigation.view.model.UnselectedState
import ru.gardetra.sbis.design.navigation.view.view.navmenu.ItemTitleRightAlignmentHolder
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavMenuItemView
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavMenuItemViewController
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavViewSharedStyle
import ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button.NavIconButton

/**
 * Помощник для создания вью пунктов меню навигации [NavMenuItemView] и их привязки к [NavigationViewModel].
 *
 * @property context контекст доступа к ресурсам
 * @property styleAttr атрибут с идентификатором стиля который должен быть применен ко вью
 * @property styleRes идентификатор стиля, который должен быть применен ко вью
 *
 * @see NavigationViewHelper
 *
 */
class NavMenuItemViewHelper(
    private val context: Context,
    @AttrRes private val styleAttr: Int,
    @StyleRes private val styleRes: Int,
    private val navMenuItemSharedDimens: NavViewSharedStyle
) : NavigationViewHelper {

    /**
     * Read only in bindViewModel when the model has navItemContent, to observe contentExpanded;
     * reading it before assignment throws.
     */
    override lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Passed to onSelect on each item click, so it must be assigned before the user can click an
     * item.
     */
    override lateinit var sourceName: String

    /**
     * One instance per helper, handed to the controller of every view created here, so all those
     * controllers share it.
     */
    private val titleRightAlignmentHolder = ItemTitleRightAlignmentHolder()

    override fun createView(viewModel: NavigationViewModel): Pair<View, Disposable> {
        val view =
            NavMenuItemView(context, null, styleAttr, styleRes, NavMenuItemViewController(titleRightAlignmentHolder),
                navMenuItemSharedDimens
            )
        // The caller owns the returned disposable and disposes it when the view is no longer
        // bound.
        return view to bindViewModel(viewModel, view)
    }

    internal fun bindViewModel(model: NavigationViewModel, view: NavMenuItemView): CompositeDisposable {
        val disposable = CompositeDisposable()
        disposable.add(model.state.subscribe { bindSelected(view, it) })
        disposable.add(model.iconWithoutSelection.subscribe { view.setIconRes(it) })
        disposable.add(model.navigationLabel.subscribe { view.setLabel(it) })
        // Counter updates are moved to the main thread before they touch the view; state, icon and
        // label updates run on whatever thread emits them.
        model.navViewUnviewedCounter
            .observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { view.counter = it }
            ?.let { disposable.add(it) }
        model.navViewTotalCounter
            .observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { view.counterSecondary = it }
            ?.let { disposable.add(it) }
        view.content = model.navItemContent
        model.navItemContent?.let {
            disposable.add(it.getVisibility().subscribe { view.contentVisible = it })
            // This observer is tied to lifecycleOwner and is not added to the returned disposable,
            // so disposing it does not stop expansion updates.
            model.contentExpanded.observe(lifecycleOwner) { view.contentExpanded = it }
        }
        // Starts with no button icon; bindIconButton sets one on each emission when the model has
        // a navIconButton.
        view.buttonIconRes = 0

        view.ordinal = model.ordinal
        // parentOrdinal is converted to Int, and the returned subscription is kept with the others
        // when it is not null.
        model.parentOrdinal?.let { view.setRightAlignment(it.toInt())?.let { alignment -> disposable.add(alignment) } }
        model.navIconButton?.let { navIconButton ->
            disposable.add(
                navIconButton.icon
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { bindIconButton(view, navIconButton, it) }
            )
        }

        view.setOnClickListener {
            onItemClick(model, this, it)
        }

        // Holds the model and the view so that an expand click calls onExpandClicked with this
        // view.
        view.expandIconButtonClickListener = ExpandClickAction(model, view)

        return disposable
    }

    private class ExpandClickAction(
        private val model: NavigationViewModel,
        private val view: NavMenuItemView
    ) : () -> Unit {
        override fun invoke() {
            model.onExpandClicked(view)
        }
    }

    companion object {

        /**
         * Maps every state kind to a flag: SelectedState, SelectedByUserState and SelectedSame
         * select the view, and UnselectedState deselects it.
         */
        private fun bindSelected(view: NavMenuItemView, state: NavigationItemState) {
            view.isSelected = when (state) {
                is SelectedState, is SelectedByUserState, is SelectedSame -> true
                is UnselectedState -> false
            }
        }

        private fun bindIconButton(
            view: NavMenuItemView,
            navIconButton: NavIconButton,
            @DrawableRes icon: Int
        ) {
            view.buttonIconRes = icon
            // The listener is replaced on every icon emission and forwards to the button's own
            // click listener.
            view.iconButtonClickListener = { navIconButton.clickListener.onIconClicked() }
        }

        /**
         * The clicked view is ignored; only the helper's current sourceName reaches the model.
         */
        private fun onItemClick(model: NavigationViewModel, helper: NavMenuItemViewHelper, view: View) {
            model.onSelect(helper.sourceName)
        }
    }
}
