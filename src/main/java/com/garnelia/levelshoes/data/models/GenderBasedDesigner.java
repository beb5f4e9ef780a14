/*
 * Gson model of a designer entry grouped by gender. It holds a display name, a navigation action,
 * a numeric id and a highlight flag. The fields are nullable boxed types filled from the JSON keys
 * in @SerializedName, with plain getters and setters.
 */
package com.garnelia.levelshoes.data.models;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class GenderBasedDesigner {
    public static final int $stable = 8;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("action")
    private NHPCategoryAction action;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("isHighlighted")
    private Boolean isHighlighted;

    /**
     * Every argument may be null, because Gson leaves absent keys as null.
     */
    public GenderBasedDesigner(String name, NHPCategoryAction action, Integer id, Boolean isHighlighted) {
        this.name = name;
        this.action = action;
        this.id = id;
        this.isHighlighted = isHighlighted;
    }

    public final NHPCategoryAction getAction() {
        return this.action;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * This returns a Boolean that can be null; unboxing it straight into a boolean throws
     * NullPointerException when the key was absent.
     */
    public final Boolean isHighlighted() {
        return this.isHighlighted;
    }

    public final void setAction(NHPCategoryAction action) {
        this.action = action;
    }

    public final void setHighlighted(Boolean isHighlighted) {
        this.isHighlighted = isHighlighted;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
