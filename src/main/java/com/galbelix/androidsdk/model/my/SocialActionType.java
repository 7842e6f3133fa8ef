/*
 * Lists the kinds of social action, from Fan and SeenIt to network likes and helpful or unhelpful
 * marks.
 */
package com.galbelix.androidsdk.model.my;

public enum SocialActionType {
    Fan,
    SeenIt,
    FacebookLike,
    GoogleLike,
    Tweeter,
    Helpful,
    Unhelpful
}
