/*
 * Field injection fills the preferences and the database helper after the empty injectable
 * constructor runs. The fields are package-private, so classes in the same package read them
 * directly.
 */
package ru.privitro.mega.dao;

import javax.inject.Inject;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;

/**
 * Holds the preferences and the database helper that offer screens read through it.
 */
public class OfferInteractor {

    @Inject
    MegaPref mPref;

    @Inject
    DBHelper mDBHelper;

    @Inject
    public OfferInteractor() {
    }
}
