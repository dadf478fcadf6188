/*
 * Gson fills this data class from a car listing payload, reading each property from the key given
 * in JsonField, an alias for SerializedName.
 */
package id.alderia.gits.main.data.car.response

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every property is nullable, and the data and model lists may also hold null entries, while brand
 * entries are typed non-null.
 */
data class CarResponse(

    @JsonField("data")
    val carItems: List<CarItem?>?,

    @JsonField("total_data")
    val totalData: Int?,

    @JsonField("price_min")
    val priceMin: Int?,

    @JsonField("price_max")
    val priceMax: Int?,

    @JsonField("year_min")
    val yearMin: Int?,

    @JsonField("year_max")
    val yearMax: Int?,

    @JsonField("brand")
    val brand: List<CarBrandItem>?,

    @JsonField("model")
    val model: List<CarModelItem?>?

)
