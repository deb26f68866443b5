/*
 * Immutable value class holding the ten Booking fields, with null checks on construction and
 * value-based equals, hashCode and toString. AutoValue_Booking extends it to add the Gson adapter,
 * and Booking.create is the entry point. The fields are private and final, so they are set only
 * through the constructor.
 */
package cz.lansavo.tuddytuddy.model.entity;

import java.util.Date;

abstract class $AutoValue_Booking extends Booking {

  private final long id;
  private final User user;
  private final GuidePackage trip;
  private final int partOfDay;
  private final String date;
  private final Date cancelTime;
  private final int groupSize;
  private final int priceTotal;
  private final double fee;
  private final int state;

  /**
   * The four reference fields must be non-null and throw NullPointerException naming the field.
   * Primitives are stored as given with no range checks, so a negative groupSize or priceTotal is
   * accepted.
   */
  $AutoValue_Booking(
      long id,
      User user,
      GuidePackage trip,
      int partOfDay,
      String date,
      Date cancelTime,
      int groupSize,
      int priceTotal,
      double fee,
      int state) {
    this.id = id;
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    if (trip == null) {
      throw new NullPointerException("Null trip");
    }
    this.trip = trip;
    this.partOfDay = partOfDay;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    if (cancelTime == null) {
      throw new NullPointerException("Null cancelTime");
    }
    this.cancelTime = cancelTime;
    this.groupSize = groupSize;
    this.priceTotal = priceTotal;
    this.fee = fee;
    this.state = state;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public User user() {
    return user;
  }

  @Override
  public GuidePackage trip() {
    return trip;
  }

  @Override
  public int partOfDay() {
    return partOfDay;
  }

  @Override
  public String date() {
    return date;
  }

  @Override
  public Date cancelTime() {
    return cancelTime;
  }

  @Override
  public int groupSize() {
    return groupSize;
  }

  @Override
  public int priceTotal() {
    return priceTotal;
  }

  @Override
  public double fee() {
    return fee;
  }

  @Override
  public int state() {
    return state;
  }

  @Override
  public String toString() {
    return "Booking{"
         + "id=" + id + ", "
         + "user=" + user + ", "
         + "trip=" + trip + ", "
         + "partOfDay=" + partOfDay + ", "
         + "date=" + date + ", "
         + "cancelTime=" + cancelTime + ", "
         + "groupSize=" + groupSize + ", "
         + "priceTotal=" + priceTotal + ", "
         + "fee=" + fee + ", "
         + "state=" + state
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Booking implementation can compare equal, since the other side is read through its
    // accessors. fee is compared by its bit pattern, so two NaN fees are equal while 0.0 and -0.0
    // differ.
    if (o instanceof Booking) {
      Booking that = (Booking) o;
      return (this.id == that.id())
           && (this.user.equals(that.user()))
           && (this.trip.equals(that.trip()))
           && (this.partOfDay == that.partOfDay())
           && (this.date.equals(that.date()))
           && (this.cancelTime.equals(that.cancelTime()))
           && (this.groupSize == that.groupSize())
           && (this.priceTotal == that.priceTotal())
           && (Double.doubleToLongBits(this.fee) == Double.doubleToLongBits(that.fee()))
           && (this.state == that.state());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field in declaration order, covering the same fields
    // equals compares. Longs and doubles are folded by XORing their high and low 32 bits; for id 5
    // the first step gives 1 * 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= user.hashCode();
    h$ *= 1000003;
    h$ ^= trip.hashCode();
    h$ *= 1000003;
    h$ ^= partOfDay;
    h$ *= 1000003;
    h$ ^= date.hashCode();
    h$ *= 1000003;
    h$ ^= cancelTime.hashCode();
    h$ *= 1000003;
    h$ ^= groupSize;
    h$ *= 1000003;
    h$ ^= priceTotal;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(fee) >>> 32) ^ Double.doubleToLongBits(fee));
    h$ *= 1000003;
    h$ ^= state;
    return h$;
  }

}
