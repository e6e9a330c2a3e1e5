/*
 * Hosts the subtype selection content for one TypeToNotify inside a selection window. newInstance,
 * or the parcelable Creator through it, stores the model in the arguments. inflateContentView
 * inflates the container layout and adds the content fragment under a fixed tag, and apply clicks
 * are forwarded to that child. Show and close requests are relayed to the enclosing container, and
 * the presenter can toggle the accept button through this view.
 */
package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.container

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.fragment.selection.shadow.SbisListViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentContract
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentFragment

/**
 * Фрагмент контейнера для контента подтипов уведомлений
 */
internal class SubtypeToNotifyContainerFragment :
    SelectionWindowContent<SubtypeToNotifyContainerContract.View, SubtypeToNotifyContainerContract.Presenter>(),
    SubtypeToNotifyContainerContract.View,
    Container.Showable, Container.Closeable {

    override fun getContentViewId() = R.id.notification_settings_subtype_selection_recycler_view

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher {
        return SbisListViewVisibilityDispatcher()
    }

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        inflater.inflate(R.layout.notification_settings_subtype_selection_container, container, true)
        // The tag check keeps the child from being added a second time when the view is re-created
        // and the child fragment manager has already restored it, for example after a
        // configuration change.
        if (contentFragment == null) addSubtypeSelectionFragment()
    }

    override fun createPresenter(): SubtypeToNotifyContainerContract.Presenter {
        return SubtypeToNotifyContainerPresenter()
    }

    override fun getPresenterView(): SubtypeToNotifyContainerContract.View = this

    /**
     * The click goes to the child only if it is present and implements the content View contract;
     * otherwise it does nothing.
     */
    override fun onApplyClick() {
        (contentFragment as? SubtypeSelectionContentContract.View)?.onApplyClick()
    }

    override fun updateAcceptButtonVisibility(visible: Boolean) {
        acceptButtonVisible = visible
    }

    private fun addSubtypeSelectionFragment() {
        // This needs the arguments set by newInstance. requireArguments throws
        // IllegalStateException when there are none, and the !! throws when the model is missing.
        val typeToNotify = requireArguments().getParcelable<TypeToNotify>(TYPE_TO_NOTIFY_SETTINGS_MODEL)!!
        val contentFragment = SubtypeSelectionContentFragment.newInstance(typeToNotify)

        // commitAllowingStateLoss lets the transaction run even after the state has been saved,
        // but the change may then be lost when the state is restored.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.selection_fragment_container, contentFragment, FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    /**
     * The child manager is queried on every access. Because commit is asynchronous, this returns
     * null until the add transaction has executed.
     */
    private val contentFragment get() = childFragmentManager.findFragmentByTag(FRAGMENT_TAG)

    override fun inject() {
        // Зависимости не нужны
    }

    companion object {
        private const val TYPE_TO_NOTIFY_SETTINGS_MODEL = "notification_type_settings_model"
        const val FRAGMENT_TAG = "SUBTYPE_SELECTION_FRAGMENT_TAG"

        fun newInstance(typeToNotify: TypeToNotify): SubtypeToNotifyContainerFragment =
            SubtypeToNotifyContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TYPE_TO_NOTIFY_SETTINGS_MODEL, typeToNotify)
                }
            }
    }

    /**
     * Параметры создания контента.
     *
     * @property typeToNotify Тип события.
     */
    class Creator(private val typeToNotify: TypeToNotify) : ContentCreatorParcelable {

        override fun createFragment() = newInstance(typeToNotify)

        /**
         * Only the model is written. The parcel constructor reads it back with TypeToNotify's
         * class loader, and its !! throws if the value read is null or of another type.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(typeToNotify, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Creator> {
            override fun createFromParcel(parcel: Parcel): Creator {
                return Creator(parcel)
            }

            override fun newArray(size: Int): Array<Creator?> {
                return arrayOfNulls(size)
            }
        }

        constructor(parcel: Parcel) : this(
            (parcel.readParcelable<Parcelable>(TypeToNotify::class.java.classLoader) as? TypeToNotify)!!
        )
    }

    /**
     * If containerAs finds no enclosing container of the requested interface, the safe call drops
     * the request; showContent relies on the same lookup.
     */
    override fun closeContainer() {
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    override fun showContent() {
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }
}
