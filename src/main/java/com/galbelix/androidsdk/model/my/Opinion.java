/*
 * Models a user's opinion on a target: an enum value that encodes either a rating in half-point
 * steps from 0 to 5 or a non-rating state, an optional written review, and a review status. Two
 * static converters map between the enum and a numeric note. The instance setters send every value
 * change through setOpinionValue, so a non-rating value drops any review. Comments must be set
 * after the value, because setComments(String) switches on value and builds a review only for
 * rating values; setComments(double, String) does the two steps in that order.
 */
package com.galbelix.androidsdk.model.my;

import com.galbelix.androidsdk.utils.MetaModel;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class Opinion extends ITarget implements Serializable {
    /**
     * Captures Opinion as a reflective Type so that Gson calls taking a Type can build this class.
     */
    public static final Type typeToken = new TypeToken<Opinion>(){}.getType();

    public MyReview review;
    public OpinionValue value;
    public ReviewStatus reviewStatus;

    /**
     * Each Rating_X_Y constant stands for the note X.Y; getNoteForOpinion maps NoOpinion,
     * NotInterested and Fan to -1 and WantToSee to -2.
     */
    public enum OpinionValue{
        NoOpinion,
        WantToSee,
        NotInterested,
        Rating_0,
        Rating_0_5,
        Rating_1,
        Rating_1_5,
        Rating_2,
        Rating_2_5,
        Rating_3,
        Rating_3_5,
        Rating_4,
        Rating_4_5,
        Rating_5,
        Fan
    }
    public enum ReviewStatus{
        Published,
        Reported,
        Pending,
        Denied,
        Accepted,
        Blocked,
        MustBeChecked,
        BeingChecked
    }

    public Opinion(){
        super();
    }

    /**
     * The review reference is shared with the source, so changes made through that MyReview object
     * show in both opinions.
     */
    public Opinion(Opinion opinion){
        super(opinion);
        this.review = opinion.review;
        this.value = opinion.value;
        this.reviewStatus = opinion.reviewStatus;
    }

    /**
     * Transformer un note réçue dans l'API vers une note qui est affiché
     */
    public static double getNoteForOpinion(OpinionValue opinionValue) {
        // A null value yields 0, the same note as Rating_0.
        if (opinionValue == null)
            return 0;

        switch (opinionValue) {
            // WantToSee gets -2, which keeps it apart from the -1 given to the other non-rating
            // values.
            case WantToSee:
                return -2;
            case Rating_0_5:
                return 0.5;
            case Rating_0:
                return 0;
            case Rating_1:
                return 1;
            case Rating_1_5:
                return 1.5;
            case Rating_2:
                return 2;
            case Rating_2_5:
                return 2.5;
            case Rating_3:
                return 3;
            case Rating_3_5:
                return 3.5;
            case Rating_4:
                return 4;
            case Rating_4_5:
                return 4.5;
            case Rating_5:
                return 5;
        }
        // NoOpinion, NotInterested and Fan reach this line; any negative note makes isRated false.
        return -1.0;
    }

    /**
     * Transformer une note majoritaire vers une note réçue dans l'API
     */
    public static OpinionValue getOpinionForNote(double value) {
        // Each branch rounds up to the next half point: 3.7 fails > 4 but passes > 3.5 and gives
        // Rating_4, while exactly 3.5 gives Rating_3_5. Values above 5 still give Rating_5, and
        // any negative value gives NoOpinion.
        if (value > 4.5) {
            return OpinionValue.Rating_5;
        } else if (value > 4) {
            return OpinionValue.Rating_4_5;
        } else if (value > 3.5) {
            return OpinionValue.Rating_4;
        } else if (value > 3) {
            return OpinionValue.Rating_3_5;
        } else if (value > 2.5) {
            return OpinionValue.Rating_3;
        } else if (value > 2) {
            return OpinionValue.Rating_2_5;
        } else if (value > 1.5) {
            return OpinionValue.Rating_2;
        } else if (value > 1) {
            return OpinionValue.Rating_1_5;
        } else if (value > 0.5) {
            return OpinionValue.Rating_1;
        } else if (value >= 0) {
            return OpinionValue.Rating_0_5;
        } else {
            return OpinionValue.NoOpinion;
        }
    }

    /**
     * Reports the opinion model type; Relationship and UserTheater return their own constants in
     * the same way.
     */
    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.opinion;
    }

    public double getNote(){
        return getNoteForOpinion();
    }

    public MyReview getReview() {
        return review;
    }

    public ReviewStatus getReviewStatus() {
        return reviewStatus;
    }

    public OpinionValue getValue() {
        return value;
    }

    /**
     * True only for Rating_0_5 through Rating_5; Rating_0 gives 0 and every non-rating value gives
     * a negative note.
     */
    public boolean isRated(){
        return getNote() > 0;
    }

    /**
     * The note is set first so that value is filled in before setComments switches on it.
     */
    public void setComments(double note, String comments){
        setNote(note);
        setComments(comments);
    }

    /**
     * Going through setOpinionValue clears the review when the note is negative and maps to
     * NoOpinion.
     */
    public void setNote(double note){
        this.value = getOpinionForNote(note);
        setOpinionValue(value);
    }

    public void setOpinionValue(OpinionValue value) {
        this.value = value;
        // A null value throws NullPointerException here. Non-rating values and Rating_0 discard
        // the review; every other value keeps it.
        switch (value) {
            case NoOpinion:
            case WantToSee:
            case NotInterested:
            case Rating_0:
                this.review = null;
                break;
            default:
                break;
        }
    }


    public void setComments(String comments) {
        // value must be non-null or this throws NullPointerException. For non-rating values and
        // Rating_0 the comments are ignored and any existing review is left as it is; otherwise
        // the review is replaced by a fresh MyReview.
        switch (value) {
            case NoOpinion:
            case WantToSee:
            case NotInterested:
            case Rating_0:
                break;
            default:
                this.review = new MyReview();
                this.review.setValue(comments);
                break;
        }
    }

    public void setReview(MyReview review) {
        this.review = review;
    }

    /**
     * Uses the current value, so an opinion with no value yet yields 0.
     */
    public double getNoteForOpinion() {
        return getNoteForOpinion(this.value);
    }
}
