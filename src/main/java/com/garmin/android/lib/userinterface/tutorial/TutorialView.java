package com.garmin.android.lib.userinterface.tutorial;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.Size;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.garmin.android.lib.userinterface.R;

/**
 * This view shows the steps of the tutorial one at a time, highlighting the area of each step.
 *
 */
public class TutorialView extends RelativeLayout {

    /**
     * The eraser and effect paints draw into an offscreen buffer that mBufferPaint then copies
     * over the view. Their blend modes act only on the buffer's pixels.
     */
    private final Paint         mEraserPaint;
    private final Paint         mEffectPaint;
    private final Paint         mBufferPaint;
    private TutorialStep        mActiveStep;
    private ViewGroup           mTextLayout;
    private int                 mHighlightSpacing;
    private int                 mBackgroundColour;
    private Bitmap              mBitmapBuffer;
    private Canvas              mBufferCanvas;

    public TutorialView(Context inContext) {
        super(inContext);

        Resources resources = inContext.getResources();
        mBackgroundColour = ResourcesCompat.getColor(resources, R.color.tutorial_background_color, inContext.getTheme());
        mHighlightSpacing = (int)resources.getDimension(R.dimen.tutorial_highlight_spacing);

        // Hole punch paint
        mEraserPaint = new Paint();
        // Colour 0 is transparent black. Under MULTIPLY it clears the buffer inside the shape, and
        // the blur mask gives the hole a soft edge.
        mEraserPaint.setColor(0);
        mEraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        mEraserPaint.setAntiAlias(true);
        mEraserPaint.setMaskFilter(new BlurMaskFilter(resources.getInteger(R.integer.erase_blur_radius), BlurMaskFilter.Blur.NORMAL));

        // Rope Lights
        mEffectPaint = new Paint();
        mEffectPaint.setColor(Color.WHITE);
        // SRC_ATOP paints only where the buffer still has alpha, so the white glow lands on the
        // dimmed background around the hole, not inside it.
        mEffectPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        mEffectPaint.setAntiAlias(true);
        mEffectPaint.setMaskFilter(new BlurMaskFilter(resources.getInteger(R.integer.effect_blur_radius), BlurMaskFilter.Blur.NORMAL));

        // Draw the buffer at full opacity
        mBufferPaint = new Paint();
        // A ViewGroup skips onDraw unless told otherwise, and the dimmed buffer is drawn there.
        setWillNotDraw(false);

        // Setup the timeline, use relative layout so we can position the text layout anywhere
        setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        // Create a stack for page labels and instructions
        LinearLayout textLayout = new LinearLayout(inContext);
        textLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textLayout.setOrientation(LinearLayout.VERTICAL);
        textLayout.setGravity(Gravity.FILL_HORIZONTAL | Gravity.CLIP_HORIZONTAL);
        textLayout.setBackground(resources.getDrawable(R.drawable.tutorial_window, inContext.getTheme()));
        mTextLayout = textLayout;
        addView(mTextLayout);

        // Page textViews
        TextView textView = new TextView(mTextLayout.getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.tutorial_title_text_size));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ResourcesCompat.getColor(resources, R.color.tutorial_title_text_color, inContext.getTheme()));
        // Children are added in the fixed order title, body, footer. nextStep finds them by index
        // 0, 1 and 2, so this order must not change.
        mTextLayout.addView(textView, mTextLayout.getChildCount());

        textView = new TextView(mTextLayout.getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.tutorial_body_text_size));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ResourcesCompat.getColor(resources, R.color.tutorial_body_text_color, inContext.getTheme()));
        textView.setTypeface(null, Typeface.BOLD);
        mTextLayout.addView(textView, mTextLayout.getChildCount());

        textView = new TextView(mTextLayout.getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.tutorial_footer_text_size));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ResourcesCompat.getColor(resources, R.color.tutorial_footer_text_color, inContext.getTheme()));
        mTextLayout.addView(textView, mTextLayout.getChildCount());
    }

    /**
     * Set the texts first, then wait for a layout pass so the text box has its new height before
     * prepareNextStep positions it.
     */
    public void nextStep(TutorialStep inStep) {
        mActiveStep = inStep;

        TextView label;
        label = (TextView)mTextLayout.getChildAt(0);
        setTextViewVisibility(label, mActiveStep.getTitle());
        label = (TextView)mTextLayout.getChildAt(1);
        setTextViewVisibility(label, mActiveStep.getBody());
        label = (TextView)mTextLayout.getChildAt(2);
        setTextViewVisibility(label, mActiveStep.getFooter());

        // Fart about with formatting to make sure gaps are evenly sized
        label = (TextView)mTextLayout.getChildAt(0);
        // The same TextViews are reused for every step, so earlier padding is cleared before the
        // spacing for this step's combination is applied.
        label.setPadding(0, 0, 0, 0);

        label = (TextView)mTextLayout.getChildAt(1);
        label.setPadding(0, 0, 0, 0);

        if (mActiveStep.hasTitle() && mActiveStep.hasBody() && mActiveStep.hasFooter())
        {
            // With title, body and footer all shown, the body is padded by its own text size on
            // both sides. Example: a 40 px body gives 40 px gaps.
            int pad = (int)label.getTextSize();
            label.setPadding(0, pad, 0, pad);
        }
        else if (!mActiveStep.hasTitle() && mActiveStep.hasBody() && mActiveStep.hasFooter())
        {
            label.setPadding(0, 0, 0, (int)label.getTextSize());
        }
        else if (mActiveStep.hasTitle() && mActiveStep.hasBody() && !mActiveStep.hasFooter())
        {
            label.setPadding(0, (int)label.getTextSize(), 0, 0);
        }
        else if (mActiveStep.hasTitle() && !mActiveStep.hasBody() && mActiveStep.hasFooter())
        {
            label = (TextView)mTextLayout.getChildAt(0);
            label.setPadding(0, 0, 0, (int)label.getTextSize());
        }

        // Layout will handle the offset
        mTextLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Run once per step. Left attached, every later layout pass would reposition the
                // text box again.
                mTextLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                prepareNextStep();
            }
        });
        mTextLayout.requestLayout();
    }

    private void setTextViewVisibility(TextView inTextView, String inStringValue) {
        if (inStringValue == null || inStringValue.isEmpty()) {
            inTextView.setVisibility(View.GONE);
        }
        else {
            inTextView.setText(inStringValue);
            inTextView.setVisibility(View.VISIBLE);
        }
    }

    private void prepareNextStep() {
        // Work in pixels, it's going to feel fiddly to compensate for screen densities
        Rect rect = new Rect(mActiveStep.getRect());

        // Place the Text layout according to the screen size, and the position of the
        // highlight rect
        int screenHeight = getMeasuredHeight();
        // Ten percent of the width on each side, also reused as the bottom margin. Example: 1080
        // px wide gives 108 px.
        int xOffset = (int)(getMeasuredWidth() * 0.10f);
        int topGap = rect.top;
        int bottomGap = screenHeight - rect.bottom;
        int textLayoutHeight = mTextLayout.getHeight();
        int highlightHeight = rect.height();

        // Place above or below the highlight, on whichever side has more space
        int yOffset = (topGap > bottomGap ?
            topGap - textLayoutHeight - mHighlightSpacing :
            topGap + highlightHeight + mHighlightSpacing);
        // Copying the current params keeps the WRAP_CONTENT size. Example for yOffset: height
        // 2000, rect 1200–1400, text 300, spacing 20. The top gap of 1200 beats 600, so yOffset is
        // 1200−300−20 = 880.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mTextLayout.getLayoutParams());
        params.setMargins(xOffset, yOffset, xOffset, xOffset);
        mTextLayout.setLayoutParams(params);

        makeDrawResources();
        invalidate();
    }

    private void makeDrawResources() {
        // The buffer is created once at the size measured for the first step, and later steps
        // reuse it.
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0 && mBitmapBuffer == null) {
            // Create a resources for us to work with
            mBitmapBuffer = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            mBufferCanvas = new Canvas(mBitmapBuffer);
        }
    }

    @Override
    protected void onDraw(Canvas inCanvas)
    {
        // Children are drawn after onDraw, so the text box appears on top of the buffer.
        super.onDraw(inCanvas);

        // Before the first step there is no highlight, so only the view's own content is drawn.
        if (mActiveStep == null) return;

        // The buffer may not exist yet if the view had no size when the step was prepared.
        makeDrawResources();
        if (mBitmapBuffer == null) return;

        // Clear the buffer
        mBitmapBuffer.eraseColor(mBackgroundColour);

        // Set the hole to erase, inflated by the step's inflate size
        RectF erasedDrawArea = new RectF(mActiveStep.getRect());
        Size inflateBy = mActiveStep.getInflateRect();
        // Negative insets grow the rect. Example: 100x50 inflated by (10,20) becomes 120x90 around
        // the same centre.
        erasedDrawArea.inset(-inflateBy.getWidth(), -inflateBy.getHeight());

        // Hole punch
        mBufferCanvas.drawOval(erasedDrawArea, mEraserPaint);

        // Rope Lights
        mBufferCanvas.drawOval(erasedDrawArea, mEffectPaint);

        // Render the buffer over the top
        inCanvas.drawBitmap(mBitmapBuffer, 0, 0, mBufferPaint);
    }

}
