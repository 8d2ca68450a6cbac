/*
 * Holds the text, checked flag and id of a menu entry that can show a check mark, and compares two
 * entries field by field.
 */
package com.garmin.android.apps.virb.widget.model;

public class CheckablePopupMenuItem extends PopupMenuItem
{

    private String mDisplayText;
    private boolean mIsChecked;
    private int mId;
    
    public CheckablePopupMenuItem(String displayText, boolean isChecked, int id)
    {
        mDisplayText = displayText;
        mIsChecked = isChecked;
        mId = id;
    }
    
    public String getDisplayText()
    {
        return mDisplayText;
    }
    
    public boolean getIsChecked()
    {
        return mIsChecked;
    }
    
    public int getId()
    {
        return mId;
    }
    
    public boolean equals(Object obj) {
    	if (!(obj instanceof CheckablePopupMenuItem)) {
    		return false;
    	}

    	CheckablePopupMenuItem other = (CheckablePopupMenuItem)obj;
    	
    	// Two items are equal only when text, checked flag and id all match. An item with the same
    	// id but a different checked flag is not equal.
    	return getDisplayText().equals( other.getDisplayText() ) 	&&
    		   getIsChecked()	== 	 other.getIsChecked() && 
    		   getId()			==	 other.getId();
    }
}
