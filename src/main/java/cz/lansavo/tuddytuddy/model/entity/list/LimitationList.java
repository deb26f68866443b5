/*
 * Gives an ArrayList of limitations its own class, adding a way to pull every limitation's name
 * into a plain string array.
 */
package cz.lansavo.tuddytuddy.model.entity.list;

import cz.lansavo.tuddytuddy.model.entity.Limitation;

import java.util.ArrayList;

import lombok.ToString;

@ToString
public class LimitationList extends ArrayList<Limitation> {

    /**
     * The array is sized from size() and filled in iteration order, so three limitations yield a
     * three-slot array in list order.
     */
    public String[] getNameAsArray() {
        String[] names = new String[size()];
        int index = 0;
        for (Limitation limitation : this) {
            names[index] = limitation.getName();
            index++;
        }
        return names;
    }
}
