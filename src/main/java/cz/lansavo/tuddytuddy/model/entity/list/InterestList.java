/*
 * Gives an ArrayList of interests its own class, adding a way to pull every interest's name into a
 * plain string array.
 */
package cz.lansavo.tuddytuddy.model.entity.list;

import cz.lansavo.tuddytuddy.model.entity.Interest;

import java.util.ArrayList;

import lombok.ToString;

@ToString
public class InterestList extends ArrayList<Interest> {

    /**
     * The array is sized from size() and filled in iteration order, so names[i] is element i's
     * name; an empty list gives a zero-length array.
     */
    public String[] getNameAsArray() {
        String[] names = new String[size()];
        int index = 0;
        for (Interest interest : this) {
            names[index] = interest.getName();
            index++;
        }
        return names;
    }
}
