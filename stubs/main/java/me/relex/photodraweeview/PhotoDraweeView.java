// Stand-in for the PhotoDraweeView library (me.relex:photodraweeview), which no registry serves:
// an ImageView that shows the photo a file Uri names and reports single taps.
package me.relex.photodraweeview;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a decoded image file scaled to fit, and reports confirmed single taps to the two
 * listeners.
 */
public class PhotoDraweeView extends ImageView {

    private OnViewTapListener mViewTapListener;
    private OnPhotoTapListener mPhotoTapListener;
    private final GestureDetector mGestureDetector;

    public PhotoDraweeView(Context context) {
        this(context, null);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mViewTapListener != null) {
                    mViewTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                }
                if (mPhotoTapListener != null && getDrawable() != null && getWidth() > 0 && getHeight() > 0) {
                    // Fractions are of the view, not of the drawn photo as in the library.
                    mPhotoTapListener.onPhotoTap(PhotoDraweeView.this, e.getX() / getWidth(), e.getY() / getHeight());
                }
                return true;
            }
        });
    }

    /** Shows the photo at the file Uri; null clears the view. */
    public void setPhotoUri(Uri uri) {
        if (uri == null || uri.getPath() == null) {
            setImageDrawable(null);
            return;
        }
        setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mViewTapListener = listener;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
