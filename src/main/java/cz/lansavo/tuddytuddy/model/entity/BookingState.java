/*
 * Maps each numeric booking state to an optional dialog text resource, a list category for the
 * tourist and for the guide, and an information text resource for each of them. Each constant
 * passes six values to the constructor, and the getters return them unchanged. A null value means
 * that the state has no entry for that role or text.
 */
package cz.lansavo.tuddytuddy.model.entity;

import cz.lansavo.tuddytuddy.R;

public enum BookingState {

    /**
     * The first argument is the state code, and each code here equals the constant's position,
     * from 0 to 8.
     */
    CREATED(0, null, BookingType.UPCOMING, null, R.string.T0, null),
    PENDING(1, null, BookingType.UPCOMING, BookingType.WAITING, R.string.T1, R.string.G1),
    DECLINED(2, R.string.dialog_text_decline, BookingType.COMPLETED, BookingType.OTHER, R.string.T2, R.string.G2),
    ACCEPTED(3, R.string.dialog_text_accept, BookingType.UPCOMING, BookingType.ACCEPTED, R.string.T3, R.string.G3),
    /**
     * PAYED sets only its code and guide category, so its other getters return null.
     */
    PAYED(4, null, null, BookingType.WAITING, null, null),
    CANCELED(5, R.string.dialog_text_cancle, BookingType.COMPLETED, BookingType.OTHER, R.string.T5, R.string.G5),
    FINISH_USER(6, null, BookingType.COMPLETED, BookingType.ACCEPTED, R.string.T8, R.string.G6_G7),
    FINISH_GUIDE(7, null, BookingType.UPCOMING, BookingType.OTHER, R.string.T6_T7, R.string.G8),
    FINISH(8, null, BookingType.COMPLETED, BookingType.OTHER, R.string.T8, R.string.G8),
    ;

    private final int state;
    /**
     * These are Android string resource ids, boxed so that null can mark a missing text; unboxing
     * a null into an int throws NullPointerException.
     */
    private final Integer dialogText;
    private final BookingType turistType;
    private final BookingType guideType;
    private final Integer turistInformationText;
    private final Integer guideInformationText;

    BookingState(int state, Integer dialogText, BookingType turistType, BookingType guideType, Integer turistInformationText, Integer guideInformationText) {
        this.state = state;
        this.dialogText = dialogText;
        this.turistType = turistType;
        this.guideType = guideType;
        this.turistInformationText = turistInformationText;
        this.guideInformationText = guideInformationText;
    }

    public int getState() {
        return state;
    }

    public Integer getDialogText() {
        return dialogText;
    }

    public BookingType getTuristType() {
        return turistType;
    }

    public BookingType getGuideType() {
        return guideType;
    }

    public Integer getTuristInformationText() {
        return turistInformationText;
    }

    public Integer getGuideInformationText() {
        return guideInformationText;
    }
}
