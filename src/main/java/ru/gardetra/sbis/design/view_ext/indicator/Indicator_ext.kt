/*
 * Binds an SbisIndicator to a ViewPager or ViewPager2 by registering a page listener whose scroll
 * callback writes the current page and its offset to selectedPosition, so the dots follow a drag
 * continuously.
 */
package ru.gardetra.sbis.design.view_ext.indicator

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

fun SbisIndicator.attachToViewPager(viewPager: ViewPager) {
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // The indicator's setter drops pages at or beyond its count, so count has to be set
            // for anything to move.
            selectedPosition = position to positionOffset
        }

        override fun onPageSelected(position: Int) {}
    })
}

fun SbisIndicator.attachToViewPager(viewPager: ViewPager2) {
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            selectedPosition = position to positionOffset
        }

        override fun onPageSelected(position: Int) {}
    })
}
