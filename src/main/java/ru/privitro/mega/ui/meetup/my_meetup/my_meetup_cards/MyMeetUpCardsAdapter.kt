/*
 * Backs a horizontal card pager with one card per meetup, and setItems replaces the list and
 * redraws everything. Each card shows its first time slot's date text, booked seats, visited mark
 * and review. Its more button passes the meetup and that slot to onMoreClick.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_meetup_cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.privitro.mega.R
import ru.privitro.mega.databinding.ItemMeetupCardTicketBinding
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel
import ru.privitro.mega.ui.meetup.model.MyTimeSlotUiModel
import ru.privitro.mega.ui.meetup.model.timeslotTimeText

/**
 * One page per booking: each item holds the meetup with its one booked time slot.
 */
class MyMeetUpCardsAdapter(
    private val onMoreClick: (MyMeetUpUiModel, MyTimeSlotUiModel) -> Unit
) : RecyclerView.Adapter<MyMeetUpCardsAdapter.TicketViewHolder>() {

    private var items: List<MyMeetUpUiModel> = emptyList()

    fun setItems(items: List<MyMeetUpUiModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TicketViewHolder(ItemMeetupCardTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) = holder.bind(items[position])

    inner class TicketViewHolder(private val binding: ItemMeetupCardTicketBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(meetUp: MyMeetUpUiModel) {
            // Only the first slot is shown; a meetup with no slots returns here, and its card is
            // not filled.
            val timeSlot = meetUp.timeSlots?.firstOrNull() ?: return
            binding.dateAndTimeTV.text = meetUp.timeslotTimeText()
            // bookedSlots both picks the plural form and fills in the number, e.g. 3 gives the
            // form for three seats with 3 in it.
            binding.seatsTV.text = itemView.resources.getQuantityString(
                R.plurals.plural_seats_qnt, timeSlot.bookedSlots, timeSlot.bookedSlots
            )
            binding.visitedTV.visibility = if (timeSlot.visited) View.VISIBLE else View.GONE
            binding.feedbackTV.text = timeSlot.reviewContent
            // Hidden when the review is null or empty.
            binding.feedbackTV.visibility = if (timeSlot.reviewContent.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.moreIV.setOnClickListener { onMoreClick(meetUp, timeSlot) }
        }
    }
}
