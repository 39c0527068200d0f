/*
 * Plays a looping 89-image animation as a live wallpaper. Each frame is decoded from its own
 * drawable, and only three are kept in memory at once: frameSet00 is drawn, and frameSet01 and
 * frameSet02 are decoded ahead. Two runnables share one Handler. samaDraw calls drawFrame, which
 * draws and recycles frameSet00, then leaves that slot null. samaBrain calls processThought, which
 * sees the null slot, shifts the queue and decodes the next frame, then sets BrainOk so drawing
 * can continue. Preferences set the frame rate and how the image is scaled to the surface.
 */
package com.taldatra.durant;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public class LWPService extends WallpaperService {

	/**
	 * Name of the private preferences file that the engine reads SamaFpsRate and SamaSizeValue
	 * from.
	 */
	public static final String SHARED_PREFS_NAME = "samasettings";

	 	/**
	 	 * Number of frames. drawCurrentFrame wraps curFrame to 0 when it reaches this value, so the
	 	 * counter runs from 0 to 88.
	 	 */
	 	private static int MAX_FRAMES = 89;
	  	/**
	  	 * Index of the last frame drawn, plus one; processThought uses it to pick the image two
	  	 * frames ahead.
	  	 */
	  	int curFrame = 0; 
	  	/**
	  	 * Set by processThought once a fresh frame is in slot 00; drawFrame only schedules another
	  	 * draw while this is true.
	  	 */
	  	public boolean BrainOk = false;
	  	Bitmap currentFramePic;
	  	/**
	  	 * Scaling mode from SamaSizeValue: 0 stretches to fill, 1 keeps the aspect ratio, 2 draws
	  	 * at native size.
	  	 */
	  	public int sizeRefit = 0;
	  	/**
	  	 * Frames per second from SamaFpsRate. It is an integer divisor for both loop delays, so it
	  	 * must be nonzero.
	  	 */
	  	private int fps_rate = 8;

	  	private String screenXstr = "dur";
	  	private String screenYstr = "dee";
	  	
	  	/**
	  	 * Effective scale applied by mMatrix. drawCurrentFrame multiplies it by the bitmap half-size
	  	 * to center the scaled image.
	  	 */
	  	public float scaleX = 1;
	  	public float scaleY = 1;
	  	/**
	  	 * Last surface size, kept so a preference change can rescale without a new
	  	 * onSurfaceChanged.
	  	 */
	  	public float screenX;
	  	public float screenY;
	  	/**
	  	 * Half the bitmap's width and height, taken from frameSet00 in onSurfaceChanged.
	  	 */
	  	public float bitmapCenterX = 1;
	  	public float bitmapCenterY = 1;
	  	
    @Override
    public void onCreate() {
        super.onCreate();
        
    }
  
    @Override
    public void onDestroy() {
        super.onDestroy();
        
    }
  
    @Override
    public Engine onCreateEngine() {
        return new SamaEngine();
    }
  
    /**
     * One engine per wallpaper instance. It also listens for preference changes so rate and
     * scaling apply at once.
     */
    class SamaEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Created on the thread that builds the engine. Both runnables run one at a time on its
         * looper, so draws and slot swaps never overlap.
         */
        private final Handler mHandler = new Handler();
        private final Runnable samaDraw = new Runnable() {
            public void run() {
                drawFrame();
            }
        };
        
        
        /**
         * Frame-loading loop. Each processThought run reposts this runnable, so it keeps running
         * until removed.
         */
        private final Runnable samaBrain = new Runnable() {
            public void run() {
                processThought();
            }
        };
        
        
        /**
         * -1 marks that no finger is moving; drawTouchPoint skips drawing while either value is
         * negative.
         */
        private float mTouchX = -1;
        private float mTouchY = -1;
        private float mCenterX;
        private float mCenterY;
        private boolean mVisible;
        private final Paint mPaint = new Paint();
        private SharedPreferences mPrefs;

        Matrix mMatrix = new Matrix();

     	
    	/**
    	 * Field initializers run before the constructor body, so the first three frames are
    	 * decoded before any preferences are read.
    	 */
    	Bitmap frameSet00 = BitmapFactory.decodeResource(getResources(), R.drawable.n0000);
    	Bitmap frameSet01 = BitmapFactory.decodeResource(getResources(), R.drawable.n0001);
    	Bitmap frameSet02 = BitmapFactory.decodeResource(getResources(), R.drawable.n0002);
    	

        SamaEngine() {
        	
            // Opaque white, 2-pixel round-capped stroke, used only for the touch circle.
            mPaint.setColor(Color.WHITE);
            mPaint.setAntiAlias(true);
            mPaint.setStrokeWidth(2);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStyle(Paint.Style.STROKE);
            
             currentFramePic = frameSet00;

            mMatrix.reset();
            

            // Registers first and then calls the listener with a null key, so the current values
            // are applied immediately. The listener does not look at the key.
            mPrefs = LWPService.this.getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
            mPrefs.registerOnSharedPreferenceChangeListener(this);
            onSharedPreferenceChanged(mPrefs, null);
            
        }

         
        /**
         * Reads both settings as strings and parses them. Integer.parseInt throws
         * NumberFormatException if a stored value is not a plain integer.
         */
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key)
        {  
        	fps_rate = Integer.parseInt(prefs.getString("SamaFpsRate", "8"));
        	
        	sizeRefit = Integer.parseInt(prefs.getString("SamaSizeValue", "1")); // Fit Mode
        			
        	// Rescales with the last known surface size. Before the first onSurfaceChanged both
        	// sizes are 0, so the computed scales are 0.
        	setMatrixScaling(screenX, screenY);
        }
 
        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Touch events must be enabled here, or onTouchEvent is never called.
            setTouchEventsEnabled(true);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            mHandler.removeCallbacks(samaDraw);
            mHandler.removeCallbacks(samaBrain);
            mPrefs.unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            mVisible = visible;
            // On becoming visible, runs one load step and one draw, which restarts both loops.
            if (visible) {
            	processThought();
            	drawFrame();
            } else {
                // Only pending draws are cancelled; samaBrain keeps reposting itself while hidden.
                mHandler.removeCallbacks(samaDraw);

            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, 
                int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
           
        	 // Surface center, used by drawCurrentFrame as the target point for the bitmap's center.
        	 mCenterX = width/2.0f;
             mCenterY = height/2.0f;
          
           	// frameSet00 is null between a draw and the next processThought swap, so processThought
           	// runs first and refills it before getWidth reads it.
           	try{
            processThought();
        
        	bitmapCenterX = (frameSet00.getWidth()/2.0f);
           	bitmapCenterY = (frameSet00.getHeight()/2.0f);
           
           	// Saved before setMatrixScaling, so later preference changes reuse this size.
           	screenX = width;
           	screenY = height;
          	setMatrixScaling(width, height);
        	
            drawFrame();
           	
           	}catch(NullPointerException e){e.printStackTrace();}
        	
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);

        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            mVisible = false;
            mHandler.removeCallbacks(samaDraw);

        }

        /**
         * Scrolling between home screens forces an extra load step and draw outside the timed
         * loops.
         */
        @Override
        public void onOffsetsChanged(float xOffset, float yOffset,
                float xStep, float yStep, int xPixels, int yPixels) {
        	processThought();
        	drawFrame();
        }

        /*
         * Store the position of the touch event so we can use it for drawing later
         */
        @Override
        public void onTouchEvent(MotionEvent event) {
            // Only drag positions are kept; down, up and cancel all reset the point to -1.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                mTouchX = event.getX();
                mTouchY = event.getY();
            } else {
                mTouchX = -1;
                mTouchY = -1;
            }
            super.onTouchEvent(event);

        }
        


        /*
         * Draw one frame of the animation. This method gets called repeatedly
         * by posting a delayed Runnable while the wallpaper is visible.
         */
        void drawFrame() {
            // The canvas is locked, drawn and posted back in try/finally, so the surface is always
            // unlocked even if drawing throws.
            final SurfaceHolder holder = getSurfaceHolder();

            Canvas c = null;
            try {
                c = holder.lockCanvas();
                if (c != null) {
                	
                	drawCurrentFrame(c);                        
                	drawTouchPoint(c);
    
                }
            } finally {
                if (c != null) {
                	holder.unlockCanvasAndPost(c);
                }
            }

            // Removing before posting leaves at most one pending draw, even when drawFrame is also
            // called from lifecycle callbacks.
            mHandler.removeCallbacks(samaDraw);
            if (mVisible && BrainOk) {
                // For example, fps_rate 8 gives a 125 ms delay between draws.
                mHandler.postDelayed(samaDraw, (1000 / fps_rate) );
            }

        }

      /**
       * Draws frameSet00 centered on the surface, moves curFrame on, and frees the bitmap. A null
       * slot 00 is the signal processThought waits for.
       */
      void drawCurrentFrame(Canvas canvas) {

        	canvas.save();
           
    	   // Moves the origin so the scaled bitmap's center lands on the surface center. For a
    	   // 480x800 surface and a 480x400 bitmap at scale 1, the shift is 240-240=0 and
    	   // 400-200=200.
    	   canvas.translate(mCenterX - (bitmapCenterX*scaleX), mCenterY - (bitmapCenterY*scaleY));
    		            
           canvas.drawColor(Color.BLACK);	 
           // mMatrix holds only the scale; the position comes from the translate above.
           canvas.drawBitmap(frameSet00, mMatrix, null);
           
           curFrame++;
           
           // After the draw of n0088 curFrame wraps to 0, so each loop shows every frame once.
           if (curFrame >= MAX_FRAMES){
        	   curFrame = 0;
           }
           canvas.restore();
                  
           // Frees the drawn bitmap's pixels right away and clears the slot, so processThought
           // knows to shift the queue.
           frameSet00.recycle();
           frameSet00 = null;
        }

       
        void drawLines(Canvas c) {}

        /*
         * Draw a circle around the current touch point, if any.
         */
        void drawTouchPoint(Canvas c) {
            // Draws an 80-pixel stroked circle at the last drag point.
            if ((mTouchX >=0) && (mTouchY >= 0)) {
                c.drawCircle(mTouchX, mTouchY, 80, mPaint);
            }
       }

    // Shifts the frame buffers and loads the next frame once the current one has been drawn
    public void processThought()
    {
    	// Target frame two past curFrame, because slots 01 and 02 already hold the next two.
    	int brainFrame = curFrame + 2 ;
    	
    	// Nothing is loaded until the draw has consumed slot 00, so each draw advances the queue
    	// by exactly one frame.
    	if (frameSet00 == null)
    	{
    		 BrainOk = false;
    		 
    	     // For curFrame 88, the second branch gives 88+2-89=1. For curFrame 87, neither branch
    	     // runs, so brainFrame stays 89 and getNewFrame falls to its default, n0000.
    	     if (curFrame < (MAX_FRAMES - 2)){
 	        	brainFrame = curFrame + 2 ;
 	     	}else if (curFrame > (MAX_FRAMES - 2)){
 	     		brainFrame = curFrame + 2 - MAX_FRAMES;
 	       }
 	     
    		// Example: after the first draw curFrame is 1. Slots 01 and 02, holding n0001 and
    		// n0002, move down, and n0003 is decoded into the last slot.
    		frameSet00 = frameSet01;
    		frameSet01 = frameSet02;
    		frameSet02 = getNewFrame(brainFrame);
    		
    		// BrainOk is set only after all three slots are filled again, so drawFrame does not
    		// schedule a draw against an empty slot.
    		BrainOk = true;  
    	}
    	
    	 mHandler.removeCallbacks(samaBrain);
    	 // Runs at twice the draw rate, 1000/16 = 62 ms for fps_rate 8 with integer division, so a
    	 // fresh frame is usually ready before the next draw.
    	 mHandler.postDelayed(samaBrain, (1000 / (fps_rate * 2)) );
    }
    
    /**
     * Decodes a new bitmap for indexes 0 to 88. Any other value, including 89, returns n0000
     * through the default case.
     */
    public Bitmap getNewFrame(int frame)
    {
    	Bitmap frameToEdit = null;
    	
    	  switch (frame)
      	{
      		default:  frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0000); 
      					break;
      		case 0:  frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0000); 
      					break;
      		case 1:  frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0001); 
      					break;
      		case 2:  frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0002);
      					break;
      		case 3:  frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0003);
      					break;
      		case 4:  frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0004);
					break;
      		case 5:  frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0005);
					break;
      		case 6:  frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0006);
					break;
      		case 7:  frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0007);
					break;
      		case 8:  frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0008);
					break;
      		case 9:  frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0009);
					break;
      		case 10: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0010);
					break;
      		case 11: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0011);
					break;
      		case 12: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0012);
					break;
      		case 13: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0013);
					break;
      		case 14: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0014);
					break;
      		case 15: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0015);
					break;
      		case 16: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0016);
					break;
      		case 17: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0017);
					break;
      		case 18: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0018);
					break;
      		case 19: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0019);
					break;
      		case 20: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0020);
					break;
      		case 21: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0021);
					break;
      		case 22: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0022);
					break;
      		case 23: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0023);
					break;
      		case 24: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0024);
					break;
      		case 25: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0025);
					break;
      		case 26: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0026);
					break;
      		case 27: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0027);
					break;
      		case 28: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0028);
					break;
      		case 29: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0029);
					break;
      		case 30: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0030);
					break;
      		case 31: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0031);
					break;
      		case 32: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0032);
					break;
      		case 33: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0033);
					break;
      		case 34: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0034);
					break;
      		case 35: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0035);
					break;
      		case 36: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0036);
					break;
      		case 37: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0037);
					break;
      		case 38: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0038);
					break;
      		case 39: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0039);
					break;
      		case 40: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0040);
					break;
      		case 41: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0041);
					break;
      		case 42: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0042);
					break;
      		case 43: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0043);
					break;
      		case 44: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0044);
					break;
      		case 45: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0045);
					break;
      		case 46: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0046);
					break;
      		case 47: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0047);
					break;
      		case 48: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0048);
					break;
      		case 49: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0049);
					break;
      		
      		case 50: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0050);
			break;
      		case 51: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0051);
			break;
      		case 52: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0052);
			break;
      		case 53: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0053);
			break;
      		case 54: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0054);
			break;
      		case 55: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0055);
			break;
      		case 56: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0056);
			break;
      		case 57: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0057);
			break;
      		case 58: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0058);
			break;
      		case 59: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0059);
			break;
      		case 60: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0060);
			break;
      		case 61: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0061);
			break;
      		case 62: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0062);
			break;
      		case 63: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0063);
			break;
      		case 64: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0064);
			break;
      		case 65: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0065);
			break;
      		case 66: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0066);
			break;
      		case 67: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0067);
			break;
      		case 68: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0068);
			break;
      		case 69: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0069);
			break;
      		case 70: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0070);
			break;
      		case 71: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0071);
			break;
      		case 72: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0072);
			break;
      		case 73: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0073);
			break;
      		case 74: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0074);
			break;
      		case 75: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0075);
			break;
      		case 76: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0076);
			break;
      		case 77: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0077);
			break;
      		case 78: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0078);
			break;
      		case 79: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0079);
			break;
      		
      		case 80: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0080);
			break;
      		case 81: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0081);
			break;
      		case 82: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0082);
			break;
      		case 83: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0083);
			break;
      		case 84: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0084);
			break;
      		case 85: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0085);
			break;
      		case 86: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0086);
			break;
      		case 87: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0087);
			break;
      		case 88: frameToEdit = BitmapFactory.decodeResource(getResources(), R.drawable.n0088);
			break;
      	}
    	 return frameToEdit;
    }
   
    /**
     * Computes per-axis ratios of surface to bitmap, then sets mMatrix and scaleX/scaleY by mode.
     * The bitmap size comes from bitmapCenterX/Y, since slot 00 is empty between a draw and the
     * next load, when a preference change can call this.
     * Example: a 480x800 surface and a 480x400 bitmap give 1 and 2. Mode 1 uses the smaller ratio,
     * 1, on both axes, so the whole image fits.
     */
    public void setMatrixScaling(float screenWidth, float screenHeight)
    {
    	float newscaleX = (screenWidth/(bitmapCenterX*2));
 	   	float newscaleY = (screenHeight/(bitmapCenterY*2));
 	   	
 	   boolean mPortrait;
 	   
 	  scaleX = newscaleX;
 	  scaleY = newscaleY;
 	   	
 	  // True when the width ratio is smaller; a tie counts as false and uses the height ratio.
 	  if (newscaleX < newscaleY){
  		   mPortrait = true;
  	   }
  	   else if (newscaleX > newscaleY){
  		   mPortrait = false;
  	   }
  	   else{
  		   mPortrait = false;
  	   }
    	 
    	 // Mode 0 fills the surface exactly, and the aspect ratio can change.
    	 if (sizeRefit == 0)  //stretch to fit 
    	   {
    		   mMatrix.setScale(newscaleX, newscaleY);
    		   scaleX = newscaleX;
    		   scaleY = newscaleY;
    	   }
    	   else if (sizeRefit == 1) // maintain ratio
    	   {
    		   // Scaling both axes by the smaller ratio keeps the image inside the surface on both
    		   // sides.
    		   if (mPortrait){
    			 mMatrix.setScale(newscaleX, newscaleX);
    			 scaleX = newscaleX;
        		 scaleY = newscaleX;
    		   }
    		   else
    		   {
    			 mMatrix.setScale(newscaleY, newscaleY); 
    			 scaleX = newscaleY;
        		 scaleY = newscaleY;
    		   }
    	   }
    	   else if (sizeRefit == 2) // no refit
    	   {
    		   // Draws at native pixel size; drawCurrentFrame still centers the image on the surface.
    		   mMatrix.setScale(1,1);
    		   scaleX = 1;
    		   scaleY = 1;
    	   }
    	   else 
    	   {		   
            	// Any other mode leaves mMatrix as it was, with scaleX/scaleY set to the raw
            	// per-axis ratios. The next call then uses mode 1.
            	sizeRefit = 1;
    	   }
    	 
    }
    
  
    }
}
