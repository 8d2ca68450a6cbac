/*
 * Shows or hides a player control with a fade, keeping an AnimationTag in the view's tag that
 * records the visibility the view is heading toward. setIsControlVisible compares the request with
 * that recorded target and starts a fade only when they differ, so repeated calls with the same
 * value do nothing. The show listener makes the view visible when its fade starts, and the hide
 * listener makes it invisible when its fade ends, so each fade can be seen.
 */
package com.garmin.android.apps.virb.videos;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.garmin.android.apps.virb.R;

import java.lang.ref.WeakReference;

/**
 * Provides the ability to toggle visibility for a player control in a UI, with animation.
 */
public class PlayerControlAnimationBindings {

	private static class AnimationTag{
		
		private int mInflightVisibility = View.VISIBLE;
		
		public int getInflightVisibility() {
			return mInflightVisibility;
		}
		
		public void setInflightVisibility(int visibility) {
			mInflightVisibility = visibility;
		}

		public AnimationTag(int visibility){
			mInflightVisibility = visibility;
		}
	}
	
	private static class ShowAnimationListener implements Animation.AnimationListener{
		
		/**
		 * Held weakly so a pending animation does not keep a discarded view in memory.
		 */
		private WeakReference<View> mView;
		
		ShowAnimationListener(View view){
			mView = new WeakReference<View>(view);
		}

        @Override
        public void onAnimationStart(Animation animation) {

            View player = mView.get();
                
            if (player != null) {
                // Made visible at the start; otherwise a view left INVISIBLE by an earlier hide
                // would fade in unseen.
                player.setVisibility(View.VISIBLE);
                
                AnimationTag tag = null;
                if (player.getTag() != null && player.getTag() instanceof AnimationTag) {
                    tag = (AnimationTag)player.getTag();
                }
            
                if (tag != null) {
                    tag.setInflightVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
	}
	
	private static class HideAnimationListener implements Animation.AnimationListener{
		
		private WeakReference<View> mView;
		
		HideAnimationListener(View view){
			mView = new WeakReference<View>(view);
		}

        @Override
        public void onAnimationStart(Animation animation) {

            View view = mView.get();
            if (view != null) {
                AnimationTag tag = null;
                if (view.getTag() != null && view.getTag() instanceof AnimationTag) {
                    tag = (AnimationTag)view.getTag();
                }
                
                if (tag != null) {
                    tag.setInflightVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            
            View view = mView.get();
                
            if (view != null) {
                // Hidden only at the end, so the fade-out stays visible while it runs.
                view.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
	}
	
	private static Animation getShowAnimation(View view) {
	    
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in);
        animation.setAnimationListener(new ShowAnimationListener(view));
        
        return animation;
	}
	
    private static Animation getHideAnimation(View view) {
        
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_out);
        animation.setAnimationListener(new HideAnimationListener(view));
        
        return animation;
    }
    
	public static void setIsControlVisible(View view, boolean isControlVisible) {
	    
	    AnimationTag animationTag = null;
	    
	    // A tag of any other type counts as missing and is replaced in the else branch below.
	    if (view.getTag() != null && view.getTag() instanceof AnimationTag) {
	        animationTag = (AnimationTag)view.getTag();
	    }
	    
	    if (animationTag != null) {
	        
    		if (isControlVisible && animationTag.getInflightVisibility() != View.VISIBLE) {
    		    
    			// The tag is updated here at request time, and again by the listener when the animation starts.
    			animationTag.setInflightVisibility(View.VISIBLE);
    			view.startAnimation(getShowAnimation(view));
    		}
    		else if (!isControlVisible && animationTag.getInflightVisibility() != View.INVISIBLE) {               
    			// Recording INVISIBLE before the fade starts keeps a second hide request from
    			// restarting it.
    			animationTag.setInflightVisibility(View.INVISIBLE);
    			view.startAnimation(getHideAnimation(view));
    		}
	    }
	    else {
	        
            // The first call on a view sets the state at once, without a fade, and records it in a
            // new tag. Example: a visible view with no tag given false becomes INVISIBLE. A later
            // true finds INVISIBLE recorded, records VISIBLE and starts fade_in, and a further
            // true then does nothing.
            view.setVisibility(isControlVisible ? View.VISIBLE : View.INVISIBLE);
            view.setTag(new AnimationTag(view.getVisibility()));
	    }
	}
}
