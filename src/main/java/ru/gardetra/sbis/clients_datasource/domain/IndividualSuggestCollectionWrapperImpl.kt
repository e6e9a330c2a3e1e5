/*
 * Adapts a paginated suggest collection of individuals to the ObservableCollection interface used
 * by client lists. createCollection asks the controller collection for a view with the mapped
 * filter, a null anchor, forward direction and a count of 500, and the other wrapper methods
 * forward to the ObservableCollection they are given. That object asks for 250 items per call in
 * either direction and installs a CollectionObserver that turns controller view models, stubs and
 * throbber positions into calls on the Crud3 callback. The callback is held weakly, so events that
 * arrive after it has been collected are dropped.
 */
package ru.gardetra.sbis.clients_datasource.domain

import java.lang.ref.WeakReference

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.clients_datasource.data.ClientFilter.IndividualSuggestFilter
import ru.gardetra.sbis.clients_datasource.domain.ClientObservableCollectionWrapper.ObservableCollection
import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient
import ru.gardetra.sbis.crm.generated.CollectionObserverOfIndividualViewModel
import ru.gardetra.sbis.crm.generated.CollectionOfIndividualViewModel
import ru.gardetra.sbis.crm.generated.IndividualPaginableSuggestCollection
import ru.gardetra.sbis.crm.generated.IndividualViewModel
import ru.gardetra.sbis.crm.generated.ItemWithIndexOfIndividualViewModel
import ru.gardetra.sbis.crm.generated.PaginationOfIndividualSuggestAnchor
import ru.gardetra.sbis.list.base.crud3.data.Crud3ObserverCallback
import ru.gardetra.sbis.list.base.crud3.data.ProgressPosition
import ru.gardetra.sbis.list.base.crud3.data.StubType.BAD_FILTER_STUB
import ru.gardetra.sbis.list.base.crud3.data.StubType.NO_DATA_STUB
import ru.gardetra.sbis.list.base.crud3.data.StubType.NO_NETWORK_STUB
import ru.gardetra.sbis.list.base.crud3.data.StubType.SERVER_TROUBLE
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

internal class IndividualSuggestCollectionWrapperImpl : IndividualSuggestObservableCollectionWrapper {

   /**
    * Created on first use, so no controller instance is obtained until a collection is first
    * requested; every collection made by this wrapper comes from this same instance.
    */
   private val collection by lazy { IndividualPaginableSuggestCollection.instance() }

   /**
    * Each call gets a separate controller collection from get, so each result needs its own
    * dispose.
    */
   override fun createCollection(filter: IndividualSuggestFilter): ObservableCollection<IndividualSuggestFilter, IndividualSuggestClient> =
      ObservableCollectionImpl(
         collection.get(
            ClientsMapper.toControllerFilter(filter),
            PaginationOfIndividualSuggestAnchor(null, DirectionType.FORWARD, 500L)
         )
      )

   override fun dispose(collection: ObservableCollection<IndividualSuggestFilter, IndividualSuggestClient>) =
      collection.dispose()

   /**
    * A controller failure while asking for the next 250 items surfaces as SbisException.
    */
   @Throws(SbisException::class)
   override fun goNext(collection: ObservableCollection<IndividualSuggestFilter, IndividualSuggestClient>) =
      collection.goNext()

   @Throws(SbisException::class)
   override fun goPrev(collection: ObservableCollection<IndividualSuggestFilter, IndividualSuggestClient>) =
      collection.goPrev()

   override fun removeObserver(collection: ObservableCollection<IndividualSuggestFilter, IndividualSuggestClient>) =
      collection.removeObserver()

   override fun setObserver(
      collection: ObservableCollection<IndividualSuggestFilter, IndividualSuggestClient>,
      observer: Crud3ObserverCallback<IndividualSuggestClient>
   ) = collection.setObserver(observer)

   /**
    * Holds one controller collection; each method forwards to it.
    */
   private class ObservableCollectionImpl(
      val collection: CollectionOfIndividualViewModel
   ) : ObservableCollection<IndividualSuggestFilter, IndividualSuggestClient> {

      override fun dispose() = collection.dispose()

      @Throws(SbisException::class)
      override fun goNext() = collection.next(250L)

      @Throws(SbisException::class)
      override fun goPrev() = collection.prev(250L)

      // A null observer detaches the CollectionObserver installed by setObserver.
      override fun removeObserver() = collection.setObserver(null)

      // A new CollectionObserver is built around the callback on each call.
      override fun setObserver(observer: Crud3ObserverCallback<IndividualSuggestClient>) =
         collection.setObserver(
            CollectionObserver(
               observer
            )
         )
   }

   internal class CollectionObserver(
      callback: Crud3ObserverCallback<IndividualSuggestClient>
   ) : CollectionObserverOfIndividualViewModel() {

      /**
       * Weak reference: the observer does not keep the callback alive, and every event is silently
       * dropped once the callback has been collected.
       */
      private val callbackRef = WeakReference(callback)

      /**
       * Runs block only while the callback is still reachable.
       */
      fun withCallback(block: (Crud3ObserverCallback<IndividualSuggestClient>) -> Unit) {
         callbackRef.get()?.run(block)
      }

      /**
       * Each added item becomes a pair of its index and the mapped client; the cast holds because
       * map builds an ArrayList.
       */
      override fun onAdd(param: ArrayList<ItemWithIndexOfIndividualViewModel>) =
         withCallback { it.onAdd(param.map { item -> item.index to ClientsMapper.fromController(item.item) } as ArrayList) }

      override fun onAddStub(stubType: StubType, position: ViewPosition) {
         // Any position other than IN_PLACE, HEADER included, is shown as HEADER.
         val progressPosition =
            if (position == ViewPosition.IN_PLACE) ProgressPosition.IN_PLACE else ProgressPosition.HEADER
         // Each of the four controller stub types maps to the crud3 stub of the same name; any
         // other type is ignored and no stub is shown.
         when (stubType) {
            StubType.NO_DATA_STUB -> callbackRef.get()
                  ?.onAddStub(
                     NO_DATA_STUB,
                     progressPosition
                  )
            StubType.BAD_FILTER_STUB -> callbackRef.get()
                  ?.onAddStub(
                     BAD_FILTER_STUB,
                     progressPosition
                  )
            StubType.NO_NETWORK_STUB -> callbackRef.get()
                  ?.onAddStub(
                     NO_NETWORK_STUB,
                     progressPosition
                  )
            StubType.SERVER_TROUBLE -> callbackRef.get()
                  ?.onAddStub(
                     SERVER_TROUBLE,
                     progressPosition
                  )
            else -> {}
         }
      }

      /**
       * Unlike stubs, a throbber at a position other than IN_PLACE or HEADER is dropped instead of
       * being moved to the header.
       */
      override fun onAddThrobber(position: ViewPosition) {
         when (position) {
            ViewPosition.IN_PLACE -> callbackRef.get()?.onAddThrobber(ProgressPosition.IN_PLACE)
            ViewPosition.HEADER -> callbackRef.get()?.onAddThrobber(ProgressPosition.HEADER)
            else -> {}
         }
      }

      /**
       * Each IndexPair becomes a Pair of its first and second index, in that order.
       */
      override fun onMove(param: ArrayList<IndexPair>) =
         withCallback { callback ->
            callback.onMove(param.map { item -> item.firstIndex to item.secondIndex } as ArrayList)
         }

      /**
       * Removed indices are passed through unchanged, without mapping.
       */
      override fun onRemove(index: ArrayList<Long>) =
         withCallback {
            it.onRemove(index)
         }

      override fun onRemoveStub() {
         callbackRef.get()?.onRemoveStub()
      }

      override fun onRemoveThrobber() {
         callbackRef.get()?.onRemoveThrobber()
      }

      override fun onReplace(param: ArrayList<ItemWithIndexOfIndividualViewModel>) =
         withCallback { it.onReplace(param.map { item -> item.index to ClientsMapper.fromController(item.item) } as ArrayList) }

      /**
       * Every item is mapped to a client, keeping the order given by the controller.
       */
      override fun onReset(items: ArrayList<IndividualViewModel>) =
         withCallback { callback ->
            callback.onReset(items.map { ClientsMapper.fromController(it) } as ArrayList)
         }

      /**
       * Update brackets are not forwarded; the callback only sees the individual changes between
       * them.
       */
      override fun onBeginUpdate() {}

      override fun onEndUpdate() {}
   }
}
