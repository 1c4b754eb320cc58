/*
 * Persists one club's profile with ORMLite: contact details, social links, location, schedule
 * settings and feature flags. Most columns carry useGetSet, so ORMLite reads and writes them
 * through the getters and setters below. The five columns without it (logo, colorSettings,
 * prolongationAction, isBalanceReplenishEnabled, timeZone) are read and written as raw fields.
 * Color settings are kept as a JSON string and converted with Gson on each get and set. The time
 * zone is kept as an integer millisecond offset and turned into a Joda DateTimeZone on request.
 */
package com.elsanor.mobifitnessdemo.database;

import com.google.gson.Gson;
import com.elsanor.mobifitnessdemo.api.models.ColorSettings;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

//This class represents fields is db.
@DatabaseTable
public class Club {

    /**
     * These strings equal the field names, which ORMLite uses as column names when no columnName
     * is given, so renaming a field changes its column and breaks any query built with these
     * constants.
     */
    public static final String COLUMN_INTEGRATION = "integration";
    public static final String COLUMN_POSITION = "position";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_BALANCE_REPLENISH = "isBalanceReplenishEnabled";
    public static final String AUTH_TYPE_SMS = "sms";
    public static final String AUTH_TYPE_EMAIL = "email";
    /**
     * The id every new instance starts with; it stays 0 until setId is called.
     */
    public static final long DEFAULT_ID = 0;

    public @interface AuthType {
    }

    /**
     * An annotation type used here only to hold the int values that the loadSpelling column
     * stores.
     */
    public @interface LoadSpelling {
        int NONE = 0;
        int WORKLOAD = 1;
        int FREE_PLACES = 2;
    }

    /**
     * The string values that the prolongationAction column stores.
     */
    public @interface ProlongationAction {
        String SHOP = "shop";
        String FORM = "form";
    }


    @DatabaseField(useGetSet = true)
    private String address;

    @DatabaseField(useGetSet = true)
    private String city;

    @DatabaseField(useGetSet = true)
    private String countryIsoCode;

    @DatabaseField(useGetSet = true)
    private String currentLoad;

    @DatabaseField(useGetSet = true)
    private String description;

    /**
     * Read and written as a raw field, so ORMLite skips getLogo and setLogo for this column.
     */
    @DatabaseField
    private String logo;

    @DatabaseField(useGetSet = true)
    private String email;

    /**
     * Holds the JSON text of a ColorSettings object; it is exposed only through getColorSettings
     * and setColorSettings.
     */
    @DatabaseField
    private String colorSettings;

    @DatabaseField(useGetSet = true)
    private String facebookUrl;

    /**
     * The primary key, which ORMLite uses to find the row on update and delete. It is not
     * generated by the database, so callers must set a distinct id before storing. Two clubs left
     * at DEFAULT_ID would share a key.
     */
    @DatabaseField(id = true, useGetSet = true)
    private long id = DEFAULT_ID;

    @DatabaseField(useGetSet = true)
    private String instagramUrl;

    @DatabaseField(useGetSet = true)
    private String integration;

    @DatabaseField(useGetSet = true)
    private double latitude;

    @DatabaseField(useGetSet = true)
    private double longitude;

    @DatabaseField(useGetSet = true)
    private String odnoklassnikiUrl;

    @DatabaseField(useGetSet = true)
    private String phone;

    @DatabaseField(useGetSet = true)
    private int position;

    @DatabaseField
    private String prolongationAction;

    @DatabaseField(useGetSet = true)
    private String registrationUrl;

    /**
     * Defaults to false until the setter or a loaded row changes it.
     */
    @DatabaseField(useGetSet = true)
    private boolean reserveCommentEnabled = false;

    @DatabaseField(useGetSet = true)
    private boolean giftCertificateEnabled = false;

    @DatabaseField(useGetSet = true)
    private int scheduleCacheHours;

    /**
     * A Joda DateTime, stored by ORMLite through its getter and setter like the other useGetSet
     * columns.
     */
    @DatabaseField(useGetSet = true)
    private DateTime scheduleOpenAt;

    /**
     * The field name is also the column name that COLUMN_BALANCE_REPLENISH refers to. It is read
     * and written as a raw field, not through its accessors.
     */
    @DatabaseField
    private boolean isBalanceReplenishEnabled;

    @DatabaseField(useGetSet = true)
    private String siteUrl;

    @DatabaseField(useGetSet = true)
    private String telegramUrl;

    /**
     * Expected to hold one of the LoadSpelling values.
     */
    @DatabaseField(useGetSet = true)
    private int loadSpelling;

    /**
     * An offset from UTC in milliseconds, as read by getDateTimeZone.
     */
    @DatabaseField
    private int timeZone;

    @DatabaseField(useGetSet = true)
    private String title;

    @DatabaseField(useGetSet = true)
    private String twitterUrl;

    @DatabaseField(useGetSet = true)
    private String virtualTourUrl;

    @DatabaseField(useGetSet = true)
    private String vkUrl;

    @DatabaseField(useGetSet = true)
    private String whatsAppUrl;

    @DatabaseField(useGetSet = true)
    private String workingHours;

    /**
     * The result has every default: id 0, false flags, zero numbers and null strings.
     */
    public static Club newInstance() {
        return new Club();
    }

    public DateTimeZone getDateTimeZone() {
        // Converts the stored offset to a fixed zone. For example, 0 gives UTC and 10800000 gives
        // +03:00. Joda throws IllegalArgumentException for offsets outside plus or minus
        // 23:59:59.999.
        return DateTimeZone.forOffsetMillis(timeZone);
    }

    public ColorSettings getColorSettings() {
        // Parses the JSON on every call, so each call returns a new object. Changes to that object
        // are not stored until it is passed to setColorSettings. A null column yields null.
        return new Gson().fromJson(colorSettings, ColorSettings.class);
    }

    public void setColorSettings(ColorSettings settings) {
        // Serializes the settings into the column. A null argument is written as the text null,
        // which getColorSettings then parses back to null.
        colorSettings = new Gson().toJson(settings);
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountryIsoCode() {
        // Never returns null; an unset code comes back as an empty string.
        return countryIsoCode != null ? countryIsoCode : "";
    }

    public String getCurrentLoad() {
        return currentLoad;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    /**
     * ORMLite calls this getter when it reads the key, because the id column uses useGetSet.
     */
    public long getId() {
        return id;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public String getIntegration() {
        return integration;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLoadSpelling() {
        return loadSpelling;
    }

    public String getLogo() {
        return logo;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getOdnoklassnikiUrl() {
        return odnoklassnikiUrl;
    }

    public String getPhone() {
        return phone;
    }

    public int getPosition() {
        return position;
    }

    public String getProlongationAction() {
        return prolongationAction;
    }

    public String getRegistrationUrl() {
        return registrationUrl;
    }

    public int getScheduleCacheHours() {
        return scheduleCacheHours;
    }

    public DateTime getScheduleOpenAt() {
        return scheduleOpenAt;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public String getTelegramUrl() {
        return telegramUrl;
    }

    /**
     * Returns the raw millisecond offset; use getDateTimeZone for a zone object.
     */
    public int getTimeZone() {
        return timeZone;
    }

    public String getTitle() {
        return title;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public String getVirtualTourUrl() {
        return virtualTourUrl;
    }

    public String getVkUrl() {
        return vkUrl;
    }

    public String getWhatsAppUrl() {
        return whatsAppUrl;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public boolean isBalanceReplenishEnabled() {
        return isBalanceReplenishEnabled;
    }

    public boolean isGiftCertificateEnabled() {
        return giftCertificateEnabled;
    }

    public boolean isReserveCommentEnabled() {
        return reserveCommentEnabled;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Writes the field directly; ORMLite reads this column from the field, not through this
     * setter.
     */
    public void setBalanceReplenishEnabled(boolean balanceReplenishEnabled) {
        isBalanceReplenishEnabled = balanceReplenishEnabled;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public void setCurrentLoad(String currentLoad) {
        this.currentLoad = currentLoad;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public void setGiftCertificateEnabled(boolean giftCertificateEnabled) {
        this.giftCertificateEnabled = giftCertificateEnabled;
    }

    /**
     * Changing the id changes which row a later ORMLite update or delete targets.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLoadSpelling(int loadSpelling) {
        this.loadSpelling = loadSpelling;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOdnoklassnikiUrl(String odnoklassnikiUrl) {
        this.odnoklassnikiUrl = odnoklassnikiUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProlongationAction(String prolongationAction) {
        this.prolongationAction = prolongationAction;
    }

    public void setRegistrationUrl(String registrationUrl) {
        this.registrationUrl = registrationUrl;
    }

    public void setReserveCommentEnabled(boolean reserveCommentEnabled) {
        this.reserveCommentEnabled = reserveCommentEnabled;
    }

    public void setScheduleCacheHours(int scheduleCacheHours) {
        this.scheduleCacheHours = scheduleCacheHours;
    }

    public void setScheduleOpenAt(DateTime scheduleOpenAt) {
        this.scheduleOpenAt = scheduleOpenAt;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setTelegramUrl(String telegramUrl) {
        this.telegramUrl = telegramUrl;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public void setVirtualTourUrl(String virtualTourUrl) {
        this.virtualTourUrl = virtualTourUrl;
    }

    public void setVkUrl(String vkUrl) {
        this.vkUrl = vkUrl;
    }

    public void setWhatsAppUrl(String whatsAppUrl) {
        this.whatsAppUrl = whatsAppUrl;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    @Override
    public String toString() {
        // Returns the title so that string display shows the club's name; it returns null when no
        // title is set.
        return title;
    }
}
