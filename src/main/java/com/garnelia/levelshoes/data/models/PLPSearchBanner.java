/*
 * Gson model of a search-listing banner, pairing an image and description text with the action to
 * run when it is used. All three fields come from the JSON keys named in @SerializedName and may
 * be null when absent. Getters and setters expose them without copying.
 */
package com.garnelia.levelshoes.data.models;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class PLPSearchBanner {
    public static final int $stable = 8;
    @Expose
    @SerializedName("action")
    private NHPCategoryAction action;
    @Expose
    @SerializedName("image")
    private ProductImage image;
    @Expose
    @SerializedName("description")
    private String description;

    /**
     * The references are stored directly, so changes to the passed action or image objects show
     * through this banner.
     */
    public PLPSearchBanner(NHPCategoryAction action, ProductImage image, String description) {
        this.action = action;
        this.image = image;
        this.description = description;
    }

    public final NHPCategoryAction getAction() {
        return this.action;
    }

    public final String getDescription() {
        return this.description;
    }

    public final ProductImage getImage() {
        return this.image;
    }

    public final void setAction(NHPCategoryAction action) {
        this.action = action;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setImage(ProductImage image) {
        this.image = image;
    }
}
