/*
 * Describes one data option of a template: an integer identifier, a change button, a title, a
 * checked flag, a selection identifier and a list of selection strings. Every field is final and
 * filled by the constructor. equals, hashCode and toString each cover all six fields in the same
 * order.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class TemplateDataOption
{
	final int mTemplateDataOptionID;
	final VirbIconButton mChangeButton;
	final String mTitle;
	final boolean mIsChecked;
	/**
	 * Stored next to mSelectionList, but nothing here ties it to a position in that list or checks
	 * any range.
	 */
	final int mSelectionID;
	/**
	 * Stored by reference, so edits to the caller's list after construction show up in
	 * getSelectionList, equals and hashCode.
	 */
	final ArrayList<String> mSelectionList;
	
	public TemplateDataOption(int templateDataOptionID, VirbIconButton changeButton, String title, boolean isChecked, int selectionID, ArrayList<String> selectionList) {
		mTemplateDataOptionID = templateDataOptionID;
		mChangeButton = changeButton;
		mTitle = title;
		mIsChecked = isChecked;
		mSelectionID = selectionID;
		mSelectionList = selectionList;
	}
	
	@Keep
	public int getTemplateDataOptionID() {
		return mTemplateDataOptionID;
	}
	
	@Keep
	public VirbIconButton getChangeButton() {
		return mChangeButton;
	}
	
	@Keep
	public String getTitle() {
		return mTitle;
	}
	
	@Keep
	public boolean getIsChecked() {
		return mIsChecked;
	}
	
	@Keep
	public int getSelectionID() {
		return mSelectionID;
	}
	
	@Keep
	public ArrayList<String> getSelectionList() {
		return mSelectionList;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof TemplateDataOption))
		{
			return false;
		}
		
		TemplateDataOption other = (TemplateDataOption)obj;
		
		// Reference fields are compared with equals on this side, so mChangeButton, mTitle and
		// mSelectionList must be non-null here. The list matches only with the same elements in
		// the same order.
		return (mTemplateDataOptionID == other.mTemplateDataOptionID &&
				mChangeButton.equals(other.mChangeButton) &&
				mTitle.equals(other.mTitle) &&
				mIsChecked == other.mIsChecked &&
				mSelectionID == other.mSelectionID &&
				mSelectionList.equals(other.mSelectionList));
	}
	
	@Override
	public int hashCode() {
		int hash = 17;
		
		// Both int identifiers are added unchanged. Example: with a zero identifier the first step
		// gives 17*31+0 = 527.
		hash = hash * 31 + (mTemplateDataOptionID);
		hash = hash * 31 + (mChangeButton.hashCode());
		hash = hash * 31 + (mTitle.hashCode());
		hash = hash * 31 + (mIsChecked ? 1 : 0);
		hash = hash * 31 + (mSelectionID);
		hash = hash * 31 + (mSelectionList.hashCode());
		
		return hash;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("TemplateDataOption");
		sb.append("{");
		sb.append("mTemplateDataOptionID=");
		sb.append(mTemplateDataOptionID);
		sb.append(",");
		sb.append("mChangeButton=");
		sb.append(mChangeButton);
		sb.append(",");
		sb.append("mTitle=");
		sb.append(mTitle);
		sb.append(",");
		sb.append("mIsChecked=");
		sb.append(mIsChecked);
		sb.append(",");
		sb.append("mSelectionID=");
		sb.append(mSelectionID);
		sb.append(",");
		sb.append("mSelectionList=");
		sb.append(mSelectionList);
		sb.append("}");
		return sb.toString();
	}
}
