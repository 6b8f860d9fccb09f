/*
 * A ViewPager whose swiping can be switched off through pagingEnabled; while it is false, touches
 * are neither intercepted from child views nor consumed, so the pager stays on its page.
 */
package de.minetor.hd.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class FixedViewPager extends ViewPager 
{

	public boolean pagingEnabled=true;

	public FixedViewPager(Context context, AttributeSet attrs)
	{
		super(context,attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) 
	{
		// Any exception from the base intercept is swallowed and treated as not intercepting.
		try
		{
			if(pagingEnabled)
			{
				return super.onInterceptTouchEvent(event);
			}
		}
		catch(Throwable t)
		{
			//nichts tun
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if(pagingEnabled)
		{
			return super.onTouchEvent(event);
		}
		else
		{
			return false;
		}			
	}

	public void setPagingEnabled(boolean pagingEnabled)
	{
		this.pagingEnabled=pagingEnabled;
	}
}
