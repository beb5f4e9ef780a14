/*
 * Maps a paged search response onto Gson-annotated holders. `hits` carries a total and a list of
 * `Hit` entries whose `source` is the caller's item type `T`. `aggregations` holds optional filter
 * bucket lists and min/max price values. No class here holds logic; all are filled by reflection.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BaseModel<T> {
    /**
     * This field is `lateinit`, so reading it when the response has no `hits` object throws
     * instead of giving null.
     */
    @SerializedName("hits")
    @Expose
    lateinit var hits: Hits<T>

    @SerializedName("aggregations")
    @Expose
    var aggregations: Aggregation? = null

    class Hits<T> {
        @SerializedName("total")
        @Expose
        var total: Int = 0

        @SerializedName("hits")
        @Expose
        lateinit var hits: ArrayList<Hit<T>>
    }

    /**
     * Gson can fill `source` as `T` only when the full parameterized type is supplied at parse
     * time.
     */
    class Hit<T> {
        @SerializedName("_index")
        @Expose
        lateinit var index: String

        @SerializedName("type")
        @Expose
        lateinit var type: String

        @SerializedName("_id")
        @Expose
        lateinit var id: String


        @SerializedName("_score")
        @Expose
        var score: Double? = null

        @SerializedName("_source")
        @Expose
        var source: T? = null
    }

    /**
     * Each filter stays null when its key is absent. The price bounds arrive wrapped in an object
     * holding a single `value`.
     */
    class Aggregation {
        @SerializedName("colorFilter")
        @Expose
        var colorFilter: ProductFilter? = null

        @SerializedName("sizeFilter")
        @Expose
        var sizeFilter: ProductFilter? = null

        @SerializedName("manufacturerFilter")
        @Expose
        var manufacturerFilter: ProductFilter? = null


        @SerializedName("genderFilter")
        @Expose
        var genderFilter: ProductFilter? = null

        @SerializedName("lvl_categoryFilter")
        @Expose
        var lvlCategoryFilter: ProductFilter? = null

        @SerializedName("max_price")
        @Expose
        var maxPrice: Value? = null

        @SerializedName("min_price")
        @Expose
        var minPrice: Value? = null
    }


    class ProductFilter {
        @SerializedName("buckets")
        @Expose
        var buckets: ArrayList<Bucket>? = null
    }

    /**
     * `key` is declared non-null, while `docCount` (from `doc_count`) and `label` may be missing.
     */
    data class Bucket(
        @SerializedName("key")
        @Expose
        var key: String,

        @SerializedName("doc_count")
        @Expose
        var docCount: Long?,

        @SerializedName("label")
        @Expose
        var label: String?
    )

    class Value {
        @SerializedName("value")
        @Expose
        var value: Double? = null
    }
}
