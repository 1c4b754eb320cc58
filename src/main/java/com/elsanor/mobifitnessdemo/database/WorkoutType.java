/*
 * ORMLite table row for a workout type: a string id, a title and its workout group's id held as a
 * plain string column rather than a foreign object, so loading a type never loads its group. All
 * three columns go through the getters and setters, and ORMLite builds rows via the no-argument
 * constructor.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class WorkoutType {

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TITLE = "title";
    /**
     * Matches the field name workoutGroupId, which is the default column name.
     */
    public static final String COLUMN_GROUP_ID = "workoutGroupId";

    @SuppressWarnings("FieldCanBeLocal")
    @DatabaseField(id = true, useGetSet = true)
    private String id;

    @SuppressWarnings("FieldCanBeLocal")
    @DatabaseField(useGetSet = true)
    private String title;

    @SuppressWarnings("FieldCanBeLocal")
    @DatabaseField(useGetSet = true)
    private String workoutGroupId;

    public WorkoutType() {
    }

    public WorkoutType(String id, String title, String workoutGroupId) {
        this.id = id;
        this.title = title;
        this.workoutGroupId = workoutGroupId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkoutGroupId() {
        return workoutGroupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWorkoutGroupId(String workoutGroupId) {
        this.workoutGroupId = workoutGroupId;
    }
}
