/*
 * Supplies ViewPager2 with fragments held in an in-memory list, shown in the order addPage
 * appended them.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeViewpagerAdapter : FragmentStateAdapter {
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)
    constructor(fragment: Fragment) : super(fragment)

    private val pages: MutableList<Fragment> = mutableListOf()

    fun addPage(fragment: Fragment) {
        pages.add(fragment);
        // Notifying the whole set makes the pager re-read the item count, so the new page appears.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pages.size;

    override fun createFragment(position: Int): Fragment {
        return pages[position]
    }
}
