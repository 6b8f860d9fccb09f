/*
 * A checkable drawer button that shows its checked state only through its text style, swapping
 * between two text appearances whenever the state is set.
 */
package de.minetor.hd.common.ui.view;

import com.raltalor.axelspringer.tablet.welt.R;

import androidx.core.widget.TextViewCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatButton;

public final class MenuItemView extends AppCompatButton implements Checkable
{

	public boolean checked;


	public MenuItemView(Context context, AttributeSet attrs)
	{
		super( context, attrs, 0 );
	}

	@Override public boolean isChecked()
	{
		return checked;
	}

	@Override public void setChecked( boolean checked )
	{
		this.checked = checked;
		// The style is reapplied on every call, even when the state is unchanged, so toggle()
		// flips flag and look together.
		if( checked )
		{
			TextViewCompat.setTextAppearance( this, R.style.TextAppearance_Welt_DrawerItem_Checked );
		}
		else
		{
			TextViewCompat.setTextAppearance( this, R.style.TextAppearance_Welt_DrawerItem );
		}
	}

	@Override public void toggle()
	{
		setChecked( !checked );
	}
}
