/*
 * ORMLite table row for a workout that also serves as an ItemWithStringId, returning its id as the
 * string id. Most columns go through the getters and setters (useGetSet), while the two YouTube
 * URL fields and pictures are read and written directly. The group column holds a reference to a
 * Group row that ORMLite reloads whenever a Workout is read.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable
public class Workout implements ItemWithStringId {

    /**
     * Column names equal the field names, the ORMLite default.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TITLE = "title";

    @SuppressWarnings("FieldCanBeLocal")
    @DatabaseField(id = true, useGetSet = true)
    private String id;

    @SuppressWarnings("FieldCanBeLocal")
    @DatabaseField(useGetSet = true)
    private String title;

    @SuppressWarnings("FieldCanBeLocal")
    @DatabaseField(useGetSet = true)
    private String description;

    @SuppressWarnings("FieldCanBeLocal")
    @DatabaseField(foreign = true, foreignAutoRefresh = true, useGetSet = true)
    private Group group;

    @SuppressWarnings("FieldCanBeLocal")
    @DatabaseField(useGetSet = true)
    private String type;

    @SuppressWarnings("FieldCanBeLocal")
    @DatabaseField(useGetSet = true)
    private int color;

    @DatabaseField(useGetSet = true)
    private int duration;

    @DatabaseField
    private String youtubePreviewUrl;

    @DatabaseField
    private String youtubeUrl;

    @DatabaseField
    private List<String> pictures;

    public int getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public Group getGroup() {
        return group;
    }

    public String getId() {
        return id;
    }


    public List<String> getPictures() {
        return pictures;
    }

    @Override
    public String getStringId() {
        return id;
    }

    public String getTitle() {
        // A null title becomes "", so callers can use the result without a null check.
        if (title == null)
            return "";
        return title;
    }

    public String getType() {
        return type;
    }

    public String getYoutubePreviewUrl() {
        return youtubePreviewUrl;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYoutubePreviewUrl(String youtubePreviewUrl) {
        this.youtubePreviewUrl = youtubePreviewUrl;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }
}
