/*
 * A ViewPager2 adapter that forwards almost every call to an inner FragmentStateAdapter. The inner
 * adapter asks SliderFacade for the slide count, the stable ids, the positions, the viewer args
 * and the fragments. Observers registered here are registered on the inner adapter, so its
 * notifications reach the pager directly. notifyListChanged and saveState add their own steps
 * around the inner adapter.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderFacade

/**
 * Аддаптер для работы [ViewPager2] с [ViewerArgs] .
 */
internal class ViewerSliderAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val sliderFacade: SliderFacade
): RecyclerView.Adapter<FragmentViewHolder>() {

    // Вся работа адаптера делегируется внутреннему [FragmentStateAdapter],
    // который получает данные о вьюверах из [SliderFacade]
    private val stateAdapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {

        // FragmentStateAdapter uses this to decide which kept fragments and saved states to drop.
        // An id counts as present only while SliderFacade can map it back to a position.
        override fun containsItem(itemId: Long): Boolean = sliderFacade.getViewerPosition(itemId) != null

        override fun createFragment(position: Int): Fragment = sliderFacade.createViewer(getViewerArgsAt(position))

        override fun getItemCount(): Int = sliderFacade.getViewersNumber()

        // The ids come from SliderFacade rather than from positions, so a viewer keeps its
        // fragment when slides shift. containsItem must accept every id returned here.
        override fun getItemId(position: Int): Long = sliderFacade.getViewerId(position)

        /**
         * Получить параметры вьювера на позиции [position].
         */
        fun getViewerArgsAt(position: Int): ViewerArgs = sliderFacade.getViewerArgs(position)
    }.also {
        // This calls the base setHasStableIds, because the override below would only reach the
        // inner adapter and leave this adapter's own flag unset.
        super.setHasStableIds(it.hasStableIds())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FragmentViewHolder = stateAdapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int) = stateAdapter.onBindViewHolder(holder, position)

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) = stateAdapter.onBindViewHolder(holder, position, payloads)
    override fun getItemCount(): Int = stateAdapter.itemCount

    override fun getItemViewType(position: Int): Int = stateAdapter.getItemViewType(position)

    override fun getItemId(position: Int): Long = stateAdapter.getItemId(position)

    override fun setHasStableIds(hasStableIds: Boolean) {
        stateAdapter.setHasStableIds(hasStableIds)
    }

    override fun findRelativeAdapterPositionIn(
        adapter: Adapter<out ViewHolder>,
        viewHolder: ViewHolder, localPosition: Int) = super.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition)

    override fun onFailedToRecycleView(holder: FragmentViewHolder): Boolean = stateAdapter.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: FragmentViewHolder) = stateAdapter.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: FragmentViewHolder) = stateAdapter.onViewDetachedFromWindow(holder)

    override fun onViewRecycled(holder: FragmentViewHolder) = stateAdapter.onViewRecycled(holder)

    /**
     * The inner adapter is never attached to a RecyclerView itself, so forwarding this call is
     * what lets it find its ViewPager2.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = stateAdapter.onAttachedToRecyclerView(recyclerView)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) = stateAdapter.onDetachedFromRecyclerView(recyclerView)

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) =
        stateAdapter.registerAdapterDataObserver(observer)

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) =
        stateAdapter.unregisterAdapterDataObserver(observer)

    /**
     * The policy is set on both adapters, because the pager reads the outer adapter's policy while
     * the fragment state lives in the inner one.
     */
    override fun setStateRestorationPolicy(strategy: StateRestorationPolicy) {
        super.setStateRestorationPolicy(strategy)
        stateAdapter.setStateRestorationPolicy(strategy)
    }


    /**
     * Обновить содержимое адаптера.
     */
    fun notifyListChanged() {
        // Only the inner adapter is notified; the pager still hears it through the observers that
        // registerAdapterDataObserver placed there.
        stateAdapter.notifyDataSetChanged()
    }

    /**
     * Сохранить состояние [FragmentStateAdapter], удалив из сохранённого [Bundle] все значения,
     * которые реализуют [Parcelable].
     * Если состояние не является [Bundle], сообщается об ошибке и состояние возвращается как есть.
     */
    fun saveState(): Parcelable = stateAdapter.saveState().apply {
        // The keys are copied into a list first, so entries can be removed while iterating. For
        // example, a Bundle holding one Parcelable entry and one String entry keeps only the
        // String entry.
        if (this is Bundle) {
            keySet().toList().forEach { key ->
                if (get(key) is Parcelable) remove(key)
            }
        } else {
            IllegalStateException("Unexpected saved state type - $this").safeThrow()
        }
    }

    /**
     * The state is passed straight to the inner adapter. FragmentStateAdapter accepts a restore
     * only while it holds no fragments or saved states.
     */
    fun restoreState(savedState: Parcelable) = stateAdapter.restoreState(savedState)

}
