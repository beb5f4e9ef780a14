/*
 * Gson model of the filters applied to a listing, with one list of AppliedFilterData per filter
 * kind: gender, lvl_category, color, manufacturer, size, price, brand and category. Each field
 * maps to the JSON key in its @SerializedName, and the class is a plain holder with a getter and
 * setter per list. Nothing is copied or validated, so callers share the lists they pass in or read
 * out.
 */
package com.garnelia.levelshoes.data.models;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public final class AppliedFilters {
    public static final int $stable = 8;
    @Expose
    @SerializedName("gender")
    private ArrayList<AppliedFilterData> gender;
    /**
     * lvl_category and category are separate JSON keys and are stored as two independent lists.
     */
    @Expose
    @SerializedName("lvl_category")
    private ArrayList<AppliedFilterData> lvl_category;
    @Expose
    @SerializedName("color")
    private ArrayList<AppliedFilterData> color;
    @Expose
    @SerializedName("manufacturer")
    private ArrayList<AppliedFilterData> manufacturer;
    @Expose
    @SerializedName("size")
    private ArrayList<AppliedFilterData> size;
    @Expose
    @SerializedName("price")
    private ArrayList<AppliedFilterData> price;
    @Expose
    @SerializedName("brand")
    private ArrayList<AppliedFilterData> brand;
    @Expose
    @SerializedName("category")
    private ArrayList<AppliedFilterData> category;

    /**
     * The constructor stores each list reference as given, and any of them may be null, so readers
     * must handle a missing filter kind.
     */
    public AppliedFilters(ArrayList<AppliedFilterData> gender, ArrayList<AppliedFilterData> lvl_category, ArrayList<AppliedFilterData> color, ArrayList<AppliedFilterData> manufacturer, ArrayList<AppliedFilterData> size, ArrayList<AppliedFilterData> price, ArrayList<AppliedFilterData> brand, ArrayList<AppliedFilterData> category) {
        this.gender = gender;
        this.lvl_category = lvl_category;
        this.color = color;
        this.manufacturer = manufacturer;
        this.size = size;
        this.price = price;
        this.brand = brand;
        this.category = category;
    }

    /**
     * The getters return the stored list itself, so adding to or removing from it changes this
     * object too.
     */
    public final ArrayList<AppliedFilterData> getBrand() {
        return this.brand;
    }

    public final ArrayList<AppliedFilterData> getCategory() {
        return this.category;
    }

    public final ArrayList<AppliedFilterData> getColor() {
        return this.color;
    }

    public final ArrayList<AppliedFilterData> getGender() {
        return this.gender;
    }

    public final ArrayList<AppliedFilterData> getLvl_category() {
        return this.lvl_category;
    }

    public final ArrayList<AppliedFilterData> getManufacturer() {
        return this.manufacturer;
    }

    public final ArrayList<AppliedFilterData> getPrice() {
        return this.price;
    }

    public final ArrayList<AppliedFilterData> getSize() {
        return this.size;
    }

    /**
     * The setters replace the whole list reference rather than merging entries; passing null
     * clears that filter kind.
     */
    public final void setBrand(ArrayList<AppliedFilterData> brand) {
        this.brand = brand;
    }

    public final void setCategory(ArrayList<AppliedFilterData> category) {
        this.category = category;
    }

    public final void setColor(ArrayList<AppliedFilterData> color) {
        this.color = color;
    }

    public final void setGender(ArrayList<AppliedFilterData> gender) {
        this.gender = gender;
    }

    public final void setLvl_category(ArrayList<AppliedFilterData> lvl_category) {
        this.lvl_category = lvl_category;
    }

    public final void setManufacturer(ArrayList<AppliedFilterData> manufacturer) {
        this.manufacturer = manufacturer;
    }

    public final void setPrice(ArrayList<AppliedFilterData> price) {
        this.price = price;
    }

    public final void setSize(ArrayList<AppliedFilterData> size) {
        this.size = size;
    }
}
