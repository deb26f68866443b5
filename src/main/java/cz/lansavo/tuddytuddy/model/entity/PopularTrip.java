package cz.lansavo.tuddytuddy.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class PopularTrip {
    /**
     * JSON keys "trips" and "guide" map to these fields; Lombok generates accessors.
     */
    @SerializedName(a = "trips") private List<GuidePackage> guidePackageList;
    @SerializedName(a = "guide") private Guide guide;
}
