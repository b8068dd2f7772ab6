/*
 * Draws a fixed 650-pixel square color wheel: eight colored 42-degree ring segments, split by
 * 3-degree gaps and running clockwise from twelve o'clock, around a filled center disc that shows
 * the chosen color. A press outside the disc maps its angle to one of eight 45-degree sectors,
 * recolors the disc and reports the color to the registered listener as six hex digits.
 * setColorByhtmlRGB sets the disc from a parsed color string and reports it the same way. init
 * builds the paints and arc bounds, while onMeasure supplies the radii used by the disc and the
 * touch test. setValue animates a counter and an angle through ValueAnimator callbacks that
 * request redraws.
 */
package com.lordetor.rmcontrol.view;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drawing state lives in instance fields read by onDraw; touch handling and the setters change
 * mInnerPaint and then invalidate, so a new color appears only on the next draw.
 */
public class SweepView extends View{
	
	
	/**
	 * Passed to setMeasuredDimension whatever the parent's measure specs are; init derives the
	 * center (325, 325) and the arc bounds from these values.
	 */
	private int    mWidth      = 650;
	private int 	mHeight      = 650;
	private int width;
	private int height;
	
	private float outerRadius;
	private float innerRadius;
	private float gapWidth;
    private Paint mPaint;
    private float circleX = 0;
    private float circleY = 0;
    /**
     * init reads this once for the ring's stroke width and arc inset, so later changes neither
     * restroke mPaint nor move mRcf.
     */
    private float barWidth = 200.0f;
    private RectF mRcf;
    /**
     * Static, so this animated angle is shared by every SweepView instance.
     */
    private static float mCurDegree;
	private int mCurrentNum = 0;
	/**
	 * Multiplies the sector angles in drawArcs; at 1 each sector is 45 degrees with a 42-degree
	 * arc, while moved() uses fixed 45-degree bounds whatever this value is.
	 */
	float scale = 1f;
	private float mSetDegree = 0;
	private Paint mInnerPaint;
	private Paint paintCircleRing;
    public SweepView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	public SweepView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public SweepView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(mWidth, mHeight);
		// The radii are set here, not in init, so innerRadius is 0 until the first measure pass;
		// both the inner disc and the touch test in onTouchEvent depend on it.
		outerRadius = 280;
		barWidth = 200;
		innerRadius= 100;
		gapWidth = outerRadius - barWidth;
	}
	
	private void init() {
		
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Style.STROKE);
		mPaint.setStrokeWidth(barWidth);
		
		

		mInnerPaint = new Paint();
		mInnerPaint.setAntiAlias(true);
		mInnerPaint.setStrokeWidth(barWidth);
		mInnerPaint.setColor(Color.RED);
		
		// Insetting by half the 200-px stroke keeps it inside the view: the rect is
		// (100,100)-(550,550), the arc center line has radius 225, and the ring covers 125 to 325
		// px from the center.
		mRcf = new RectF(0+barWidth/2, 0+barWidth/2, mWidth-barWidth/2, mHeight-barWidth/2);
		
		
		circleX = mWidth/2;
		circleY = mHeight/2;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		drawArcs(canvas);
		
		// mInnerPaint keeps Paint's default fill style, so this draws a solid disc in the current
		// selection color.
		canvas.drawCircle(circleX, circleY, innerRadius, mInnerPaint);
		super.onDraw(canvas);
	}
	
	
	private void drawArcs(Canvas canvas) {
		
		mPaint.setColor(Color.RED);
		// Canvas angles run clockwise from 3 o'clock, so -90 is twelve o'clock; each start is the
		// sector index times 45*scale, and each sweep drops 3 degrees to leave a gap, so yellow
		// spans canvas 0 to 42, i.e. 90 to 132 degrees from twelve o'clock.
		canvas.drawArc(mRcf, -90 , 45*scale-3, false, mPaint);  
		mPaint.setColor(COLOR_ORANGE); 
		canvas.drawArc(mRcf, 45*scale-90, 45*scale-3, false, mPaint);  
		mPaint.setColor(Color.YELLOW); 
		canvas.drawArc(mRcf, 90*scale-90, 45*scale-3, false, mPaint);  
		mPaint.setColor(Color.GREEN); 
		canvas.drawArc(mRcf, 135*scale-90, 45*scale-3, false, mPaint);  
		mPaint.setColor(COLOR_LIGHT_BLUE); 
		canvas.drawArc(mRcf, 180*scale-90, 45*scale-3, false, mPaint);
		mPaint.setColor(COLOR_DARK_BLUE); 
		canvas.drawArc(mRcf, 225*scale-90, 45*scale-3, false, mPaint);
		mPaint.setColor(COLOR_PURPLE); 
		canvas.drawArc(mRcf, 270*scale-90, 45*scale-3, false, mPaint);
		mPaint.setColor(Color.WHITE); 
		canvas.drawArc(mRcf, 315*scale-90, 45*scale-3, false, mPaint);
	}

	private void drawTexts(Canvas canvas) {
		canvas.save();
		Paint mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Style.STROKE);
		mPaint.setStrokeWidth(dp2px(1));

		mPaint.setColor(COLOR_LIGHT_WHITE);
		// Sixty 6-degree rotations turn the canvas a full 360 degrees about the center; a tick is
		// drawn on steps 0 to 45, each from y=barWidth to y=barWidth/2 above the center before
		// rotation.
		for (int i = 0; i < 60; i++) {
			if(i>=0 && i<=45){
				canvas.drawLine(circleX, barWidth, circleX, barWidth/2, mPaint);  
			}
			canvas.rotate(6, circleX, circleY);
		}
		canvas.drawArc(mRcf, -90, 360, false, mPaint);
	}
	
	private void drawRoll(Canvas canvas, float currentDegree) {
	}

	private void drawCenterText(Canvas canvas) {
		Paint mPaint = new Paint();
		
		mPaint.setColor(COLOR_DEEP_PURPLE);

		mPaint.setAntiAlias(true);
		mPaint.setTextSize(dp2px(30));
		mPaint.setStyle(Style.FILL);
		// Subtracting half the measured width centers the digits, and the baseline sits half the
		// text size below the center.
		int maxNumWidth = (int) mPaint.measureText(mCurrentNum+"");
		canvas.drawText(mCurrentNum+"", circleX-(maxNumWidth/2), circleY+dp2px(30)/2, mPaint);
	}
	

	/**
	 * Negative input becomes 0; above 500 the angle target is capped at 270 while the counter
	 * still runs to the given number, so 700 counts to 700 as the angle goes to 270. Both
	 * animators run 1000 ms in parallel, and each update posts a redraw.
	 */
	public void setValue(int number) {
		if(number < 0){
			mSetDegree = 0;
			number = 0;
		}else if(number > 500){
			mSetDegree = 270;
		}else if(number >= 0 && number <= 500){
			mSetDegree = number * scale;
		}
		
		ValueAnimator numberAnimator = ValueAnimator.ofInt(0, number);
		numberAnimator.setDuration(1000);
		numberAnimator.addUpdateListener(new AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				// ofInt yields an Integer, so toString then parseInt recovers the current count;
				// postInvalidate may be called from any thread.
				mCurrentNum = Integer.parseInt(animation.getAnimatedValue().toString());
				postInvalidate();
			}
		});
		numberAnimator.start();

		ValueAnimator degreeAnimator = ValueAnimator.ofFloat(0, mSetDegree);
		degreeAnimator.setDuration(1000);
		degreeAnimator.addUpdateListener(new AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				mCurDegree = Float.parseFloat(animation.getAnimatedValue().toString());
				postInvalidate();
			}
		});
		degreeAnimator.start();

	}
	
	public int dp2px(int dp) {
		// Density is the horizontal dpi over 160, the platform baseline, so at 320 xdpi 30 dp
		// becomes 60 px after rounding.
		float density = getContext().getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT;
		return Math.round(dp * density);
	}


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // touches inside the inner circle are consumed without effect
        if(Math.pow(x - circleX, 2) + Math.pow(y - circleY, 2) <= Math.pow(innerRadius, 2)){
        	return true;
        }else{
        	
        	// Only ACTION_DOWN passes false, so a selection happens once per press; move, up and
        	// cancel events reach moved but return early.
        	switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moved(x, y,false);
                break;
            case MotionEvent.ACTION_MOVE:
                moved(x, y, true);
                break;
            case MotionEvent.ACTION_UP:
                moved(x, y, true);
                break;
            case MotionEvent.ACTION_CANCEL:
                // Lets ancestors intercept touches again once the gesture is cancelled.
                getParent().requestDisallowInterceptTouchEvent(false);
                moved(x, y, true);
                break;
        	
        	}
        
        }
        // Returning true for every event keeps this view receiving the rest of the gesture.
        return true;
        
    }
    /**
     * Whether the point lies inside the square around the center whose half side is barWidth in dp.
     *
     * @param x touch x
     * @param y touch y
     */
    private boolean isMarkPointRange(float x, float y) {
        // barWidth is truncated to int and treated as dp, so at 160 xdpi r is 200 px and the
        // square spans 125 to 525 on each axis.
        float r = dp2px((int) barWidth);
        return x > circleX - r
                && x < circleX + r
                && y > circleY - r
                && y < circleY + r;
    }
    
    //发送改变事件
    private SweepViewChangeListener sweepViewChangeListener;
    /**
     * Sector k covers degrees (45k, 45(k+1)], and exactly 0 goes to red; a press straight right of
     * center gives dx=225, dy=0, atan2 = 90, so orange. Distance from the center is not checked,
     * so any press outside the inner disc selects by angle alone.
     */
    private void moved(float x, float y, boolean isMoved) {
        if (isMoved) {
            return;
        }
        float dx = x - circleX;
        float dy = circleY - y;
        // clockwise angle from twelve o'clock, in [0, 360)
        float degree = ((float) (Math.toDegrees(Math.atan2(dx, dy)) + 360) % 360);
        if(degree>=0 && degree <=45){
        	mInnerPaint.setColor(Color.RED);
        	if (sweepViewChangeListener != null) {
        		sweepViewChangeListener.onSmallCircleClick("FF0000");
        	}
        }else if(degree>45 && degree <=90){
        	mInnerPaint.setColor(COLOR_ORANGE);
        	if (sweepViewChangeListener != null) {
        		sweepViewChangeListener.onSmallCircleClick("FE9902");
        	}
        }else if(degree >90 && degree <=135){
        	mInnerPaint.setColor(Color.YELLOW);
        	if (sweepViewChangeListener != null) {
        		sweepViewChangeListener.onSmallCircleClick("FFFF00");
        	}
        }else if(degree>135  && degree <=180){
        	mInnerPaint.setColor(Color.GREEN);
        	if (sweepViewChangeListener != null) {
        		sweepViewChangeListener.onSmallCircleClick("00FF00");
        	}
        }else if(degree>180  && degree <=225){
        	mInnerPaint.setColor(COLOR_LIGHT_BLUE);
        	if (sweepViewChangeListener != null) {
        		sweepViewChangeListener.onSmallCircleClick("02D4FE");
        	}
        }else if(degree>225 && degree <=270){
        	mInnerPaint.setColor(COLOR_DARK_BLUE);
        	if (sweepViewChangeListener != null) {
        		sweepViewChangeListener.onSmallCircleClick("0D00FF");
        	}
        }else if(degree>270 && degree <=315){
        	mInnerPaint.setColor(COLOR_PURPLE);
        	if (sweepViewChangeListener != null) {
        		sweepViewChangeListener.onSmallCircleClick("B200B5");
        	}
        }else if(degree>315 && degree <=360){
        	mInnerPaint.setColor(Color.WHITE);
        	if (sweepViewChangeListener != null) {
        		sweepViewChangeListener.onSmallCircleClick("FFFFFF");
        	}
        }
        // invalidate rather than postInvalidate, since this runs on the UI thread from
        // onTouchEvent.
        invalidate();
    }
    
    /**
     * One listener is kept: a later call replaces it, and null turns the callbacks off.
     */
    public void setSweepViewChangeListener(SweepViewChangeListener sweepViewChangeListener) {
		this.sweepViewChangeListener = sweepViewChangeListener;
	}

	/**
	 * onSmallCircleClick receives six uppercase hex digits with no '#' or alpha.
	 */
	public interface SweepViewChangeListener {
        void onProgressChange(SweepView sweepView, int progress, String text);

        void onSmallCircleClick(String color);
    }
	
	/**
	 * Accepts any format Color.parseColor takes, such as "#FE9902", and throws
	 * IllegalArgumentException on unknown input; masking to 24 bits drops alpha, so the listener
	 * gets "FE9902", the same form as a wheel press.
	 */
	public void setColorByhtmlRGB(String colorString) {
		
		int color = Color.parseColor(colorString);
		mInnerPaint.setColor(color);
		if (sweepViewChangeListener != null) {
			sweepViewChangeListener.onSmallCircleClick(String.format("%06X", color & 0xFFFFFF));
		}
		invalidate();
	}
	
	/**
	 * ARGB values with full alpha, used for the arcs and the disc alongside the Color constants.
	 */
	private static final int COLOR_GREEN = 0xFF00FF00;
	private static final int COLOR_LIGHT_WHITE = 0xFFDCC9F0;
	private static final int COLOR_WHITE = 0xFFFFFFFF;
	private static final int COLOR_RED = 0xFFFF0000;
	private static final int COLOR_ORANGE = 0xFFFE9902;
	private static final int COLOR_YELLOW = 0xFFFFFF00;
	private static final int COLOR_LIGHT_BLUE = 0xFF02D4FE;
	private static final int COLOR_DARK_BLUE = 0xFF0D00FF;
	private static final int COLOR_PURPLE = 0xFFB200B5;
	private static final int COLOR_DEEP_PURPLE = 0xFF320032;
	
	
}
