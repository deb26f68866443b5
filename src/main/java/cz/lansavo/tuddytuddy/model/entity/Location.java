/*
 * Location with id and name that sorts by name.
 */
package cz.lansavo.tuddytuddy.model.entity;

import org.parceler.Parcel;

import lombok.Data;

@Parcel
@Data
public class Location implements Comparable<Location> {
  private long id;
  private String name;

  /**
   * Case-sensitive String comparison; the id is ignored, and a null name throws.
   */
  @Override public int compareTo(Location location) {
    return this.getName().compareTo(location.getName());
  }
}
