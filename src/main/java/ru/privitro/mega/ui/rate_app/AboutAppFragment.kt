/*
 * Builds the about screen: the version name from the package manager, a licence link, and five
 * star images tied to AboutAppPresenter.rating. Tapping star n calls showRating(n). showRating
 * animates only the stars whose on or off state changes, stores n in the presenter and enables the
 * rate button for any rating above zero. The rating lives in the presenter, so onCreateView
 * redraws the stars from it after the view is recreated. A successful result from the review form
 * resets the rating to zero.
 */
package ru.privitro.mega.ui.rate_app

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import ru.privitro.mega.R
import ru.privitro.mega.databinding.FragmentAboutAppBinding
import ru.privitro.mega.di.scopes.LonelyFragmentComponent
import ru.privitro.mega.di.scopes.LonelyFragmentScopeProvider
import ru.privitro.mega.ui.LicenseActivity
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.review.ReviewActivity
import ru.privitro.mega.utils.GooglePlay
import ru.privitro.mega.utils.animation.AnimationUtils

/**
 * About the app: its version, the licence, and five stars to rate it.
 */
class AboutAppFragment : BaseFragment<LonelyFragmentComponent>(), AboutAppView {

    @InjectPresenter
    lateinit var presenter: AboutAppPresenter

    private lateinit var binding: FragmentAboutAppBinding

    /**
     * Built anew from binding on each read, so it may only be used after onCreateView has set
     * binding. Index 0 is the leftmost star in the list.
     */
    private val stars: List<ImageView>
        get() = binding.run { listOf(aboutStar1IV, aboutStar2IV, aboutStar3IV, aboutStar4IV, aboutStar5IV) }

    @ProvidePresenter
    fun providePresenter(): AboutAppPresenter = LonelyFragmentScopeProvider.open().provideAboutAppPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        addComponent(LonelyFragmentScopeProvider.open()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAboutAppBinding.inflate(inflater, container, false)
        binding.aboutToolbar.setNavigationIcon(R.drawable.icn_back)
        binding.aboutToolbar.setNavigationOnClickListener { presenter.close() }
        // Read from the package info of this app's own package.
        binding.aboutVersionTV.text = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        binding.appLicenseTV.setOnClickListener { LicenseActivity.startLicense(requireContext()) }
        // Star index 0 to 4 stands for rating 1 to 5.
        stars.forEachIndexed { index, star -> star.setOnClickListener { showRating(index + 1) } }
        // Stars below the saved rating are on. With rating 3, indexes 0, 1 and 2 are lit and
        // indexes 3 and 4 are off.
        stars.forEachIndexed { index, star -> star.setImageResource(starImage(index < presenter.rating)) }
        binding.rateACBtn.isEnabled = presenter.rating > 0
        binding.rateACBtn.setOnClickListener { presenter.rate() }
        return binding.root
    }

    /**
     * The stars that change pulse one after another and switch their image on the way.
     */
    private fun showRating(rating: Int) {
        // A star changes only when the old and new ratings fall on different sides of it. Going
        // from 2 to 4 animates indexes 2 and 3; going from 4 to 0 animates indexes 0 to 3.
        stars.forEachIndexed { index, star ->
            if ((index < rating) != (index < presenter.rating)) {
                AnimationUtils.getPulseAnimator(star, 0.9f, 1.5f, 544).apply {
                    // The delay uses the absolute index, so going from 2 to 4 starts index 2 at 80
                    // ms and index 3 at 120 ms.
                    startDelay = 40L * index
                    // The image swap waits for the halfway point of the pulse, so the star changes
                    // while it is enlarged.
                    addUpdateListener(UpdateListener(star, starImage(index < rating)))
                    start()
                }
            }
        }
        // Set only after the loop, because the loop compares against the old presenter.rating.
        presenter.rating = rating
        binding.rateACBtn.isEnabled = rating > 0
    }

    private fun starImage(on: Boolean) = if (on) R.drawable.icon_rate_me_star_on else R.drawable.icon_rate_me_star_off

    override fun openStore() {
        GooglePlay.open(requireContext())
    }

    /**
     * Back from the review form with the review sent: the stars start empty again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only ReviewActivity's request code together with RESULT_OK resets the stars. A cancelled
        // review form keeps the chosen rating.
        if (requestCode == ReviewActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            showRating(0)
        }
    }

    override fun setScrollingElementOfThisScreen() {
        scroll = binding.screenNSV
    }

    /**
     * Puts the new star image in place once the pulse is half way.
     */
    class UpdateListener(private val imageView: ImageView, @DrawableRes private val image: Int) : ValueAnimator.AnimatorUpdateListener {

        /**
         * Keeps the swap to a single setImageResource, because updates keep arriving after the
         * halfway point.
         */
        private var updated = false

        override fun onAnimationUpdate(animation: ValueAnimator) {
            // animatedFraction may skip past exactly 0.5, so any fraction at or above it triggers
            // the swap.
            if (!updated && animation.animatedFraction >= 0.5f) {
                updated = true
                imageView.setImageResource(image)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): AboutAppFragment = AboutAppFragment()
    }
}
