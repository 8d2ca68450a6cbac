/*
 * Adapts a list of Template values for a data-bound RecyclerView by wrapping each value in an
 * EditGaugesTemplateItem. Row taps are routed to a callback. newInstance and replaceItems both
 * build new wrappers, so replacing items never reuses old wrapper objects. The callback is held
 * weakly, so the adapter does not keep its owner alive, and taps made after the owner is collected
 * are dropped.
 */
package com.garmin.android.apps.virb.media;

import android.view.View;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.model.EditGaugesTemplateItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.Template;
import com.garmin.android.lib.binding.DataBoundAdapter;
import com.garmin.android.lib.binding.DataBoundViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EditGaugesTemplateAdapter extends DataBoundAdapter
{
   private WeakReference<EditGaugesTemplateActionCallbackIntf> mCallbackIntf;

   // static factory method to keep constructor private.
   public static EditGaugesTemplateAdapter newInstance( EditGaugesTemplateActionCallbackIntf aCallbackIntf, List<Template> aListItems )
   {
      return new EditGaugesTemplateAdapter( aCallbackIntf, getWrappedTemplateItems( aListItems ));
   }

   private EditGaugesTemplateAdapter( EditGaugesTemplateActionCallbackIntf aCallbackIntf, List<EditGaugesTemplateItem> aTemplateList )
   {
      // The wrappers are handed to the base class as an Object array, in the same order as the
      // templates.
      super( 180, aTemplateList.toArray());

      mCallbackIntf = new WeakReference<EditGaugesTemplateActionCallbackIntf>( aCallbackIntf );
   }

   @Override
   public int getItemLayoutId( int aPosition )
   {
      return R.layout.edit_gauges_template_item;
   }

   @Override
   protected void bindItem( DataBoundViewHolder viewHolder, final int aPosition, List payloads )
   {
      super.bindItem( viewHolder, aPosition, payloads );

      View theView = viewHolder.itemView;
      // A new listener is set on each bind and replaces the one left from the row's previous
      // position. The position captured here therefore matches the item the row now shows.
      theView.setOnClickListener( new View.OnClickListener()
      {
         @Override
         public void onClick( View view )
         {
            EditGaugesTemplateActionCallbackIntf theCallbackIntf = EditGaugesTemplateAdapter.this.mCallbackIntf.get();
            if ( theCallbackIntf != null )
            {
               theCallbackIntf.onClick( aPosition );
            }
         }
      } );
   }

   public void replaceItems( List<Template> aTemplateList )
   {
      // The incoming templates are wrapped again before replacing the base adapter's items.
      // Callers always pass plain templates, never wrappers.
      super.replaceItems( getWrappedTemplateItems( aTemplateList ).toArray());
   }

   private static List<EditGaugesTemplateItem>  getWrappedTemplateItems( List<Template> aTemplateList )
   {
      // Wraps the templates in order, so wrapper i holds template i. An empty list gives an empty
      // adapter.
      ArrayList<EditGaugesTemplateItem> theTemplateList = new ArrayList<>( aTemplateList.size());
      for ( int i = 0; i < aTemplateList.size(); i++ )
      {
         theTemplateList.add( i, new EditGaugesTemplateItem( aTemplateList.get( i )));
      }
      return theTemplateList;
   }
}
