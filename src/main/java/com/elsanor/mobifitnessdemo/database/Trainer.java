/*
 * Stores a trainer profile as an ORMLite row keyed by a string id, with list order held in
 * position. The post and social media URL fields carry no DatabaseField annotation, so they are
 * kept only in memory and are absent when a trainer is read back from the table. compareTo sorts
 * by position and then by name, getShortDescription builds a preview of at most 100 characters
 * plus an ellipsis, and getStringId and getPersonName expose id and name through the implemented
 * interfaces.
 */
package com.elsanor.mobifitnessdemo.database;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Trainer implements Comparable<Trainer>, ItemWithStringId, PersonNameProvider {
    /**
     * Column name strings; ORMLite uses each annotated field's name as its column name, so these
     * must match the field names.
     */
    public static final String COLUMN_DESC = "description";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_MAIN_PHOTO = "coverPhotoUrl";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_POSITION = "position";
    public static final String COLUMN_POST = "post";

    /**
     * useGetSet makes ORMLite go through the accessors, so each annotated field needs get and set
     * methods named after it.
     */
    @DatabaseField(useGetSet = true)
    private String awards;

    @DatabaseField(useGetSet = true)
    private String biography;

    @DatabaseField(useGetSet = true)
    private boolean canTrainGroups;

    @DatabaseField(useGetSet = true)
    private boolean canTrainPersonally;

    @DatabaseField(useGetSet = true)
    private String city;

    @DatabaseField(useGetSet = true)
    private int commentsCount;

    @DatabaseField(useGetSet = true)
    private String coverPhotoUrl;

    @DatabaseField(useGetSet = true)
    private String description;

    /**
     * No DatabaseField annotation, so this URL and the others like it are not stored in the table.
     */
    private String facebookUrl;

    @DatabaseField(id = true, useGetSet = true)
    private String id;

    private String instagramUrl;

    @DatabaseField(useGetSet = true)
    private String name;

    private String odnoklassnikiUrl;

    @DatabaseField(useGetSet = true)
    private String phone;

    @DatabaseField(useGetSet = true)
    private String photoUrl;

    @DatabaseField(useGetSet = true)
    private int position;

    /**
     * Not stored either; getShortDescription prefers it over description whenever it is non-empty.
     */
    private String post;

    @DatabaseField(useGetSet = true)
    private float rating;

    private String telegramUrl;

    private String vkUrl;

    private String whatsAppUrl;

    @Override
    public String getPersonName() {
        return getName();
    }

    /**
     * Picks post when non-empty, otherwise description, and returns "" when that choice is null.
     * Text of 100 characters or fewer comes back as is; a 150-character text gives its first 100
     * characters plus "...", 103 in total.
     */
    public String getShortDescription() {
        final int MAX_DESC_LENGTH = 100;
        String text = TextUtils.isEmpty(post) ? description : post;
        if (text == null) return "";
        if (text.length() <= MAX_DESC_LENGTH) {
            return text;
        }
        return text.substring(0, MAX_DESC_LENGTH) + "...";
    }

    /**
     * Only the Facebook, VK and Instagram URLs count; Telegram, WhatsApp and Odnoklassniki links
     * do not make this true.
     */
    public boolean hasSocialMedia() {
        return !TextUtils.isEmpty(facebookUrl)
                || !TextUtils.isEmpty(vkUrl)
                || !TextUtils.isEmpty(instagramUrl);
    }

    /**
     * Orders ascending by position, then by name. Example: positions 2 and 5 give -3, so position
     * 2 sorts first; equal positions fall back to String.compareTo on names, and a null name on
     * this side makes the two equal.
     */
    @Override
    public int compareTo(Trainer another) {
        int result;
        if (position != another.position) {
            result = position - another.position;
        } else {
            if (name == null) {
                result = 0;
            } else {
                result = name.compareTo(another.name);
            }
        }
        return result;
    }

    /**
     * Returns the same field as getCanTrainGroups; the get-prefixed accessor is the one matching
     * the field name for useGetSet.
     */
    public boolean canTrainGroups() {
        return canTrainGroups;
    }

    public boolean canTrainPersonally() {
        return canTrainPersonally;
    }

    public String getAwards() {
        return awards;
    }

    public String getBiography() {
        return biography;
    }

    public boolean getCanTrainGroups() {
        return canTrainGroups;
    }

    public boolean getCanTrainPersonally() {
        return canTrainPersonally;
    }

    public String getCity() {
        return city;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public String getCoverPhotoUrl() {
        return coverPhotoUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public String getId() {
        return id;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public String getName() {
        return name;
    }

    public String getOdnoklassnikiUrl() {
        return odnoklassnikiUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getPosition() {
        return position;
    }

    public String getPost() {
        return post;
    }

    public float getRating() {
        return rating;
    }

    /**
     * Returns the same primary key as getId.
     */
    @Override
    public String getStringId() {
        return id;
    }

    public String getTelegramUrl() {
        return telegramUrl;
    }

    public String getVkUrl() {
        return vkUrl;
    }

    public String getWhatsAppUrl() {
        return whatsAppUrl;
    }

    public void setAwards(String awards) {
        this.awards = awards;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public void setCanTrainGroups(boolean canTrainGroups) {
        this.canTrainGroups = canTrainGroups;
    }

    public void setCanTrainPersonally(boolean canTrainPersonally) {
        this.canTrainPersonally = canTrainPersonally;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setCoverPhotoUrl(String coverPhotoUrl) {
        this.coverPhotoUrl = coverPhotoUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOdnoklassnikiUrl(String odnoklassnikiUrl) {
        this.odnoklassnikiUrl = odnoklassnikiUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setTelegramUrl(String telegramUrl) {
        this.telegramUrl = telegramUrl;
    }

    public void setVkUrl(String vkUrl) {
        this.vkUrl = vkUrl;
    }

    public void setWhatsAppUrl(String whatsAppUrl) {
        this.whatsAppUrl = whatsAppUrl;
    }
}
