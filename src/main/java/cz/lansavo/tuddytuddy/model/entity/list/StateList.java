/*
 * Gives an ArrayList of states its own non-generic class, with Lombok supplying toString.
 */
package cz.lansavo.tuddytuddy.model.entity.list;

import cz.lansavo.tuddytuddy.model.entity.State;

import java.util.ArrayList;

import lombok.ToString;

@ToString
public class StateList extends ArrayList<State> {
}
