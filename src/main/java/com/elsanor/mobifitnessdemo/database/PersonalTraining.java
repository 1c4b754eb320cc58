/*
 * Holds the choices made while booking a personal training in memory: club, workout, time slot and
 * trainer. Each is unset until chosen, and isFormed reports when the booking is complete.
 */
package com.elsanor.mobifitnessdemo.database;

public class PersonalTraining {

    private Club club;
    private SkuShort sku;
    private SlotTime slotTime;
    private TrainerShort trainer;
    /**
     * Starts false, so the trainer stays optional until setTrainerNeeded(true) is called.
     */
    private boolean isTrainerNeeded;

    public static PersonalTraining newInstance() {
        return new PersonalTraining();
    }

    /**
     * Club, time and workout are always required; the trainer counts only when needed. For
     * example, with the first three set and no trainer, the result is true if no trainer is needed
     * and false if one is.
     */
    public boolean isFormed() {
        return isClubSelected() && isTimeSelected() && isWorkoutSelected() &&
                (isTrainerSelected() || !isTrainerNeeded);
    }

    /**
     * The club is left out of the text.
     */
    @Override
    public String toString() {
        return "PersonalTraining{" +
                "trainer=" + trainer +
                ", sku=" + sku +
                ", slotTime=" + slotTime +
                ", isTrainerNeeded=" + isTrainerNeeded +
                '}';
    }

    public Club getClub() {
        return club;
    }

    public SkuShort getSku() {
        return sku;
    }

    public SlotTime getSlotTime() {
        return slotTime;
    }

    public TrainerShort getTrainer() {
        return trainer;
    }

    public boolean isClubSelected() {
        return club != null;
    }

    public boolean isTimeSelected() {
        return slotTime != null;
    }

    public boolean isTrainerNeeded() {
        return isTrainerNeeded;
    }

    public boolean isTrainerSelected() {
        return trainer != null;
    }

    public boolean isWorkoutSelected() {
        return sku != null;
    }

    public void setClub(Club club) {
        this.club = club;
    }

    public void setSku(SkuShort sku) {
        this.sku = sku;
    }

    public void setSlotTime(SlotTime slotTime) {
        this.slotTime = slotTime;
    }

    public void setTrainer(TrainerShort trainer) {
        this.trainer = trainer;
    }

    public void setTrainerNeeded(boolean trainerNeeded) {
        isTrainerNeeded = trainerNeeded;
    }
}
