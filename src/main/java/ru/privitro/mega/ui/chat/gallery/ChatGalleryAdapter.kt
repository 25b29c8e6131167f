/*
 * Feeds a ViewPager one image page per url. Pages scrolled away are destroyed with their state
 * saved, and only the page on screen is resumed.
 */
package ru.privitro.mega.ui.chat.gallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * One ChatImageFragment per image address, in order.
 */
class ChatGalleryAdapter(fragmentManager: FragmentManager, private val urls: List<String>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = urls.size

    override fun getItem(position: Int): Fragment = ChatImageFragment.newInstance(urls[position], position)
}
