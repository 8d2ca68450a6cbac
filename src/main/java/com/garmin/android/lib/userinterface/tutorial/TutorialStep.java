/*
 * Holds one tutorial page and carries it across a Parcel: the featured view ids, a highlight rect,
 * an inflate size, and the title, body and footer text. The Builder sets the ids, the text from
 * string resources and the inflate size. The rect is filled in afterwards by setRect or by
 * repeated unionRect calls that grow it to cover each featured view. writeToParcel and the Parcel
 * constructor must keep the same field order: ids, rect, inflate size, title, body, footer. The
 * getters return the live list and Rect, so changing them changes the step.
 */
package com.garmin.android.lib.userinterface.tutorial;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;

import java.util.ArrayList;

/**
 * A value object class which is used to define the location, size and text of a tutorial page used by TutorialActivity.
 *
 */
public class TutorialStep implements Parcelable {

    // Private member variables
    private Rect            mRect;
    /**
     * Starts as 0 by 0, so the negative inset in TutorialView.onDraw leaves the rect unchanged for
     * steps that never call setInflateBy.
     */
    private Size            mInflateRect;
    private String          mTitle;
    private String          mBody;
    private String          mFooter;
    /**
     * Created empty so that addViewId works on a new step; the Parcel constructor replaces it with
     * the deserialized list.
     */
    private ArrayList<Integer>  mFeaturedViewIds = new ArrayList<>();

    public static final Creator<TutorialStep> CREATOR = new Creator<TutorialStep>() {
        @Override
        public TutorialStep createFromParcel(Parcel in) {
            return new TutorialStep(in);
        }

        @Override
        public TutorialStep[] newArray(int size) {
            return new TutorialStep[size];
        }
    };

    public TutorialStep() {
        mInflateRect = new Size(0, 0);
    }

    public void addViewId(int inViewId) { mFeaturedViewIds.add(inViewId); }
    public void setTitle(String inTitle) { mTitle = inTitle; }
    public void setBody(String inBody) { mBody = inBody; }
    public void setFooter(String inFooter) { mFooter = inFooter; }
    public void setRect(Rect inRect) { mRect = inRect; }
    public void setInflateSize(Size inInflateRect) { mInflateRect = inInflateRect; }
    /**
     * The first call stores the caller's Rect itself rather than a copy, and later calls widen it
     * to the bounding box. For example, (0,0,10,10) followed by (20,5,30,15) gives (0,0,30,15).
     */
    public void unionRect(Rect inRect) {
        if (mRect == null) {
            mRect = inRect;
        }
        else {
            mRect.union(inRect);
        }
    }
    public String getTitle() { return mTitle; }
    /**
     * The has methods treat null and empty text the same, and TutorialView uses them to choose its
     * padding.
     */
    public boolean hasTitle() { return mTitle != null && !mTitle.isEmpty(); }
    public String getBody() { return mBody; }
    public boolean hasBody() { return mBody != null && !mBody.isEmpty(); }
    public String getFooter() { return mFooter; }
    public boolean hasFooter() { return mFooter != null && !mFooter.isEmpty(); }
    public ArrayList<Integer> getViewIds() { return mFeaturedViewIds; }
    public Rect getRect() { return mRect; }
    public Size getInflateRect() { return mInflateRect; }

    private TutorialStep(Parcel in) {
        // The unchecked cast relies on writeToParcel having written this list with
        // writeSerializable first.
        mFeaturedViewIds = (ArrayList<Integer>)in.readSerializable();
        // After unparcelling the rect is never null, but it is empty when the sender never set
        // one.
        mRect = new Rect();
        mRect.readFromParcel(in);
        mInflateRect = in.readSize();
        mTitle = in.readString();
        mBody = in.readString();
        mFooter = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel in, int inFlags) {
        in.writeSerializable(mFeaturedViewIds);
        // A step whose rect was never set through setRect or unionRect is parcelled with an empty rect.
        (mRect != null ? mRect : new Rect()).writeToParcel(in, inFlags);
        in.writeSize(mInflateRect);
        in.writeString(mTitle);
        in.writeString(mBody);
        in.writeString(mFooter);
    }

    /**
     * Fills in a single step instance, and build returns that same instance, so Builder calls made
     * after build still change it.
     */
    public static class Builder {

        private final TutorialStep mTutorialStep;
        private final Context mContext;

        public Builder(Context inContext) {
            mContext = inContext;
            mTutorialStep = new TutorialStep();
        }

        public Builder addViewId(int inViewId) {
            mTutorialStep.addViewId(inViewId);
            return this;
        }

        public Builder setTitleResource(int inResourceId) {
            // The string is resolved right away, using the Context's resources at that moment.
            mTutorialStep.setTitle(mContext.getString(inResourceId));
            return this;
        }

        public Builder setBodyResource(int inResourceId) {
            mTutorialStep.setBody(mContext.getString(inResourceId));
            return this;
        }

        public Builder setFooterResource(int inResourceId) {
            mTutorialStep.setFooter(mContext.getString(inResourceId));
            return this;
        }

        /**
         * The values are pixels added on each side of the highlight, because onDraw insets the
         * oval by their negatives.
         */
        public Builder setInflateBy(int inWidthInPixels, int inHeightInPixels) {
            mTutorialStep.setInflateSize(new Size(inWidthInPixels, inHeightInPixels));
            return this;
        }

        public TutorialStep build() {
            return mTutorialStep;
        }
    }
}
