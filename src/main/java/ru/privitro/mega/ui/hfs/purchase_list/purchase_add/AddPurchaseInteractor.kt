/*
 * Sends a purchase code to the server and emits one AddPurchaseResult.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_add

import io.reactivex.Single

interface AddPurchaseInteractor {
    fun addPurchaseToServer(code: String): Single<AddPurchaseResult>
}
