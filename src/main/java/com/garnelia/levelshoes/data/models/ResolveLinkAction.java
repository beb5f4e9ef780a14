/*
 * Gson model of a resolved link's target. It carries the routing data needed to open a
 * destination: type, url, slug, identifier, vpn, category id, gender, sort order and filters, plus
 * a title. Every field except index has a getter and setter and maps to the JSON key in its
 * @SerializedName. index is read-only after construction.
 */
package com.garnelia.levelshoes.data.models;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class ResolveLinkAction {
    public static final int $stable = 8;
    @Expose
    @SerializedName("sortType")
    private String sortType;
    @SerializedName("index")
    private final Integer index;
    /**
     * filters is nested structured data, while every other routing value is a flat string or
     * Integer.
     */
    @Expose
    @SerializedName("filters")
    private NHPCategoryFilters filters;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("categoryID")
    private Integer categoryID;
    /**
     * genderType and gender are separate JSON keys held independently; setting one never changes
     * the other.
     */
    @Expose
    @SerializedName("genderType")
    private String genderType;
    @Expose
    @SerializedName("vpn")
    private String vpn;
    @Expose
    @SerializedName("identifier")
    private String identifier;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("url")
    private String url;

    /**
     * This stores all twelve values as given, and any of them may be null.
     */
    public ResolveLinkAction(String sortType, Integer index, NHPCategoryFilters filters, String title, String type, Integer categoryID, String genderType, String vpn, String identifier, String gender, String slug, String url) {
        this.sortType = sortType;
        this.index = index;
        this.filters = filters;
        this.title = title;
        this.type = type;
        this.categoryID = categoryID;
        this.genderType = genderType;
        this.vpn = vpn;
        this.identifier = identifier;
        this.gender = gender;
        this.slug = slug;
        this.url = url;
    }

    /**
     * categoryID is a boxed Integer, so it is null when the key is missing, and unboxing it then
     * throws.
     */
    public final Integer getCategoryID() {
        return this.categoryID;
    }

    public final NHPCategoryFilters getFilters() {
        return this.filters;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getGenderType() {
        return this.genderType;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final Integer getIndex() {
        return this.index;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getSortType() {
        return this.sortType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getVpn() {
        return this.vpn;
    }

    public final void setCategoryID(Integer categoryID) {
        this.categoryID = categoryID;
    }

    public final void setFilters(NHPCategoryFilters filters) {
        this.filters = filters;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setGenderType(String genderType) {
        this.genderType = genderType;
    }

    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setVpn(String vpn) {
        this.vpn = vpn;
    }
}
