/*
 * Wraps a single guide calendar as the body of a calendar request.
 */
package cz.lansavo.tuddytuddy.model.entity.dto;

import com.google.gson.annotations.SerializedName;

import cz.lansavo.tuddytuddy.model.entity.GuideCalendar;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class GuideCalendarRequest {

    /**
     * Gson maps the JSON key "week" onto this field, so the Java name does not appear in the
     * payload.
     */
    @SerializedName(value = "week")
    private GuideCalendar guideCalendar;
}
