/*
 * Stores trainer-to-workout-type links as rows keyed by a composite string.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Join row linking a trainer to a workout type, whose id is kept as groupId. The key joins both
 * ids, so saving the same pair again overwrites its row.
 */
@DatabaseTable
public class TrainerWorkoutTypeChain {

    @DatabaseField(id = true)
    private String id;

    @DatabaseField
    private String trainerId;

    @DatabaseField
    private String groupId;

    /**
     * OrmLite needs this no-argument constructor to build rows on reads. It leaves every field
     * null.
     */
    public TrainerWorkoutTypeChain() {
    }

    public TrainerWorkoutTypeChain(String trainerId, String groupId) {
        // For example, trainer t1 and type w2 give the id t1-w2.
        this.id = trainerId + "-" + groupId;
        this.trainerId = trainerId;
        this.groupId = groupId;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getGroupId() {
        return groupId;
    }
}
