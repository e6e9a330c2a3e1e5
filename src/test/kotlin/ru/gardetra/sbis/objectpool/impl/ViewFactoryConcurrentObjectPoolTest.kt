/*
 * Checks ViewFactoryConcurrentObjectPool with a factory that counts the views it creates. inflate
 * creates views only up to the pool size, take hands them out and returns null once the pool is
 * empty, and putting the same view back twice keeps it once. Without an explicit size, inflate
 * stops at InflatableConcurrentObjectPool.DEFAULT_MAX_POOL_SIZE.
 */
package ru.gardetra.sbis.objectpool.impl

import android.content.Context
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.view_factory.AbstractViewFactory
import ru.gardetra.sbis.objectpool.base.InflatableConcurrentObjectPool

/**
 * Пул View, которые создаёт фабрика: наполнение до размера пула, выдача и возврат.
 */
@RunWith(RobolectricTestRunner::class)
class ViewFactoryConcurrentObjectPoolTest {

    private class CountingFactory(context: Context) : AbstractViewFactory<View>(context) {
        /**
         * Incremented on every createView, so the test knows how many views inflate asked for.
         */
        var created = 0

        override fun createView(): View {
            created++
            return View(context)
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `the pool is filled by its view factory up to its size and hands the views out again`() {
        val factory = CountingFactory(context)
        val pool = ViewFactoryConcurrentObjectPool(factory, 2)

        // Asking for 5 views with a pool size of 2 must create only 2.
        pool.inflate(5)
        assertEquals(2, factory.created)
        val first = pool.take()
        val second = pool.take()
        assertNotNull(first)
        assertNotSame(first, second)
        // Both pooled views are out, so the pool has nothing left to give.
        assertNull(pool.take())

        // A view returned twice is kept once.
        pool.put(first!!)
        pool.put(first)
        assertSame(first, pool.take())
        assertNull(pool.take())
    }

    @Test
    fun `without a size the pool keeps the default number of views`() {
        val factory = CountingFactory(context)
        // Asking for 100 and expecting exactly DEFAULT_MAX_POOL_SIZE creations shows that inflate
        // stops at the default size.
        ViewFactoryConcurrentObjectPool(factory).inflate(100)
        assertEquals(InflatableConcurrentObjectPool.DEFAULT_MAX_POOL_SIZE, factory.created)
    }
}
