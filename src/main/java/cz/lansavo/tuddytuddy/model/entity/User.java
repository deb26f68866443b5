/*
 * Holds a user's profile and login data. Age is not stored: it is derived from birthDate and
 * written back to it through DateUtils. The full name is split into firstName and lastName and
 * rebuilt from them. Lombok generates the plain accessors, and the hand-written methods here add
 * these derived views.
 */
package cz.lansavo.tuddytuddy.model.entity;

import cz.lansavo.tuddytuddy.util.DateUtils;

import java.util.List;

import lombok.Data;

@Data
public class User {

    public static final int APPROVAL_GUIDE_APPROVED = 2;
    public static final int APPROVAL_GUIDE_PENDING = 1;
    public static final int APPROVAL_GUIDE_NONE = 0;

    private long id;
    private String firstName;
    private String lastName;
    private String email;
    private String password;

    private String birthDate;
    private String profilePhotoUrl;
    private float rating;
    private int ratingCount;
    private String ratingTitle;
    /**
     * The comments as the server sends them; nothing here reads their fields.
     */
    private List<Object> commentList;
    private int approval;
    private boolean specialOffers;

    public User() {
    }

    public User(String fullName, String email, String firstName, String password) {
        this.email = email;
        this.password = password;
    }

    public User(String fullName, String email, String firstName) {
        this.email = email;
    }

    /**
     * This is the only constructor that fills the name fields, which it does through setFullName,
     * and the boolean that call returns is dropped.
     */
    public User(String fullName, String email, String firstName, String password, String x) {
        this.email = email;
        this.password = password;
        setFullName(fullName);
    }

    public User(String fullName, int age, float rating, int ratingCount, String ratingTitle, String password) {
        this.rating = rating;
        this.ratingCount = ratingCount;
        this.ratingTitle = ratingTitle;
    }

    public int getAge() {
        return DateUtils.ageFromBirthDate(birthDate);
    }

    public void setAge(int age) {
        birthDate = DateUtils.birthDateFromAge(age);
    }

    /**
     * Returns false and leaves birthDate unchanged when ageString does not parse as an int, for
     * example "abc" or null.
     */
    public boolean setAge(String ageString) {
        try {
            setAge(Integer.parseInt(ageString));
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    public String getFullName() {
        return firstName + " " + lastName;
    }

    /**
     * Splits on single spaces, so "Jan Novak" gives Jan and Novak. A single word sets firstName,
     * keeps the old lastName and returns false. Any words after the second are dropped.
     */
    public boolean setFullName(String fullName) {
        try {
            String[] splitted = fullName.split(" ");
            firstName = splitted[0];
            lastName = splitted[1];
        } catch (Exception e) {

            return false;
        }

        return true;
    }


}
