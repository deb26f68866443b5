/*
 * Names a part of the day with a bit mask. The masks are distinct powers of two, so parts combine
 * with OR, for example MORNING | EVENING = 10.
 */
package cz.lansavo.tuddytuddy.model.entity;

import lombok.Data;

@Data
public class DayPart {

    public static final int MORNING = 2;
    public static final int AFTERNOON = 4;
    public static final int EVENING = 8;
    public static final int NIGHT = 1;

    private int mask;
    private String name;
    /**
     * Because the field is transient, Java serialization and Gson skip it.
     */
    private transient boolean checked;

    public DayPart(int mask, String name) {
        this.mask = mask;
        this.name = name;
    }
}
