/*
 * A touch listener whose behaviour depends on kind: kind 0 swallows every event, and any other
 * kind stops the parent from intercepting and hands the event to the view itself.
 */
package app.background;

import android.view.MotionEvent;
import android.view.View;

import com.garnelia.levelshoes.ui.common.views.ShimmerLoadingView;
import com.garnelia.levelshoes.ui.story.StoryProductsBottomSheet;


public final class TouchGuard implements View.OnTouchListener {
	
	public final int kind;
			
	public TouchGuard(int i) {
		kind = i;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (kind) {
		case 0:	
			
			ShimmerLoadingView.Companion shimmer = ShimmerLoadingView.Companion;
			
			// Consumes the touch
            return true;
		default:
						
			StoryProductsBottomSheet.Companion factory = StoryProductsBottomSheet.Companion;

            // Keeps the parent from intercepting the gesture
            v.getParent().requestDisallowInterceptTouchEvent(true);
            
            // Forwarding the event lets the view still scroll or click even though the listener
            // reports it handled.
            v.onTouchEvent(event);	
            return true;						
						
		}		
	}
}
