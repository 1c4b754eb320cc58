/*
 * Declares read access to the saved default club and its time zone, a separately set single-club
 * flag, and one update that takes a whole Club.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences;

import com.elsanor.mobifitnessdemo.database.Club;

import org.joda.time.DateTimeZone;

/**
 * The user's default club, as last saved by updateDefaultClub.
 */
public interface ClubPrefs {

    long getId();

    String getTitle();

    String getPhone();

    String getCity();

    DateTimeZone getDateTimeZone();

    boolean getSingleClubFlag();

    void setSingleClubFlag(boolean singleClub);

    void updateDefaultClub(Club club);
}
