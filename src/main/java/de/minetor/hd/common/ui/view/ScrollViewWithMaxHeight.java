package de.minetor.hd.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that caps its height; -1 in maxHeight means no cap.
 */
public final class ScrollViewWithMaxHeight extends ScrollView
{

	public int maxHeight = -1;

	public ScrollViewWithMaxHeight(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// In the layout editor a fixed cap of 500 is used so the preview shows the limit.
		if (this.isInEditMode()) {
			maxHeight = 500;
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		try {
			int originalHeight = MeasureSpec.getSize(heightMeasureSpec);
			if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED)
			{
				// Without a cap the original spec is kept; finally measures with it.
				if (maxHeight == -1)
				{
					return;
				}
				originalHeight = maxHeight;
			}

			// Example: with maxHeight 300 and an offered 800, the view measures at most 300; with
			// 200 offered it stays 200.
			if(maxHeight != -1 && originalHeight > maxHeight)
			{
				originalHeight = maxHeight;
			}
			// AT_MOST lets the content be shorter than the cap instead of always filling it.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(originalHeight, MeasureSpec.AT_MOST);
			// Also writes the layout params height, which throws if no layout params are set yet;
			// the catch covers that.
			getLayoutParams().height = originalHeight;
		} catch (Exception e) {
			//Nur um zu verhindern dass diese nun recht kritische Anweisung  zum Absturz führt
		} finally {
			// Runs in finally so the view is always measured, with the original spec if the
			// adjustment failed.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}

	}

	public void setMaxHeight(int maxHeight)
	{
		this.maxHeight = maxHeight;
	}
}
