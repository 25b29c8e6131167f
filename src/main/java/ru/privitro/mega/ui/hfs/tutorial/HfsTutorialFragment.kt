/*
 * Shows the tutorial as a modal screen with a parallax pager, a page indicator and a skip button,
 * taking the page layouts from the presenter. The HFS dependency scope is opened in onCreate and
 * closed in onDestroy, and the presenter is provided from it. Page changes fade a bag image in or
 * out, and dragging starts the adapter's wobble animations.
 */
package ru.privitro.mega.ui.hfs.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import kotlinx.android.synthetic.main.fragment_tutorial.*

import ru.privitro.mega.R
import ru.privitro.mega.di.scopes.HfsComponent
import ru.privitro.mega.di.scopes.HfsScopeProvider
import ru.privitro.mega.ui.base.BaseModalFragment

class HfsTutorialFragment : BaseModalFragment<HfsComponent>(), HfsTutorialView {

    @InjectPresenter
    lateinit var presenter: HfsTutorialPresenter

    @ProvidePresenter
    fun providePresenter(): HfsTutorialPresenter = HfsScopeProvider.get().hfsTutorialPresenter()

    /**
     * This is created on first use in initViewPager, after the view exists, because it needs both
     * the presenter's layouts and the synthetic viewPager.
     */
    private val tutorialAdapter: HfsTutorialAdapter by lazy {
        HfsTutorialAdapter(
            layouts = presenter.getTutorialLayouts(),
            viewPager = viewPager
        )
    }

    companion object {
        @JvmStatic
        fun newInstance() = HfsTutorialFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the base onCreate, so the scope is already open while the base
        // class carries on creating the fragment.
        HfsScopeProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_tutorial, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        initListeners()
        presenter.sendStartScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        HfsScopeProvider.close()
    }

    private fun initViewPager() {
        viewPager.adapter = tutorialAdapter
        pagerIndicator.setViewPager(viewPager)
    }

    private fun initListeners() {
        skipBtn.setOnClickListener {
            // Reports the one-based number of the page the user skipped from
            presenter.onSkipButtonClick((viewPager.currentItem + 1).toString())
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            var lastPosition: Int = 0
            override fun onPageScrollStateChanged(state: Int) {
                // State 1 is ViewPager.SCROLL_STATE_DRAGGING, so the wobble restarts each time the
                // user begins a drag.
                if (state == 1) tutorialAdapter.startAnimation()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The bag shows on pages 1 and 2 and hides on 0 and 3. lastPosition changes only
                // when a branch matches: 0→1 fades in and sets 1, 1→2 matches nothing, and then
                // 2→3 still compares from 1 and fades out.
                when {
                    lastPosition == 0 && position > 0 || lastPosition == 3 && position < 3 -> {
                        lastPosition = position
                        bagIV.animate().alpha(1f).setDuration(500).start()
                    }
                    lastPosition == 1 && position > 2 || lastPosition == 1 && position < 1 || lastPosition == 2 && position > 2 || lastPosition == 2 && position < 1 -> {
                        lastPosition = position
                        bagIV.animate().alpha(0f).setDuration(500).start()
                    }
                }
                // Page 3 is treated as the last page, so there the button reads done instead of
                // skip.
                skipBtn.text = getString(
                    if (position == 3) {
                        R.string.action_done
                    } else {
                        R.string.action_skip
                    }
                )
            }
        })
    }
}
