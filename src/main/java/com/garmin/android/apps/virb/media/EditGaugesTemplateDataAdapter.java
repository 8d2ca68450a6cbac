/*
 * Adapts a list of TemplateDataOption values for a data-bound RecyclerView. Each option is wrapped
 * in an EditGaugesTemplateDataItem together with the data-list callback, so every row's item
 * carries its own callback. Because of this, bindItem adds no listeners and only does the base
 * class binding. newInstance and replaceItems both build a new wrapper list from the options
 * passed in. The adapter also keeps a weak reference to the callback it was created with.
 */
package com.garmin.android.apps.virb.media;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.model.EditGaugesTemplateDataItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.TemplateDataOption;
import com.garmin.android.lib.binding.DataBoundAdapter;
import com.garmin.android.lib.binding.DataBoundViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EditGaugesTemplateDataAdapter extends DataBoundAdapter
{
   @SuppressWarnings( "unused" )
   private static final String TAG = EditGaugesTemplateDataAdapter.class.getName();

   private WeakReference<EditGaugesDataListActionCallbackIntf> mCallbackIntf;

   // static factory method to keep constructor private.
   public static EditGaugesTemplateDataAdapter newInstance( EditGaugesDataListActionCallbackIntf aCallbackIntf,
                                                            List<TemplateDataOption> aListItems )
   {
      return new EditGaugesTemplateDataAdapter( aCallbackIntf, getWrappedTemplateDataOptions( aCallbackIntf, aListItems ));
   }

   private EditGaugesTemplateDataAdapter( EditGaugesDataListActionCallbackIntf aCallbackIntf,
                                          List<EditGaugesTemplateDataItem>     aTemplateList )
   {
      // The wrappers reach the base class as an Object array, in the same order as the options.
      super( 412, aTemplateList.toArray());

      mCallbackIntf = new WeakReference<EditGaugesDataListActionCallbackIntf>( aCallbackIntf );
   }

   @Override
   public int getItemLayoutId( int aPosition )
   {
      return R.layout.edit_gauges_template_data_item;
   }

   @Override
   protected void bindItem( DataBoundViewHolder viewHolder, final int aPosition, List payloads )
   {
      super.bindItem( viewHolder, aPosition, payloads );
   }

   /**
    * A callback must be passed on every replacement because each new wrapper is built with it.
    * Rows created here use this callback, not the one stored at construction.
    */
   public void replaceItems( EditGaugesDataListActionCallbackIntf aCallbackIntf, List<TemplateDataOption> aListItems )
   {
      super.replaceItems( getWrappedTemplateDataOptions( aCallbackIntf, aListItems ).toArray());
   }

   private static List<EditGaugesTemplateDataItem>  getWrappedTemplateDataOptions( EditGaugesDataListActionCallbackIntf aCallbackIntf,
                                                                                   List<TemplateDataOption> aTemplateList )
   {
      // Wraps the options in order, so wrapper i holds option i together with the given callback.
      // An empty list gives an empty adapter.
      ArrayList<EditGaugesTemplateDataItem> theTemplateDataList = new ArrayList<>( aTemplateList.size());
      for ( int i = 0; i < aTemplateList.size(); i++ )
      {
         theTemplateDataList.add( i, new EditGaugesTemplateDataItem( aTemplateList.get( i ), aCallbackIntf ));
      }
      return theTemplateDataList;
   }
}
