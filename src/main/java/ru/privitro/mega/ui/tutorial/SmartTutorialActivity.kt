/*
 * Full-screen tutorial pager that the Back button cannot leave. Its pages come from the
 * presenter's layouts. The Next and Skip buttons pass the current index to the presenter, which
 * answers with showNextStep or close. Every page change, and every resume, posts a
 * SmartTutorialEvent with the current page on EventBus. TutorialProvider is opened in onCreate
 * before the presenter is provided and closed in onDestroy. On each resume the taxi presenter's
 * pending task is cancelled and marked to repeat.
 */
package ru.privitro.mega.ui.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import de.greenrobot.event.EventBus
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import ru.privitro.mega.R
import ru.privitro.mega.di.tutorial.TutorialComponent
import ru.privitro.mega.di.tutorial.TutorialProvider
import ru.privitro.mega.ui.base.BaseActivity
import ru.privitro.mega.ui.routes.TaxiPresenter
import ru.privitro.mega.ui.views.TutorialCirclePageIndicator
import ru.privitro.mega.utils.onPageChange

class SmartTutorialActivity : BaseActivity<TutorialComponent>(), SmartTutorialView {

    @InjectPresenter
    lateinit var presenter: SmartTutorialPresenter

    @Inject
    lateinit var taxiPresenter: TaxiPresenter

    /**
     * Lazy, so the presenter's layouts are first read in initViewPager, after super.onCreate has
     * bound the presenter.
     */
    private val tutorialAdapter: SmartTutorialNotAnimatedAdapter by lazy {
        SmartTutorialNotAnimatedAdapter(presenter.getTutorialLayouts())
    }

    companion object {
        @JvmStatic
        fun getStartIntent(activity: Context): Intent {
            return Intent(activity, SmartTutorialActivity::class.java)
        }
    }

    @ProvidePresenter
    fun providePresenter(): SmartTutorialPresenter = TutorialProvider.get().smartTutorialPresenter()


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, because providePresenter calls TutorialProvider.get.
        TutorialProvider.open().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial_new)
        initViewPager()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        //на этом шаге отменяем задачу запроса машин и переносим флаг о повторении на таск
        taxiPresenter.cancelTask()
        taxiPresenter.setRepeatTask(true)
        // Posted through a Handler 100 ms later, so the current page is announced again after
        // every resume, not only on page changes.
        Handler().postDelayed({ EventBus.getDefault().post(SmartTutorialEvent(findViewById<ViewPager>(R.id.viewPager).currentItem)) }, 100)
    }

    override fun onDestroy() {
        super.onDestroy()
        TutorialProvider.close()
    }

    override fun showNextStep() {
        presenter.trackTutorialNext(findViewById<ViewPager>(R.id.viewPager).currentItem)
        // No bound check: past the last page, ViewPager clamps the index to the final item.
        findViewById<ViewPager>(R.id.viewPager).currentItem = findViewById<ViewPager>(R.id.viewPager).currentItem + 1
    }

    override fun close() {
        finish()
    }

    private fun initViewPager() {
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = tutorialAdapter
        viewPager.onPageChange {
            EventBus.getDefault().post(SmartTutorialEvent(it))
            // The last page gets the Done label; with 4 pages that is index 3.
            findViewById<TextView>(R.id.nextBtn).setText(if (it == tutorialAdapter.count - 1) R.string.action_done else R.string.action_next)
        }
        findViewById<TutorialCirclePageIndicator>(R.id.pagerIndicator).setViewPager(viewPager)
    }

    private fun initListeners() {
        findViewById<TextView>(R.id.skipBtn).setOnClickListener { presenter.skipClicked(findViewById<ViewPager>(R.id.viewPager).currentItem) }
        // The presenter receives the page count and index, so it decides between moving to the
        // next step and closing.
        findViewById<TextView>(R.id.nextBtn).setOnClickListener { presenter.nextClicked(tutorialAdapter.count, findViewById<ViewPager>(R.id.viewPager).currentItem) }
    }

    /**
     * super is not called, so Back does nothing.
     */
    override fun onBackPressed() {
        //block back press
    }
}
