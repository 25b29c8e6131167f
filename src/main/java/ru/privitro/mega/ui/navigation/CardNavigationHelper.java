/*
 * Keeps the current card and the current page in step: setCurrentCard derives the page,
 * setCurrentPage derives the card, and setSize and setInfiniteScrollEnabled recompute the page
 * from the card. With 5 cards and infinite scrolling there are 5000 pages. Card 2 sits on page 5 *
 * 500 + 2 = 2502, and 2502 % 5 gives 2 back.
 */
package ru.privitro.mega.ui.navigation;

/**
 * Maps the pages of a card pager to cards. With infinite scrolling the cards repeat over many
 * pages, so the pager can be swiped past the last card to the first; without it a page is a card.
 */
public class CardNavigationHelper {
    private static final int REPEATS = 1000;

    private boolean infiniteScrollEnabled = true;
    private int size = 0;
    private int currentCard = 0;
    private int currentPage = 0;

    public void setInfiniteScrollEnabled(boolean enabled) {
        infiniteScrollEnabled = enabled;
        setCurrentCard(currentCard);
    }

    /**
     * Sets the number of cards; the current card stays when it still exists, otherwise the first.
     */
    public void setSize(int size) {
        this.size = size;
        // Shrinking from 5 cards to 3 while on card 4 falls back to card 0.
        setCurrentCard(currentCard < size ? currentCard : 0);
    }

    public int getPagesCount() {
        return infiniteScrollEnabled ? size * REPEATS : size;
    }

    /**
     * The card shown on the page, or -1 for a page that shows none.
     */
    public int getCardPosition(int page) {
        // With size 0 there are no pages, so this returns -1 before the modulo could divide by
        // zero.
        if (page < 0 || page >= getPagesCount()) {
            return -1;
        }
        return page % size;
    }

    public int getCurrentCard() {
        return currentCard;
    }

    /**
     * Makes the card current; with infinite scrolling its page is taken from the middle of the
     * pages, so there is room to swipe both ways.
     */
    public void setCurrentCard(int card) {
        currentCard = card;
        currentPage = infiniteScrollEnabled ? size * (REPEATS / 2) + card : card;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int page) {
        int card = getCardPosition(page);
        // Pages outside the range leave both values unchanged.
        if (card != -1) {
            currentPage = page;
            currentCard = card;
        }
    }
}
