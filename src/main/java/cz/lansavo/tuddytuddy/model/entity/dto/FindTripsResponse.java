/*
 * Holds the result of a trip search: a count and a list of guide packages that Gson reads from and
 * writes to the JSON keys "count" and "trips".
 */
package cz.lansavo.tuddytuddy.model.entity.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import cz.lansavo.tuddytuddy.model.entity.GuidePackage;

import java.util.List;

import lombok.Data;

@Data
public class FindTripsResponse {

    @Expose
    @SerializedName(value = "count")
    private Integer count;
    @Expose
    @SerializedName(value = "trips")
    private List<GuidePackage> guidePackages = null;

}
