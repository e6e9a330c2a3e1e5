/*
 * Checks list item decorations on a real RecyclerView under Robolectric. Each case builds a
 * decoration and passes it to list(), which lays out one 10 px row per given view type in a
 * 100×1000 px list. offsets() then reads the top and bottom decoration heights that the layout
 * manager recorded for each child. In the divider case, the test also records the rectangles
 * painted on a Canvas. Offsets exist only after measure and layout, so list() finishes both before
 * offsets() or onDraw is used.
 */
package ru.gardetra.sbis.design.list_utils.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.previousViewTypeNotIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypes
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate

@RunWith(RobolectricTestRunner::class)
class DecorationTest {

    /** Список из элементов заданных типов, высотой 10 px каждый. */
    private fun list(vararg types: Int, decoration: RecyclerView.ItemDecoration): RecyclerView =
        RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = types.size
                // Position i gets view type types[i], so the vararg order in each test is the
                // order of types down the list.
                override fun getItemViewType(position: Int) = types[position]
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply {
                        // Each row is a plain full-width View fixed at 10 px tall, which makes the
                        // painted y ranges in the divider test predictable.
                        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10)
                    }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            }
            // The decoration is attached before measure and layout so its offsets are applied when
            // children are laid out.
            addItemDecoration(decoration)
            // Exact 100×1000 px specs, then layout at the same size, leave room for every row of
            // these short lists. With at most five rows of 12 px, all of them are laid out as
            // children, so childCount equals the item count.
            measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 100, 1000)
        }

    /**
     * Renders each child as "top/bottom" from the decoration heights stored during layout. For
     * example, "0/2" is a row with a 2 px divider below it. Child index order matches adapter
     * position here.
     */
    private fun RecyclerView.offsets(): List<String> = (0 until childCount).map {
        val child = getChildAt(it)
        val lm = layoutManager!!
        "${lm.getTopDecorationHeight(child)}/${lm.getBottomDecorationHeight(child)}"
    }

    @Test
    fun `solid divider goes under the chosen types except the last item and is painted there`() {
        // Collects every drawRect call made while the decoration paints.
        val painted = mutableListOf<Rect>()
        val decoration = Decoration().apply {
            drawer = SolidDividerDrawer(Color.BLACK, false, 2)
            predicate = OffsetPredicate(0, 1)
            viewTypes(1)
        }
        // With types 1, 2, 1, 1, rows 0 and 2 get the 2 px bottom offset. Row 1 has another type,
        // and row 3 is of type 1 but is the last item, hence "0/0".
        val list = list(1, 2, 1, 1, decoration = decoration)
        assertEquals(listOf("0/2", "0/0", "0/2", "0/0"), list.offsets())

        // This Canvas subclass records drawRect arguments instead of rendering them, so the test
        // sees exactly which bands are painted.
        val canvas = object : Canvas() {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
                painted += Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            }
        }
        decoration.onDraw(canvas, list, RecyclerView.State())
        // Первый элемент занимает 0..10, его разделитель - 10..12; третий элемент - 22..32.
        assertEquals(listOf(Rect(0, 10, 100, 12), Rect(0, 32, 100, 34)), painted)
    }

    @Test
    fun `conditions on neighbour types combine with And`() {
        val decoration = Decoration().apply {
            // Every item that passes the conditions gets a 5 px top offset and no bottom offset.
            offsets = BaseOffsetProvider().apply { top = 5 }
            When(viewTypeIn(1))
            // An item is decorated only when both conditions hold. The expected "5/0" at position
            // 0 shows that, with include = true, an item that has no previous item also passes the
            // second condition.
            And(previousViewTypeNotIn(1, include = true))
        }
        // Отступ получает первый элемент типа 1 после элемента другого типа и первый в списке.
        assertEquals(listOf("5/0", "0/0", "0/0", "5/0", "0/0"), list(1, 1, 2, 1, 1, decoration = decoration).offsets())
    }

    @Test
    fun `simple divider skips the end inset`() {
        // The divider is built from a platform drawable, and an end inset of 1 is set after
        // construction.
        val decoration = SimpleDividerItemDecoration(
            RuntimeEnvironment.getApplication(), android.R.drawable.divider_horizontal_bright
        ).apply { setEndInset(1) }
        // The assertions only compare offsets with each other and with "0/0", so they hold
        // whatever height the drawable has. The last of the three rows gets no offset at all.
        val offsets = list(0, 0, 0, decoration = decoration).offsets()
        assertEquals("0/0", offsets.last())
        assertEquals(offsets[0], offsets[1])
        assertNotEquals("0/0", offsets[0])
    }
}
