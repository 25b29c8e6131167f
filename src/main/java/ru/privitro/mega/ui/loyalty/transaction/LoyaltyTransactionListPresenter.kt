/*
 * Drives a paged list of loyalty transactions for its view. Pages of ten are requested from the
 * loyalty interactor, mapped to UI models, and appended to both the local items list and the view.
 * The count of items picks the next page, and the isLoading and isAllLoaded flags gate loads
 * triggered by scrolling. Network failures show a banner and swap in cached transactions, and HTTP
 * 401 logs the user out. Clicking a benefit purchase that has no name fetches that name.
 */
package ru.privitro.mega.ui.loyalty.transaction

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor
import ru.privitro.mega.business.loyalty.model.TransactionsModel
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.LoyaltyScope
import ru.privitro.mega.ui.auth.AuthWrapper
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyUiMapper
import ru.privitro.mega.ui.loyalty.model.TransactionUiModel
import ru.privitro.mega.utils.error.CommonException
import ru.privitro.mega.utils.error.CommonHttpException
import ru.privitro.mega.utils.error.CommonNetworkException
import ru.privitro.mega.utils.error.ErrorHandler
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

@InjectViewState
@LoyaltyScope
class LoyaltyTransactionListPresenter @Inject constructor(
    private val loyaltyInteractor: LoyaltyInteractor,
    private val errorHandler: ErrorHandler,
    private val loyaltyUiMapper: LoyaltyUiMapper,
    private val resourceManager: ResourceManager,
    private val authInteractor: AuthInteractor,
    private val authWrapper: AuthWrapper
) : BasePresenter<LoyaltyTransactionListView>() {

    companion object {
        /**
         * The page size doubles as the end-of-list test, since a page shorter than this marks
         * everything as loaded.
         */
        private const val ITEMS_PAGE_SIZE = 10
        private const val BENEFIT_PURCHASE = "BENEFIT_PURCHASE"
    }

    /**
     * Set once a page comes back shorter than ITEMS_PAGE_SIZE, after which onScrolledToBottom
     * stops requesting.
     */
    private var isAllLoaded = false
    /**
     * Raised before each request and lowered by dispatchResult, so a scroll during a request does
     * not start a second one.
     */
    private var isLoading = false
    /**
     * Everything shown so far; its size decides the next page number and whether the empty message
     * appears.
     */
    private var items: MutableList<TransactionUiModel> = mutableListOf()

    /**
     * The dialog opens at once; for a BENEFIT_PURCHASE with a blank name and a known benefitType,
     * the name is fetched afterwards and pushed through updateBenefit.
     */
    fun onTransactionItemClick(model: TransactionUiModel) {
        viewState.showTransactionCardDialog(model)
        if (model.reason == BENEFIT_PURCHASE) {
            if (model.benefitName.isNullOrBlank()) {
                model.benefitType?.let {
                    getBenefitName(it)
                }
            }
        }
    }

    fun onScrolledToBottom() {
        if (isAllLoaded.not() && isLoading.not()) {
            fetchMoreTransactions()
        }
    }

    private fun fetchMoreTransactions() {
        // Before the first page the view is reset and the empty message hidden until results
        // arrive.
        if (items.isEmpty()) {
            viewState.clearItems()
            viewState.showEmptyMessage(false)
        }
        isLoading = true
        async(loyaltyInteractor.getTransactions(ITEMS_PAGE_SIZE, getNextPage()))
            .doOnSubscribe {
                viewState.showListProgress()
                viewState.showNetworkError(false)
            }
            .doFinally { viewState.hideListProgress() }
            .subscribe({ model ->
                loyaltyUiMapper.map(model).transactionsUiModel.let {
                    dispatchResult(it)
                }
            }, { dispatchError(it) })
            .add(disposables)
    }

    /**
     * Clears the list and restarts from page zero immediately, but the progress, result and error
     * handling run only once the caller subscribes to the returned Single.
     */
    fun fetchTransactions(): Single<TransactionsModel> {
        items.clear()
        viewState.clearItems()
        viewState.showEmptyMessage(false)
        isLoading = true
        return async(loyaltyInteractor.getTransactions(ITEMS_PAGE_SIZE, getNextPage()))
            .doOnSubscribe {
                viewState.showListProgress()
                viewState.showNetworkError(false)
            }
            .doFinally { viewState.hideListProgress() }
            .doOnSuccess { model ->
                loyaltyUiMapper.map(model).transactionsUiModel.let {
                    dispatchResult(it)
                }
            }
            .doOnError { showEmptyMessageIfNeed() }
    }

    /**
     * Zero-based page index from the loaded count; for example, 20 items with a page size of 10
     * gives page 2.
     */
    private fun getNextPage(): Int {
        return items.size / ITEMS_PAGE_SIZE
    }

    /**
     * The empty third handler means a completion with no cached value leaves the list as it is.
     */
    fun getCachedTransactions() {
        async(loyaltyInteractor.getCachedTransactions())
            .doOnSubscribe { viewState.showListProgress() }
            .doFinally { viewState.hideListProgress() }
            .subscribe({ model ->
                loyaltyUiMapper.map(model).transactionsUiModel.let {
                    dispatchCachedResult(it)
                }
            }, { errorHandler.proceedInvoke(viewState, it) },
                {})
            .add(disposables)
    }

    /**
     * Cached data replaces the list rather than appending to it, and passing true keeps isLoading
     * set, so scrolling requests no further pages over cached data.
     */
    private fun dispatchCachedResult(fetchedItems: List<TransactionUiModel>) {
        viewState.clearItems()
        items.clear()
        dispatchResult(fetchedItems, true)
    }

    private fun dispatchResult(fetchedItems: List<TransactionUiModel>, isLoading: Boolean = false) {
        items.addAll(fetchedItems)
        showEmptyMessageIfNeed()
        // A page of 7 sets isAllLoaded, while a full page of 10 leaves it false, so one more
        // request is made, and that request may return nothing.
        isAllLoaded = fetchedItems.size < ITEMS_PAGE_SIZE
        this.isLoading = isLoading
        viewState.addTransactionItems(fetchedItems)
    }

    private fun showEmptyMessageIfNeed() {
        viewState.showEmptyMessage(items.isEmpty())
    }

    private fun getBenefitName(benefitType: String) {
        async(loyaltyInteractor.getBenefitName(benefitType))
            .doOnSubscribe { viewState.showProgress(true) }
            .subscribe({
                viewState.showProgress(false)
                viewState.updateBenefit(it)
            }, {
                viewState.showProgress(false)
                errorHandler.proceedInvoke(viewState, it)
            }).add(disposables)
    }

    /**
     * HTTP errors, network errors and all other errors each take their own path.
     */
    private fun dispatchError(throwable: Throwable) {
        showEmptyMessageIfNeed()
        errorHandler.proceedInvoke(viewState, throwable) { exception ->
            if (exception is CommonHttpException) {
                handleHttpException(exception)
            } else if (exception is CommonNetworkException) {
                handledNetworkException()
            } else {
                viewState.onReceiveError(errorHandler.commonExceptionToString(exception))
            }
        }
    }

    private fun handleHttpException(exception: CommonHttpException) {
        when {
            // A 401 that asks for a repeat is left alone
            exception.httpCode == 401 && exception.message?.contains("NEED_REPEAT") == true -> return
            // Any other 401 ends the session and tells the view.
            exception.httpCode == 401 -> {
                authInteractor.logout()
                viewState.onLogoutDetected()
            }
            else -> viewState.onReceiveError(errorHandler.commonExceptionToString(exception))
        }
    }

    /**
     * Shows the network banner and falls back to cached transactions, which replace the current
     * list.
     */
    private fun handledNetworkException() {
        viewState.showNetworkError(true)
        getCachedTransactions()
    }
}
