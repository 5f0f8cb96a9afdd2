/*
 * Holds one donation option: its price, a description, a drawable resource id, and a sku string.
 * Only sku is final; the other fields have no setters, so none of them change after construction.
 */
package net.sylano.judo.monetization.donation;

public class Donation {
    private String description;
    private int drawableId;
    private final String sku;
    /**
     * SelectDonationAdapter formats this value as a GBP amount.
     */
    private float value;

    public Donation(float value, String description, int drawableId, String sku) {
        this.value = value;
        this.description = description;
        this.drawableId = drawableId;
        this.sku = sku;
    }

    public float getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getSku() {
        return sku;
    }
}
