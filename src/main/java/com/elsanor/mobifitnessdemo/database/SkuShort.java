/*
 * Immutable description of a purchasable item with id, title, optional price, notes and a
 * prolongation flag. Equality and hashing cover id, title, price and notes but not prolongation,
 * and both read the price through getPrice, so a missing price behaves like 0.
 */
package com.elsanor.mobifitnessdemo.database;

public class SkuShort {

    private final String id;

    private final String title;

    private final Float price;

    private final String notes;

    private final boolean prolongation;

    public SkuShort(String id, String title, Float price, String notes, boolean prolongation) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.notes = notes;
        this.prolongation = prolongation;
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

    /**
     * Unboxes the price, returning 0 when there is none; hasPrice tells a missing price apart from
     * a real 0.
     */
    public float getPrice() {
        return hasPrice() ? price : 0;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean isProlongation() {
        return prolongation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SkuShort skuShort = (SkuShort) o;

        // A null price and a price of 0 compare equal because both sides go through getPrice;
        // notes may be null on either side.
        if (!getId().equals(skuShort.getId())) return false;
        if (!getTitle().equals(skuShort.getTitle())) return false;
        //noinspection FloatingPointEquality
        if (getPrice() != skuShort.getPrice()) return false;
        return getNotes() != null ? getNotes().equals(skuShort.getNotes()) : skuShort.getNotes() == null;

    }

    @Override
    public int hashCode() {
        int result = getId().hashCode();
        result = 31 * result + getTitle().hashCode();
        // Boxing the float uses Float's hash, so prices that equals accepts as equal give equal
        // hashes.
        result = 31 * result + Float.valueOf(getPrice()).hashCode();
        result = 31 * result + (getNotes() != null ? getNotes().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SkuShort{"
                + "id='" + id + '\''
                + ", title='" + title + '\''
                + ", price='" + price + '\''
                + ", notes='" + notes + '\''
                + ", prolongation='" + prolongation + '\''
                + '}';
    }
}
