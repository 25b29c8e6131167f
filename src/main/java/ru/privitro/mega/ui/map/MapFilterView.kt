/*
 * A RelativeLayout that inflates the filter button layout into itself, shows a count badge and
 * passes taps on the toggle to a Kotlin callback. The binding is made in init, so both setters
 * work right after construction.
 */
package ru.privitro.mega.ui.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import butterknife.ButterKnife

import ru.privitro.mega.R
import ru.privitro.mega.databinding.ViewFilterButtonBinding

class MapFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    var binding: ViewFilterButtonBinding

    init {
        binding = ViewFilterButtonBinding.bind(inflate(context, R.layout.view_filter_button, this))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this, this)
    }

    fun setPointsCounts(pointsCounts: Int) {
        // A zero count hides the badge rather than showing 0. Any other value, negative included,
        // is shown as decimal text.
        if (pointsCounts == 0) {
            binding.filterCounts.visibility = View.GONE
        } else {
            binding.filterCounts.visibility = View.VISIBLE
            binding.filterCounts.text = pointsCounts.toString()
        }
    }

    fun setOnClickListener(callback: () -> Unit) {
        binding.filterToggle.setOnClickListener {
            callback()
        }
    }
}
