/*
 * Immutable value holding a trainer's id, title and notes, compared by all three fields. equals
 * and hashCode read the same fields through the getters, so equal objects hash alike and instances
 * can serve as set or map keys.
 */
package com.elsanor.mobifitnessdemo.database;

public class TrainerShort {

    private final String id;
    private final String title;
    private final String notes;

    public TrainerShort(String id, String title, String notes) {
        this.id = id;
        this.title = title;
        this.notes = notes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        TrainerShort that = (TrainerShort) o;

        // id and title are dereferenced without a null check, so both must be non-null; notes
        // alone may be null, and two null notes count as equal.
        if (!getId().equals(that.getId())) return false;
        if (!getTitle().equals(that.getTitle())) return false;
        return getNotes() != null ? getNotes().equals(that.getNotes()) : that.getNotes() == null;
    }

    @Override
    public int hashCode() {
        // Folds id, title and notes with the usual multiplier 31; null notes contribute 0,
        // consistent with equals.
        int result = getId().hashCode();
        result = 31 * result + getTitle().hashCode();
        result = 31 * result + (getNotes() != null ? getNotes().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TrainerShort{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", notes='" + notes + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getNotes() {
        return notes;
    }

    public String getTitle() {
        return title;
    }
}
