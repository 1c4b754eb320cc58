/*
 * Keeps the default club as separate keys in a private SharedPreferences file. updateDefaultClub
 * writes them together, the getters read them back with defaults before anything is saved, and the
 * single-club flag sits beside them but changes on its own.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import org.joda.time.DateTimeZone

class ClubPrefsImpl(context: Context) : ClubPrefs {

    companion object {
        private const val STORAGE_NAME = "club_preferences"
        private const val FIELD_ID = "id"
        private const val FIELD_TITLE = "title"
        private const val FIELD_PHONE = "phone"
        private const val FIELD_CITY = "city"
        private const val FIELD_TIME_ZONE = "timeZone"
        private const val FIELD_SINGLE_CLUB = "singleClub"
    }

    private val preferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    /**
     * Returns Club.DEFAULT_ID until a club has been saved.
     */
    override fun getId(): Long = preferences.getLong(FIELD_ID, Club.DEFAULT_ID)

    /**
     * Null until a club with a title is saved. Saving a club whose title is null removes the key
     * again, and the same holds for the phone and the city.
     */
    override fun getTitle(): String? = preferences.getString(FIELD_TITLE, null)

    override fun getPhone(): String? = preferences.getString(FIELD_PHONE, null)

    override fun getCity(): String? = preferences.getString(FIELD_CITY, null)

    /**
     * The club's fixed UTC offset, stored in milliseconds like Club.timeZone.
     */
    override fun getDateTimeZone(): DateTimeZone = DateTimeZone.forOffsetMillis(preferences.getInt(FIELD_TIME_ZONE, 0))

    /**
     * updateDefaultClub never touches this flag, so switching clubs keeps it.
     */
    override fun getSingleClubFlag(): Boolean = preferences.getBoolean(FIELD_SINGLE_CLUB, false)

    override fun setSingleClubFlag(singleClub: Boolean) = preferences.edit().putBoolean(FIELD_SINGLE_CLUB, singleClub).apply()

    /**
     * An empty Club() resets the default club to none (id 0).
     */
    override fun updateDefaultClub(club: Club) {
        // All five fields go through one editor, so a single apply never leaves one club's id
        // beside another club's title.
        preferences.edit()
            .putLong(FIELD_ID, club.id)
            .putString(FIELD_TITLE, club.title)
            .putString(FIELD_PHONE, club.phone)
            .putString(FIELD_CITY, club.city)
            .putInt(FIELD_TIME_ZONE, club.timeZone)
            .apply()
    }
}
