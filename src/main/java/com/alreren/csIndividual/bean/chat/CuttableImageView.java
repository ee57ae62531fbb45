/*
 * Shows a bitmap behind a fixed crop rectangle, lets the user pan it with one finger and
 * pinch-zoom it with two, and maps the rectangle back to bitmap pixels. Touch events only update
 * shared state (movement deltas, totalRatio, pinch centre, currentStatus) and request a redraw.
 * onDraw then dispatches on currentStatus to initBitmap, move or zoom. Each of these rebuilds the
 * matrix from totalRatio and totalTranslateX/Y, clamps the offset so the bitmap covers the
 * rectangle where it can, and draws. setRect must be called before a non-null bitmap is drawn,
 * because initBitmap and move read rectF.
 */
package com.alreren.csIndividual.bean.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 图片截取控件
 * 截取rect内的图片区域
 */
public class CuttableImageView extends ImageView {


    /**
     * Crop rectangle in view coordinates, supplied by setRect.
     */
    RectF rectF;


    /**
     * Cleared by setImage and set by initBitmap once a bitmap has been drawn.
     */
    public boolean isInitialled = false;

    private Paint mPaint;
    final String tag = "CuttableImageView";
    Bitmap mBgBitmap = null;
    Context mContext;
    /**
     * A value of -1 in both means there is no previous touch point, so the next one-finger move
     * starts with a zero delta.
     */
    private float lastXMove = -1;
    private float lastYMove = -1;
    /**
     * Pixel delta between the last two one-finger move events, added to the offset by move.
     */
    private float movedDistanceX;
    private float movedDistanceY;
    /**
     * Factor of the most recent applied pinch step; zoom uses it to scale the offset around the
     * pinch centre.
     */
    private float scaledRatio;
    /**
     * Finger distance at the last applied pinch step, or at the second finger's down event.
     */
    private double lastFingerDis;
    /**
     * Displayed bitmap size in view pixels, set by initBitmap and zoom.
     */
    private float currentBitmapWidth;
    private float currentBitmapHeight;

    /**
     * Chosen by touch handling and read by onDraw; it stays STATUS_INIT until a touch sets
     * another, so a redraw before then runs initBitmap again.
     */
    private int currentStatus;
    private int width;
    public int height;

    /**
     * Current bitmap-to-view scale, kept between minRatio and maxRatio * minRatio.
     */
    private float totalRatio;

    /**
     * View position of the bitmap's top-left corner.
     */
    private float totalTranslateX;
    private float totalTranslateY;
    private float initRatio;
    /**
     * Multiplier of minRatio, not an absolute scale: with minRatio 0.75 the cap is 3.75.
     */
    private int maxRatio = 5;
    private float minRatio = 1f;
    /**
     * Midpoint of the two fingers, used as the zoom pivot.
     */
    private float centerPointX;
    private float centerPointY;
    /**
     * Reused and reset before each draw.
     */
    private Matrix matrix = new Matrix();

    private final int STATUS_INIT = 1;
    private final int STATUS_ZOOM_OUT = 2;
    private final int STATUS_ZOOM_IN = 3;
    private final int STATUS_MOVE = 4;

    public CuttableImageView(Context context) {
        super(context);
        mContext = context;
    }

    public CuttableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d(tag, "实例化");
        mContext = context;
        mPaint = new Paint();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            width = getWidth();
            height = getHeight();
            Log.d(tag, "This is a new size or position for this view_[width,height]=[" + width + "," + height + "]");
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No bitmap has been drawn yet, so touch state is ignored and init is forced.
        if (!isInitialled) {
            currentStatus = STATUS_INIT;
        }
        switch (currentStatus) {
            case STATUS_ZOOM_OUT:
            case STATUS_ZOOM_IN:
                Log.d(tag, "缩放");
                zoom(canvas);
                break;
            case STATUS_MOVE:
                Log.d(tag, "移动");
                move(canvas);
                break;
            case STATUS_INIT:
                Log.d(tag, "初始化");
                initBitmap(canvas);
                break;
            default:
                break;
        }
    }


    private void centerPointBetweenFingers(MotionEvent event) {
        float xPoint0 = event.getX(0);
        float yPoint0 = event.getY(0);
        float xPoint1 = event.getX(1);
        float yPoint1 = event.getY(1);
        centerPointX = (xPoint0 + xPoint1) / 2;
        centerPointY = (yPoint0 + yPoint1) / 2;
    }

    /**
     * Straight-line distance between pointers 0 and 1; callers only use it when two pointers are
     * down.
     */
    private double distanceBetweenFingers(MotionEvent event) {
        float disX = Math.abs(event.getX(0) - event.getX(1));
        float disY = Math.abs(event.getY(0) - event.getY(1));
        return Math.sqrt(disX * disX + disY * disY);
    }


    /**
     * Does nothing while no bitmap is set, so isInitialled stays false and every draw retries.
     */
    private void initBitmap(Canvas canvas) {

        if (mBgBitmap != null) {

            matrix.reset();
            int bitmapWidth = mBgBitmap.getWidth();
            int bitmapHeight = mBgBitmap.getHeight();
            // minRatio becomes the smallest scale at which the bitmap covers the rect. For
            // example, a 600x600 rect over a 1200x800 bitmap gives 0.5 and 0.75, so 0.75.
            float ratioW = (rectF.right - rectF.left) / (bitmapWidth * 1.0f);
            float ratioH = (rectF.bottom - rectF.top) / (bitmapHeight * 1.0f);
            float tempMin = 1f;
            if (ratioW > ratioH) {
                tempMin = ratioW;
            } else {
                tempMin = ratioH;
            }
            minRatio = tempMin;


            // The first scale fits the view height: a 1600 px high view and an 800 px bitmap give
            // 2.
            float ratio = height / (bitmapHeight * 1.0f);
            matrix.postScale(ratio, ratio);

            float translateX = 0;
            // Centres horizontally only when the scaled bitmap is narrower than the view.
            if (width > (bitmapWidth * ratio)) {
                translateX = (width - (bitmapWidth * ratio)) / 2f;
            }
            matrix.postTranslate(translateX, 0);

            totalTranslateX = translateX;
            totalRatio = initRatio = ratio;
            currentBitmapWidth = bitmapWidth * initRatio;
            currentBitmapHeight = bitmapHeight * initRatio;
            Log.d(tag, "initBitmap_[width,height]=[" + width + "," + height + "]");
            Log.d(tag, "initBitmap_[totalRatio,initRatio]=[" + totalRatio + "," + initRatio + "]");
            Log.d(tag, "initBitmap_[currentBitmapWidth,currentBitmapHeight]=[" + currentBitmapWidth + "," + currentBitmapHeight + "]");
            if (mBgBitmap != null && !mBgBitmap.isRecycled()) {
                canvas.drawBitmap(mBgBitmap, matrix, mPaint);
            }

            isInitialled = true;
        }
    }


    /**
     * Applies movedDistanceX/Y to the stored offset at the current totalRatio.
     */
    private void move(Canvas canvas) {
        matrix.reset();
        float translateX = totalTranslateX + movedDistanceX;
        float translateY = totalTranslateY + movedDistanceY;
        Log.d(tag, "translateX = " + translateX);
        // When the offset is positive, the left edge is held at or left of rect.left. The right
        // edge must still reach rect.right, and that second check wins when the bitmap is narrower
        // than the rect.
        if (translateX > 0) {
            if (translateX > rectF.left) {
                translateX = rectF.left;
            }
            //左,宽冲突
            if ((translateX + currentBitmapWidth) < rectF.right) {
                translateX = rectF.right - currentBitmapWidth;
            }
        } else {
            // With a negative offset, |translateX| + rect.right exceeding the width means the
            // right edge is inside the rect, so it is pinned to rect.right.
            if (currentBitmapWidth < Math.abs(translateX) + rectF.right) {
                translateX = rectF.right - currentBitmapWidth;
            }
        }

        if (translateY > 0) {
            if (translateY > rectF.top) {
                translateY = rectF.top;
            }

            if ((translateY + currentBitmapHeight) < rectF.bottom) {
                translateY = rectF.bottom - currentBitmapHeight;
            }
        } else {
            if (currentBitmapHeight < Math.abs(translateY) + rectF.bottom) {
                translateY = rectF.bottom - currentBitmapHeight;
            }
        }
        matrix.postScale(totalRatio, totalRatio);
        matrix.postTranslate(translateX, translateY);
        totalTranslateX = translateX;
        totalTranslateY = translateY;

        if (mBgBitmap != null &&
                !mBgBitmap.isRecycled()) {
            canvas.drawBitmap(mBgBitmap, matrix, mPaint);
        }
    }

    /**
     * Largest pointer count seen since the last ACTION_DOWN.
     */
    private int fingerCount = 0;

    private void onTouchEventView(MotionEvent event) {
        switch (event.getActionMasked()) {
            // One of two fingers is lifting, so the drag anchor is cleared to stop the remaining
            // finger from jumping from a stale point.
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() == 2) {
                    lastXMove = -1;
                    lastYMove = -1;
                }
                break;
            case MotionEvent.ACTION_UP:
                lastXMove = -1;
                lastYMove = -1;
                break;

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > fingerCount) {
                    fingerCount = event.getPointerCount();
                }
                if (event.getPointerCount() == 1) {

                    float xMove = event.getX();
                    float yMove = event.getY();
                    if (lastXMove == -1 && lastYMove == -1) {
                        lastXMove = xMove;
                        lastYMove = yMove;
                    }
                    currentStatus = STATUS_MOVE;
                    // postInvalidate schedules the draw, and the anchor is updated afterwards, so
                    // move sees only this step's delta.
                    movedDistanceX = xMove - lastXMove;
                    movedDistanceY = yMove - lastYMove;
                    postInvalidate();
                    lastXMove = xMove;
                    lastYMove = yMove;
                } else if (event.getPointerCount() == 2) {

                    centerPointBetweenFingers(event);
                    double fingerDis = distanceBetweenFingers(event);


                    // Spreading fingers selects STATUS_ZOOM_OUT, which enlarges the image;
                    // pinching selects STATUS_ZOOM_IN.
                    if (fingerDis > lastFingerDis) {
                        currentStatus = STATUS_ZOOM_OUT;
                    } else {
                        currentStatus = STATUS_ZOOM_IN;
                    }

                    // Steps are applied only while there is room toward the limit, and
                    // lastFingerDis moves only when a step is applied.
                    if ((currentStatus == STATUS_ZOOM_OUT && totalRatio < maxRatio * minRatio) ||
                            (currentStatus == STATUS_ZOOM_IN && totalRatio > minRatio)) {
                        // Distance 330 after 300 gives 1.1, so totalRatio 2 becomes 2.2 before
                        // clamping.
                        scaledRatio = (float) (fingerDis / lastFingerDis);
                        totalRatio = totalRatio * scaledRatio;
                        if (totalRatio > maxRatio * minRatio) {
                            totalRatio = maxRatio * minRatio;
                        } else if (totalRatio < minRatio) {
                            totalRatio = minRatio;
                        }
                        postInvalidate();
                        lastFingerDis = fingerDis;
                    }
                }
                break;
            // Records the starting distance so the first pinch step is relative to where the
            // second finger landed.
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    lastFingerDis = distanceBetweenFingers(event);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                fingerCount = 0;
                if (event.getPointerCount() > fingerCount) {
                    fingerCount = event.getPointerCount();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                lastXMove = -1;
                lastYMove = -1;
                break;
            default:
                break;
        }
    }

    /**
     * Scale comes from totalRatio, and the offset is chosen so the pinch centre stays over the
     * same bitmap point.
     */
    private void zoom(Canvas canvas) {
        matrix.reset();
        matrix.postScale(totalRatio, totalRatio);

        float scaledWidth = mBgBitmap.getWidth() * totalRatio;
        float scaledHeight = mBgBitmap.getHeight() * totalRatio;


        float translateX = 0f;
        //未放大
        if (currentBitmapWidth < rectF.right - rectF.left) {
            translateX = (width - scaledWidth) / 2f;
        } else {
            // Offset t' = t*s + c*(1-s). With t -100, s 1.1 and c 500 this gives -160, and the
            // bitmap point under the pivot stays at 600/totalRatio.
            translateX =
                    totalTranslateX * scaledRatio + centerPointX * (1 - scaledRatio);
        }

        if (translateX > 0) {
            if (translateX > rectF.left) {
                translateX = rectF.left;
            }
            //左,宽冲突
            if ((translateX + scaledWidth) < rectF.right) {
                translateX = rectF.right - scaledWidth;
            }
        } else {
            if (scaledWidth < Math.abs(translateX) + rectF.right) {
                translateX = rectF.right - scaledWidth;
            }
        }

        float translateY = 0f;
        if (currentBitmapHeight < rectF.bottom - rectF.top) {
            translateY = (height - scaledHeight) / 2f;
        } else {
            translateY =
                    totalTranslateY * scaledRatio + centerPointY * (1 - scaledRatio);
        }

        if (translateY > 0) {
            if (translateY > rectF.top) {
                translateY = rectF.top;
            }
            if ((translateY + scaledHeight) < rectF.bottom) {
                translateY = rectF.bottom - scaledHeight;
            }
        } else {
            if (scaledHeight < Math.abs(translateY) + rectF.bottom) {
                translateY = rectF.bottom - scaledHeight;
            }
        }
        Log.d(tag, "zoom_[translateX,translateY]=[" + translateX + "," + translateY + "]");
        matrix.postTranslate(translateX, translateY);

        // Stored so the next move or zoom starts from this clamped state.
        totalTranslateX = translateX;
        totalTranslateY = translateY;
        currentBitmapWidth = scaledWidth;
        currentBitmapHeight = scaledHeight;
        if (mBgBitmap != null
                && !mBgBitmap.isRecycled()) {
            canvas.drawBitmap(mBgBitmap, matrix, mPaint);
        }
    }

    /**
     * 获取图片区域
     */
    public RectF getFaceRectF() {
        RectF bitmapRect = new RectF();
        // Inverts the draw transform as bitmapX = (viewX - offset) / totalRatio. With rect.left
        // 240, offset -160 and ratio 2 this gives 200, and a 600 px wide rect spans 300 bitmap
        // pixels.
        bitmapRect.left = (rectF.left - totalTranslateX) / totalRatio;
        bitmapRect.top = ((rectF.top - totalTranslateY)) / totalRatio;
        bitmapRect.right = bitmapRect.left + (rectF.right - rectF.left) / totalRatio;
        // Shifts the region left, keeping its size, when it would pass the bitmap's right edge;
        // the bottom is handled the same way.
        if (bitmapRect.right > mBgBitmap.getWidth()) {
            bitmapRect.right = mBgBitmap.getWidth();
            bitmapRect.left = bitmapRect.right - (rectF.right - rectF.left) / totalRatio;
        }
        bitmapRect.bottom = bitmapRect.top + (rectF.bottom - rectF.top) / totalRatio;
        if (bitmapRect.bottom > mBgBitmap.getHeight()) {
            bitmapRect.bottom = mBgBitmap.getHeight();
            bitmapRect.top = bitmapRect.bottom - (rectF.bottom - rectF.top) / totalRatio;
        }
        Log.d(tag, "截取结果：固定方框[left,top,right,bottom]=[" + rectF.left + "," + rectF.top + "," + rectF.right + "," + rectF.bottom + "]" + "_totalRatio=" + totalRatio);
        Log.d(tag, "截取结果：[totalTranslateX,totalTranslateY,width,height]=[" + totalTranslateX + "," + totalTranslateY + "," + mBgBitmap.getWidth() + "," + mBgBitmap.getHeight() + "]");
        Log.d(tag, "截取结果：[left,top,right,bottom]=[" + bitmapRect.left + "," + bitmapRect.top + "," + bitmapRect.right + "," + bitmapRect.bottom + "]");
        return bitmapRect;
    }

    /**
     * Consumes every event so the rest of the gesture keeps arriving here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        onTouchEventView(event);
        return true;
    }

    public void setImage(Bitmap bitmap) {
        this.mBgBitmap = bitmap;
        // Forces initBitmap on the next draw, which recomputes minRatio and the starting scale for
        // the new bitmap.
        isInitialled = false;
        lastXMove = -1;
        lastYMove = -1;
        totalTranslateX = 0;
        totalTranslateY = 0;
        invalidate();
    }


    /**
     * Takes effect at the next draw; no redraw is requested here.
     */
    public void setRect(RectF rect) {
        this.rectF = rect;

        Log.d(tag, "[left,top,right,bottom]=[" + rectF.left + "," + rectF.top + "," + rectF.right + "," + rectF.bottom + "]");
    }
}
