/*
 * Callback that receives the DateTimeDeliverWrapper a user picks in a spinner.
 */
package ru.privitro.mega.ui.hfs.delivery.home.delivery_details

interface SpinnerClickItemListener {
    fun onItemClicked(dateTimeDeliverWrapper: DateTimeDeliverWrapper)
}
