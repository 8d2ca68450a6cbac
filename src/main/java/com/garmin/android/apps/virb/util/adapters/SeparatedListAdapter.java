/*
 * Merges several child ListAdapters into one flat list for a ListView, with a header row before
 * each section. Sections live in a LinkedHashMap in the order they were added, and header titles
 * sit at matching indexes in a separate ArrayAdapter. Each position-based method walks the
 * sections in that order, subtracting each section's size plus one for its header until the
 * position falls inside one. It returns null or -1 when it runs past the end. View type 0 is used
 * for headers, and each section's own types are numbered after those of earlier sections.
 */
package com.garmin.android.apps.virb.util.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 
 * <h2>SeparatedListAdapter.java</h2>
 * <p>
 * Enables displaying sections with headers in a list-like widget (a ListView).
 */
public class SeparatedListAdapter extends BaseAdapter {
	
    /**
     * View type id for header rows; child view types are shifted to start after it.
     */
    public static final int TYPE_SECTION_HEADER = 0;

    public final ArrayAdapter<String> mHeaders;
    
    public final Map<String, ListAdapter> mSections;

//***********************************************************************************
// Constructors
//***********************************************************************************

    public SeparatedListAdapter(Context context, int layoutResourceId){

        // Header rows are drawn by this ArrayAdapter with the layout passed in, one entry per
        // section title.
        mHeaders = new ArrayAdapter<String>(context, layoutResourceId);
        mSections = new LinkedHashMap<String,ListAdapter>();
    }

//***********************************************************************************
// Accessors
//***********************************************************************************
    
    public void addSection(String section, ListAdapter adapter){
    	
    	// A repeated section name replaces the adapter in the map but keeps its first position,
    	// while a second header entry is still added.
    	mHeaders.add(section);
    	mSections.put(section, adapter);
    }
    
    public int getSectionCount() {
    	
    	return mSections.size();
    }

    public void clear() {
        
        mHeaders.clear();
        mSections.clear();
    }
    
    @Override
    public Object getItem(int position){
    	
    	int index = 0;
    	for(Object sectionParam : mSections.keySet()){
    		
    		String section = (String)sectionParam;
    		
    		ListAdapter adapter = mSections.get(section);
    		int size = adapter.getCount()+1;

    		// Example with section A of 2 items and section B of 3: position 4 skips A's 3 rows
    		// and becomes 1 in B, which is B's first item. Position 3 becomes 0 there and returns
    		// the header at index 1.
    		if(position == 0){
    			return mHeaders.getItem(index);
    		}
    		else if (position < size){
    			return adapter.getItem(position-1);
    		}
    		else{
    			position -= size;
    		}
    		
    		index++;
    	}
    	
    	return null;
    }
    
    @Override
    public int getCount(){
    	
    	int numberOfItems = 0;
    	for(ListAdapter adapter : mSections.values()){
    		
    		//Add 1 to the number of items in the adapter due to the header for the section.
    		numberOfItems += adapter.getCount()+1;
    	}
    	
    	return numberOfItems;
    }

//***********************************************************************************
// Dangerous Accessors
//***********************************************************************************

    /**
     * Produces a data item based on the specified position in the form of a continual listing of items, i.e., same
     * behavior as {@link ArrayAdapter#getItem(int)}.
     */
    public Object getDataItem(int position){

        Set<String> sectionSet = mSections.keySet();

        // Headers are skipped here: with A of 2 items and B of 3, position 3 maps to item 1 of B.
        for(Object sectionParam : sectionSet){

            String section = (String)sectionParam;

            ListAdapter adapter = mSections.get(section);
            int size = adapter.getCount();

            if(position < size){
                return adapter.getItem(position);
            }
            else {
                position -= size;
            }
        }

        return null;
    }

    /**
     * Provides the data count in the form of a continual listing of items, i.e., same
     * behavior as {@link ArrayAdapter#getCount()}.
     */
    public int getDataCount(){

        int numberOfItems = 0;
        for(ListAdapter adapter : mSections.values()){

            numberOfItems += adapter.getCount();
        }

        return numberOfItems;
    }

//***********************************************************************************
// Other
//***********************************************************************************
    
    @Override
    public int getViewTypeCount() {
    	
    	int typeCount = 1; //Account for section header.
    	for(ListAdapter adapter : mSections.values()) {
    		
    		// Each section reserves as many type ids as it declares, so with A using one type and
    		// B two, the total is 4.
    		typeCount += adapter.getViewTypeCount();
    	}
    	
    	return typeCount;
    }

    @Override
    public int getItemViewType(int position) {
    	
    	int typeCount = 1;
    	
        for(Object sectionParam : mSections.keySet()){
            
            String section = (String)sectionParam;

            ListAdapter adapter = mSections.get(section);
            int size = adapter.getCount()+1;

            if(position == 0){
                return TYPE_SECTION_HEADER;
            }
            else if (position < size){
                // The child's type is shifted past the header id and all earlier sections' types.
                // In the A/B example, an item of B gets 2 plus its own type.
                return typeCount+adapter.getItemViewType(position-1);
            }
            else{
                position -= size;
                typeCount += adapter.getViewTypeCount();
            }
        }
        
        // Reached only when the position lies past the last section.
        return -1;
    }
    
    @Override
    public void notifyDataSetChanged() {

        // Only children that are BaseAdapters can be told to refresh; they are notified before
        // this adapter's own observers.
        for(Object sectionParam : mSections.keySet()){
            
            Object section = mSections.get(sectionParam);
            if(section instanceof BaseAdapter) {
                
                ((BaseAdapter)section).notifyDataSetChanged();
            }
        }
        
        super.notifyDataSetChanged();
    }
    
    public boolean areAllItemsSelectable() {
        return false;
    }
    
    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each row, which is how header rows
        // become unclickable.
        return false;
    }
    
    @Override
    public boolean isEnabled(int position) {
    	
        // Header rows are disabled; for other rows the owning child adapter decides.
        if(getItemViewType(position) == TYPE_SECTION_HEADER){
            return false;
        }
        else{
        	
            for(Object sectionParam : mSections.keySet()){
                
                String section = (String) sectionParam;

                ListAdapter adapter = mSections.get(section);
                int size = adapter.getCount()+1;

                if(position == 0){
                    return false; //Handled section header case above, but just in case.
                }
                else if (position < size){
                    return adapter.isEnabled(position-1);
                }
                else{
                    position -= size;
                }
            }
            
            return true;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        int index = 0;
        for(Object sectionParam : mSections.keySet()){
            
            String section = (String) sectionParam;
            
            ListAdapter adapter = mSections.get(section);
            int size = adapter.getCount() + 1;

            if (position == 0){
                // The recycled convertView is not passed on: headers and child rows are built with
                // null, so each child adapter decides how to create its view.
                return mHeaders.getView(index, null, parent);
            }
            else if (position < size){
                return adapter.getView(position-1, null, parent);
            }
            else{
                position -= size;
            }
            
            index++;
        }
        
        return null;
    }
	
	@Override
	public long getItemId(int position) {
		
		// The flat position doubles as the id, so ids shift when sections are added or removed.
		return position;
	}
}
