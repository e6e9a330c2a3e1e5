/*
 * Turns each page from the holder into a fragment for ViewPager2. A custom page builds its own
 * fragment through its creator. Every other page becomes a feature card keyed by uuid, which the
 * repository fills with "page_<index>" when it is empty.
 */
package ru.gardetra.sbis.onboarding.ui.host.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.gardetra.sbis.onboarding.contract.providers.content.CustomPage
import ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureFragment

/**
 * Страницы онбординга во фрагментах: карточки - [OnboardingFeatureFragment], особые - их создатели.
 */
internal class OnboardingPagerAdapter(
    host: Fragment,
    private val holder: PageListHolder
) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int = holder.pages.size

    override fun createFragment(position: Int): Fragment =
        when (val page = holder.pages[position]) {
            is CustomPage -> page.creator()
            else -> OnboardingFeatureFragment.newInstance(page.uuid)
        }
}
