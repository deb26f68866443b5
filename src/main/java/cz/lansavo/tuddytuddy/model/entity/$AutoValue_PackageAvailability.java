/*
 * Immutable value holding a date string and partOfDay, with value-based equals, hashCode and
 * toString; AutoValue_PackageAvailability builds on it with a Gson adapter.
 */
package cz.lansavo.tuddytuddy.model.entity;

abstract class $AutoValue_PackageAvailability extends PackageAvailability {

  private final String date;
  private final int partOfDay;

  $AutoValue_PackageAvailability(
      String date,
      int partOfDay) {
    // date is required and a null throws NullPointerException, while partOfDay takes any int.
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    this.partOfDay = partOfDay;
  }

  @Override
  public String date() {
    return date;
  }

  @Override
  public int partOfDay() {
    return partOfDay;
  }

  @Override
  public String toString() {
    return "PackageAvailability{"
         + "date=" + date + ", "
         + "partOfDay=" + partOfDay
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PackageAvailability) {
      PackageAvailability that = (PackageAvailability) o;
      return (this.date.equals(that.date()))
           && (this.partOfDay == that.partOfDay());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003 then XOR scheme as Booking, over date then partOfDay.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= date.hashCode();
    h$ *= 1000003;
    h$ ^= partOfDay;
    return h$;
  }

}
