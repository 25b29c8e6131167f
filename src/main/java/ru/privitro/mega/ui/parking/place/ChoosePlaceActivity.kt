/*
 * Shows a searchable list of parking places and lets the user pick one; after the choice is saved
 * it finishes with RESULT_OK. The Moxy presenter comes from the HFS scope, which onCreate opens
 * and onDestroy closes. presenter.init gets the profile-mode flag from the intent, and showPlaces,
 * the view callback, builds the adapter and keeps the full list. The search field's watcher
 * filters that full list by place number on every edit. The ARG_TEXT string marks the currently
 * chosen place with a check icon.
 */
package ru.privitro.mega.ui.parking.place

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import ru.privitro.mega.R
import ru.privitro.mega.data.model.Parking
import ru.privitro.mega.databinding.ParkingListFragmentBinding
import ru.privitro.mega.di.scopes.HfsComponent
import ru.privitro.mega.di.scopes.HfsScopeProvider
import ru.privitro.mega.ui.base.BaseActivity
import ru.privitro.mega.utils.ScreenUtils
import ru.privitro.mega.utils.text.DefaultTextWatcher

class ChoosePlaceActivity : BaseActivity<HfsComponent>(),
    ChoosePlaceView {

    @InjectPresenter
    lateinit var presenter: ChoosePlacePresenter

    @ProvidePresenter
    fun providePresenter(): ChoosePlacePresenter {
        // The presenter is taken from the scope component, and onCreate opens that scope first,
        // ahead of super.onCreate.
        return HfsScopeProvider.get().choosePlacePresenter()
    }

    private lateinit var binding: ParkingListFragmentBinding
    private lateinit var choosePlaceAdapter: ChoosePlaceAdapterNew
    /**
     * Number of the place already chosen, read from ARG_TEXT; it is passed to the adapter as the
     * checked value so that row shows the check icon.
     */
    private var text = ""
    /**
     * Full unfiltered list from the last showPlaces call; every search filters this list, not the
     * adapter's current rows.
     */
    private var list: List<Parking> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {

        // Opens the scope and injects before super.onCreate; onDestroy closes the same scope.
        HfsScopeProvider.open().inject(this)

        super.onCreate(savedInstanceState)
        binding = ParkingListFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            searchPlaceET.addTextChangedListener(object : DefaultTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // The clear button is visible only while the field holds text.
                    clearTextIV.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // Case-insensitive substring match on the number: "a1" matches "A12" and
                    // "BA1", and an empty query keeps every place.
                    choosePlaceAdapter.updateContent(list.filter { it.number.contains(s.toString(), ignoreCase = true) }, text)
                }
            })
            cancelTV.setOnClickListener {
                finish()
            }
            findViewById<ImageView>(R.id.clearTextIV).setOnClickListener {
                searchPlaceET.setText("")
            }
        }
        // A missing intent or extra means profile mode is off.
        presenter.init(intent?.getBooleanExtra(ARG_PROFILE_MODE, false) ?: false)
        text = intent?.getStringExtra(ARG_TEXT) ?: ""
    }

    override fun showPlaces(places: List<Parking>) {
        list = places
        choosePlaceAdapter = ChoosePlaceAdapterNew { id, place ->
            ScreenUtils.hideKeyboard(binding.searchPlaceET)
            tracker.sendEvent(
                getString(R.string.analytics_actions_category_parking),
                getString(R.string.analytics_action_parking_add_selectable_parking_place),
                place
            )
            // Saving, setting the result and finishing run 100 ms after the tap, once the keyboard
            // has been asked to hide. A null id is saved as 0.
            Handler().postDelayed({
                presenter.savePlace(id ?: 0)
                setResult(Activity.RESULT_OK)
                finish()
            }, 100)

        }
        with(binding.listParkingRV) {
            layoutManager = LinearLayoutManager(this@ChoosePlaceActivity)
            adapter = choosePlaceAdapter
        }
        choosePlaceAdapter.updateContent(places, text)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the scope that onCreate opened.
        HfsScopeProvider.close()
    }

    companion object {

        /**
         * Request code that callers can use when they start this screen for a result.
         */
        const val REQUEST_CODE = 4389
        const val ARG_PROFILE_MODE = "profile"
        const val ARG_TEXT = "text"

        @JvmStatic
        fun newExtras(isProfileMode: Boolean, text: String) = Bundle().apply {
            putBoolean(ARG_PROFILE_MODE, isProfileMode)
            putString(ARG_TEXT, text)
        }
    }

}
