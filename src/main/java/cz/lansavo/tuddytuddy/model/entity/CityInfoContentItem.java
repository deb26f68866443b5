/*
 * A Lombok data holder for one piece of city information content, with an int type beside many
 * text and list fields. No constructor sets these fields, so any of them may stay null.
 */
package cz.lansavo.tuddytuddy.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class CityInfoContentItem {
    private int type;
    private String headerText;
    private String extraInfo;
    private String phrase;
    private String pronounce;
    private String translation;
    private List<String> lines;
    private String number;
    private String text;
    private String realNumber;
    private String link;
    private List<String> addressLines;
    private String subjectName;
}
