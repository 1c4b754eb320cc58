/*
 * Maps one stored entity tag to each request string for ORMLite, with the request as the id
 * column, so any request has at most one row.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;

@Deprecated
public class Etag {

    public static final String COLUMN_REQUEST = "request";
    @DatabaseField(id = true, useGetSet = true)
    private String request;
    @DatabaseField(useGetSet = true)
    private String etag;

    /**
     * ORMLite needs this no-argument constructor to build rows it reads before filling fields
     * through the setters.
     */
    public Etag() {
    }

    public Etag(String request, String etag) {
        this.request = request;
        this.etag = etag;
    }

    public String getEtag() {
        return etag;
    }

    public String getRequest() {
        return request;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setRequest(String request) {
        this.request = request;
    }
}
