package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.ob

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter over a list of page fragments that can grow and shrink; only the current page is
 * resumed.
 */
class CustomPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages: MutableList<Fragment> = mutableListOf()

    /**
     * Without the notify the pager keeps its old count and never shows the new page.
     */
    fun addPage(fragment: Fragment) {
        pages.add(fragment)
        notifyDataSetChanged()
    }

    /**
     * Index of the page, or -1 when it is not (or no longer) in the pager.
     */
    fun getPositionPage(fragment: Fragment): Int = pages.indexOf(fragment)

    /**
     * index must lie in 0 until getCount(), or removeAt throws; the notify makes the pager ask
     * getItemPosition for each page it holds.
     */
    fun removePage(index: Int) {
        pages.removeAt(index)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = pages[position]

    override fun getCount(): Int = pages.size

    /**
     * A removed page answers POSITION_NONE so the pager drops it; the others move to their new
     * index.
     */
    override fun getItemPosition(`object`: Any): Int {
        val index = pages.indexOf(`object`)
        return if (index == -1) POSITION_NONE else index
    }
}
