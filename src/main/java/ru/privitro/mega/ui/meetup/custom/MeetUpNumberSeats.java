/*
 * A compound view that inflates its own layout and keeps the seat count in one field. Both buttons
 * and any outside caller change the count through setSeats, which clamps the value, redraws and
 * notifies the listener. setMaxSeats moves the upper bound without notifying, and update() keeps
 * the text and the enabled state of both buttons in step with the count.
 */
package ru.privitro.mega.ui.meetup.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.privitro.mega.R;

/**
 * Picker for the number of seats to book: minus and plus buttons around the current count, which
 * stays between 1 and the maximum. Every new count is reported to the change listener.
 */
public class MeetUpNumberSeats extends LinearLayout {

    public interface ChangeListener {
        void onChange(int seats);
    }

    private final TextView numberOfSeatsTV;
    private final View minusButton;
    private final View plusButton;
    private ChangeListener changeListener;
    private int seats = 1;
    private int maxSeats = 1;

    public MeetUpNumberSeats(Context context) {
        this(context, null);
    }

    public MeetUpNumberSeats(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_meetup_number_seats, this, true);
        numberOfSeatsTV = findViewById(R.id.numberOfSeatsTV);
        minusButton = findViewById(R.id.minusButton);
        plusButton = findViewById(R.id.plusButton);
        minusButton.setOnClickListener(v -> setSeats(seats - 1));
        plusButton.setOnClickListener(v -> setSeats(seats + 1));
        // Drawn once here, so the count reads 1 and both buttons start disabled, as seats and
        // maxSeats are both 1.
        update();
    }

    public int getSeats() {
        return seats;
    }

    /**
     * Set the maximum first: with the default maximum of 1, setSeats(3) stores 1. With a maximum
     * of 3, setSeats(4) stores 3 and setSeats(0) stores 1; the listener gets the stored value even
     * when it did not change.
     */
    public void setSeats(int seats) {
        this.seats = Math.max(1, Math.min(seats, maxSeats));
        update();
        if (changeListener != null) {
            changeListener.onChange(this.seats);
        }
    }

    /**
     * A maximum below one still allows one seat; a count above the new maximum is lowered to it.
     */
    public void setMaxSeats(int maxSeats) {
        this.maxSeats = Math.max(1, maxSeats);
        if (seats > this.maxSeats) {
            seats = this.maxSeats;
        }
        update();
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void hideHeader() {
        findViewById(R.id.headerTV).setVisibility(GONE);
    }

    private void update() {
        numberOfSeatsTV.setText(String.valueOf(seats));
        minusButton.setEnabled(seats > 1);
        plusButton.setEnabled(seats < maxSeats);
    }
}
