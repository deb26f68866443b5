/*
 * Gson-mapped pairing of a guide with their trip list, read from the keys guide and trips.
 */
package cz.lansavo.tuddytuddy.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class PopularTrip {
    @SerializedName(value = "trips") private List<GuidePackage> guidePackageList;
    @SerializedName(value = "guide") private Guide guide;
}
