/*
 * Links a trainer id to a club id as one ORMLite row with a generated key, so a trainer can be
 * tied to several clubs. Equality and hashing use only the club and trainer ids, never the
 * generated key.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class TrainerClubChain {

    public static final String COLUMN_CLUB_ID = "clubId";
    public static final String COLUMN_TRAINER_ID = "trainerId";

    @DatabaseField(generatedId = true)
    private long id;

    @DatabaseField
    private String trainerId;

    @DatabaseField
    private long clubId;

    /**
     * ORMLite needs a no-argument constructor to build the objects it reads from the table.
     */
    public TrainerClubChain() {
        // no-op
    }

    public TrainerClubChain(String trainerId, long clubId) {
        this.trainerId = trainerId;
        this.clubId = clubId;
    }

    public String getTrainerId() {
        return trainerId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrainerClubChain that = (TrainerClubChain) o;

        if (clubId != that.clubId) return false;
        return getTrainerId() != null ? getTrainerId().equals(that.getTrainerId()) : that.getTrainerId() == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit club id into 32 bits by XOR of its high and low halves.
        int result = (int) (clubId ^ (clubId >>> 32));
        result = 31 * result + (getTrainerId() != null ? getTrainerId().hashCode() : 0);
        return result;
    }
}
