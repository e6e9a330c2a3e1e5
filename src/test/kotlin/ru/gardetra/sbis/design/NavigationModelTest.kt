/*
 * Checks the navigation model helpers without views, then checks one tab item view.
 * EventSubscriber is subscribed to a Flowable of three events and passes them into a
 * PublishSubject; the test counts how many get through after the subscribe and after one
 * requestNext. createLiveData must turn a label observable into live data that holds the label
 * once it is observed and the main looper has been idled. The second test reads a
 * HorizontalTabItemView through its accessibility text and compares pixels drawn with native
 * graphics.
 */
package ru.gardetra.sbis.design

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.design.navigation.view.filter.EventSubscriber
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.item.HorizontalTabItemView
import org.junit.Assert.assertTrue
import android.view.accessibility.AccessibilityNodeInfo
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.design.navigation.view.model.ItemSelected
import ru.gardetra.sbis.design.navigation.view.model.ItemSelectedByUser
import ru.gardetra.sbis.design.navigation.view.model.NavigationEvent
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.model.createLiveData

@RunWith(RobolectricTestRunner::class)
class NavigationModelTest {

    /**
     * Uses its ordinal as both the label and the icon value, so Item(7) has
     * NavigationItemLabel(7).
     */
    private class Item(override val ordinal: Int) : NavigationItem {
        override val persistentUniqueIdentifier = "item$ordinal"
        override val labelObservable: Observable<NavigationItemLabel> = Observable.just(NavigationItemLabel(ordinal))
        override val iconObservable: Observable<NavigationItemIcon> = Observable.just(NavigationItemIcon(ordinal))
    }

    @Test
    fun `menu events pass one per request, and a label reaches live data while observed`() {
        val received = PublishSubject.create<NavigationEvent<Item>>()
        val seen = mutableListOf<NavigationEvent<Item>>()
        received.subscribe { seen += it }
        val subscriber = EventSubscriber(received)
        Flowable.just<NavigationEvent<Item>>(ItemSelected(Item(1)), ItemSelectedByUser(Item(2)), ItemSelected(Item(3)))
            .subscribe(subscriber)
        // Subscribing lets only the first of the three events through.
        assertEquals(1, seen.size)
        subscriber.requestNext()
        // One requestNext lets exactly one more event through, and the third stays pending; each
        // event is mapped to its item's ordinal, whichever subtype it is.
        assertEquals(listOf(1, 2), seen.map { (it as? ItemSelected)?.selectedItem?.ordinal ?: (it as ItemSelectedByUser).selectedItem.ordinal })

        val label = Item(7).labelObservable.createLiveData()
        // The live data has the label only after it is observed and the queued looper work has
        // run.
        label.observeForever { }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(NavigationItemLabel(7), label.value)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `tab item shows its label and counter and marks itself when selected`() {
        val item = HorizontalTabItemView(themedContext())
        item.icon = SbisMobileIcon.Icon.smi_Warehouse.asString()
        item.text = "Документы"
        item.counter = 3
        val info = AccessibilityNodeInfo.obtain().also { item.onInitializeAccessibilityNodeInfo(it) }
        // The text and the counter are reported together, separated by a space.
        assertEquals("Документы 3", info.text.toString())

        val plain = item.layoutAndDraw(200, 200)
        item.isSelected = true
        val selected = item.layoutAndDraw(200, 200)
        val bottom = plain.height - 1
        // The bottom row at the centre column must differ once the item is selected, so selection
        // is drawn along the item's bottom edge.
        assertTrue(plain.getPixel(plain.width / 2, bottom) != selected.getPixel(selected.width / 2, bottom))
    }
}
