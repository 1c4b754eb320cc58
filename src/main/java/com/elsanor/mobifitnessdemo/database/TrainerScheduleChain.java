/*
 * ORMLite table row linking one trainer id to one schedule id, keyed by a string built from the
 * pair so the same link always yields the same key. ORMLite builds empty rows through the
 * no-argument constructor and fills them through the setters (useGetSet), while app code uses the
 * two-argument constructor.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class TrainerScheduleChain {

    /**
     * These constants equal the field names, which ORMLite uses as column names by default.
     */
    public static final String COLUMN_SCHEDULE_ID = "scheduleId";
    public static final String COLUMN_TRAINER_ID = "trainerId";
    public static final String COLUMN_ID = "id";

    @SuppressWarnings("FieldCanBeLocal")
    @DatabaseField(id = true, useGetSet = true)
    private String id;

    @SuppressWarnings("FieldCanBeLocal")
    @DatabaseField(useGetSet = true)
    private String trainerId;

    @SuppressWarnings("FieldCanBeLocal")
    @DatabaseField(useGetSet = true)
    private String scheduleId;

    @SuppressWarnings("unused")
    public TrainerScheduleChain() {
    }

    public TrainerScheduleChain(String trainerId, String scheduleId) {
        // Example: trainer "t1" and schedule "s9" give id "t1-s9", and repeating that pair yields
        // the same primary key.
        this.id = trainerId + "-" + scheduleId;
        this.trainerId = trainerId;
        this.scheduleId = scheduleId;
    }

    public String getId() {
        return id;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setTrainerId(String trainerId) {
        this.trainerId = trainerId;
    }
}
