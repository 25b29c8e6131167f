/*
 * Each repeat call starts a new subscription, added to disposables so it is cleared when the
 * presenter is destroyed.
 */
package ru.privitro.mega.ui.data_loading_error

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.api.MallDataInteractor
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.home.HomeFragment
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * Shown when the mall data failed to load: a retry loads it again and, on success, puts the home
 * screen in place of this one.
 */
@InjectViewState
class DataLoadingErrorPresenter : BasePresenter<DataLoadingErrorView>() {

    @Inject
    lateinit var firstDataLoader: MallDataInteractor

    @Inject
    lateinit var router: Router

    fun repeat() {
        firstDataLoader.loadMallData()
            .async()
            .doOnSubscribe { viewState.showProgress(true) }
            .subscribe({
                // Progress is turned off on success and on error alike, so the retry button comes
                // back either way.
                viewState.showProgress(false)
                // onDataLoaded goes before the fragment swap so the activity restores its
                // navigation first.
                viewState.onDataLoaded()
                router.replaceFragment(HomeFragment.newInstance())
            }, { viewState.showProgress(false) })
            .add(disposables)
    }
}
