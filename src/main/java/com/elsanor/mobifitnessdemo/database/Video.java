/*
 * ORMLite table row for a video, plus helpers that derive a platform video id, an embed URL and a
 * platform type from the stored URLs. getVideoId reads url and getUrl2 builds on it, while getType
 * looks only at videoUrl, so the two derivations depend on different fields.
 */
package com.elsanor.mobifitnessdemo.database;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Video {

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_PUBLISH_DATE = "publishDate";

    @DatabaseField(id = true)
    private long id;

    @DatabaseField
    private String title;

    @DatabaseField
    private long publishDate;

    @DatabaseField
    private String previewUrl;

    @DatabaseField
    private String videoPreviewUrl;

    @DatabaseField
    private String videoUrl;

    @DatabaseField
    private String url;

    public String getVideoId() {
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            String[] parts = url.split("/");
            return parts[parts.length - 1];
        }
    }

    public String getUrl2() {
        // The id comes from url, not videoUrl, and the query asks for autoplay with a small
        // quality setting.
        return "http://www.youtube.com/embed/" + getVideoId() + "?autoplay=1&vq=small";
    }

    @VideoType
    public int getType() {
        // Checks run in order, so a videoUrl containing vimeo.com wins over vk.com; a null or
        // unmatched URL defaults to TYPE_YOUTUBE.
        if (videoUrl == null) {
            return TYPE_YOUTUBE;
        } else if (videoUrl.contains("vimeo.com")) {
            return TYPE_VIMEO;
        } else if (videoUrl.contains("vk.com")) {
            return TYPE_VK;
        } else {
            return TYPE_YOUTUBE;
        }
    }

    public long getId() {
        return id;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoPreviewUrl() {
        return videoPreviewUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoPreviewUrl(String videoPreviewUrl) {
        this.videoPreviewUrl = videoPreviewUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public static final int TYPE_YOUTUBE = 0;
    public static final int TYPE_VIMEO = 1;
    public static final int TYPE_VK = 2;

    /**
     * Marker with no members, retention or value constraints of its own; getType carries it to
     * signal that its result is one of the TYPE_ constants.
     */
    public @interface VideoType {
    }
}
