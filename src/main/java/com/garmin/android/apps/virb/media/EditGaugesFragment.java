/*
 * Runs the gauge-editing screen, which has three lists: a horizontal strip of templates, a grid of
 * colors and a vertical list of data options. All three are bound through an EditGaugesVMHolder
 * built from the view model of the hosting MediaDisplayActivity. Taps go from the adapters'
 * callback objects straight to the view model. The view model then reports changes back through an
 * observer, and those reports rebuild or refresh adapter rows. The observer is registered in
 * onResume and unregistered in onPause. onCreateView only sets layout managers; onViewCreated
 * attaches adapters, and the template adapter waits for the first layout so centering can use the
 * list's measured width.
 */
package com.garmin.android.apps.virb.media;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentEditGaugesBinding;
import com.garmin.android.apps.virb.media.model.EditGaugesColorItem;
import com.garmin.android.apps.virb.media.model.EditGaugesTemplateItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.GaugeColor;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.Template;
import com.garmin.android.apps.virb.medialibrary.viewmodel.TemplateDataOption;

import java.util.ArrayList;
import java.util.List;

public class EditGaugesFragment extends Fragment implements EditGaugesViewModelObserver.CallbackIntf
{
   private static final String TAG = "EditGaugesFragment";
   /**
    * This is the fraction of the display height the options dialog may fill. For example, a
    * display 2000 pixels tall caps the dialog at 1600 pixels.
    */
   private static final float MAX_DIALOG_HEIGHT_PERCENTAGE = 0.8f;

   private FragmentEditGaugesBinding      mBinding;
   private EditGaugesVMHolder             mVMHolder;
   private EditGaugesTemplateAdapter      mEditGaugesTemplateAdapter;
   private EditGaugesColorAdapter         mEditGaugesColorAdapter;
   private EditGaugesTemplateDataAdapter  mEditGaugesTemplateDataAdapter;

   /**
    * This is the data option picker currently shown. It is kept so the layout listener can resize
    * it and onPause can dismiss it.
    */
   private AlertDialog                    mOptionsDialog = null;

   /**
    * Forwards the tapped row position to the view model as the template choice. The tap does
    * nothing when the host activity gives no view model.
    */
   private final EditGaugesTemplateActionCallbackIntf mTemplateCallbackIntf = new EditGaugesTemplateActionCallbackIntf()
   {
      @Override
      public void onClick( int aPosition )
      {
         MediaDisplayViewModelIntf theViewModelIntf = getViewModelInternal();
         if ( theViewModelIntf != null )
         {
            theViewModelIntf.selectTemplateOption( aPosition );
         }
      }
   };

   /**
    * Forwards the tapped grid cell position to the view model as the color choice. As with
    * templates, the tap is dropped when no view model is found.
    */
   private final EditGaugesColorListActionCallbackIntf mColorCallbackIntf = new EditGaugesColorListActionCallbackIntf()
   {
      @Override
      public void onClick( int aPosition )
      {
         MediaDisplayViewModelIntf theViewModelIntf = getViewModelInternal();
         if ( theViewModelIntf != null )
         {
            theViewModelIntf.selectTemplateColor( aPosition );
         }
      }
   };

   /**
    * These callbacks are handed to every data item. The ID each call receives is used as an index
    * into the holder's list of template data options.
    */
   private final EditGaugesDataListActionCallbackIntf    mDataCallbackIntf = new EditGaugesDataListActionCallbackIntf()
   {
      @Override
      public void onChangeClicked( int aTemplateDataOptionID )
      {
         List<TemplateDataOption> theTemplateDataOptions = mVMHolder.getTemplateDataOptions();

         // Any ID outside the list is dropped. For example, with 3 options, an ID of 3 or of -1
         // opens nothing.
         if ( theTemplateDataOptions.size() > 0 &&
              aTemplateDataOptionID >= 0 &&
              aTemplateDataOptionID < theTemplateDataOptions.size()
            )
         {
            TemplateDataOption theTemplateDataOption = theTemplateDataOptions.get( aTemplateDataOptionID );
            List<String>       theSelectionList = theTemplateDataOption.getSelectionList();
            int                theSelectionID = theTemplateDataOption.getSelectionID();

            // The dialog preselects the option's current choice, so it is only built when that
            // choice points inside the selection list. An empty list or a selection of -1 shows no
            // dialog.
            if ( theSelectionList.size() > 0 && theSelectionID >= 0 && theSelectionID < theSelectionList.size()  )
            {
               Context                 theContext = getContext();
               // The view model is fetched once, when the dialog is built. It is final so the
               // dialog's click listener can capture it.
               final MediaDisplayViewModelIntf theViewModelIntf = getViewModelInternal();
               AlertDialog.Builder     theBuilder = new AlertDialog.Builder( theContext ).setSingleChoiceItems( theSelectionList.toArray( new String[theSelectionList.size()]), theSelectionID,
                  new DialogInterface.OnClickListener()
                  {
                     @Override
                     public void onClick( DialogInterface dialog, int which )
                     {
                        if ( theViewModelIntf != null )
                        {
                           // which is the tapped row of the single-choice list. That list is built
                           // from the same selection list, so which indexes it directly.
                           theViewModelIntf.selectTemplateDataOptionDataType( aTemplateDataOptionID, which );
                           dialog.dismiss();
                        }
                     }
                  } );

               theBuilder.setCancelable( true );

               mOptionsDialog = theBuilder.create();
               mOptionsDialog.show();

               // The decor view is read after show(), because peekDecorView returns null until the
               // window's decor has been created.
               Window theWindow = mOptionsDialog.getWindow();
               View theView = theWindow.peekDecorView();
               final Activity theActivity = getActivity();
               if ( theView != null && theActivity != null )
               {
                  // The height is checked again on every layout pass. A list that grows past the
                  // cap after its first layout is therefore still clamped.
                  theView.addOnLayoutChangeListener( new View.OnLayoutChangeListener()
                  {
                     @Override
                     public void onLayoutChange( View aView, int aLeft, int aTop, int aRight, int aBottom, int aOldLeft, int aOldTop, int aOldRight, int aOldBottom )
                     {
                        DisplayMetrics theDisplayMetrics = new DisplayMetrics();
                        theActivity.getWindowManager().getDefaultDisplay().getMetrics( theDisplayMetrics );
                        int theDisplayHeight = theDisplayMetrics.heightPixels;

                        // Worked example: on a 1920-pixel display the cap is 1536. A dialog laid
                        // out 1700 pixels tall is set to 1536, while one 1200 pixels tall is left
                        // alone.
                        float theDisplayHeightAdjusted = theDisplayHeight * MAX_DIALOG_HEIGHT_PERCENTAGE;

                        if ( aView.getHeight() > theDisplayHeightAdjusted )
                        {
                           WindowManager.LayoutParams theLayoutParams = mOptionsDialog.getWindow().getAttributes();
                           if ( theLayoutParams != null )
                           {
                              theLayoutParams.height = (int) theDisplayHeightAdjusted;
                              mOptionsDialog.getWindow().setAttributes( theLayoutParams );
                           }
                        }
                     }
                  } );
               }
            }
         }
      }

      // Tapping the option's name asks the view model to center the widget for that option ID.
      @Override
      public void onNameClicked( int aTemplateDataOptionID )
      {
         MediaDisplayViewModelIntf theViewModelIntf = getViewModelInternal();
         if ( theViewModelIntf != null )
         {
            theViewModelIntf.setTemplateWidgetCentered( aTemplateDataOptionID );
         }
      }

      // The row's checkbox state goes to the view model unchanged, keyed by the option ID.
      @Override
      public void onChecked( int aTemplateDataOptionID, boolean aIsEnabled )
      {
         MediaDisplayViewModelIntf theViewModelIntf = getViewModelInternal();
         if ( theViewModelIntf != null )
         {
            theViewModelIntf.setTemplateDataChecked( aTemplateDataOptionID, aIsEnabled );
         }
      }
   };

   /**
    * One observer serves the fragment's whole life. Its callback points at this fragment only
    * between onResume and onPause.
    */
   private final EditGaugesViewModelObserver mViewModelObserver = new EditGaugesViewModelObserver();

   public static EditGaugesFragment newInstance()
   {
      return new EditGaugesFragment();
   }

   public EditGaugesFragment()
   {
      super();
   }

   @Override
   public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
   {
      // The holder wraps whatever getViewModelInternal returns at this moment, which is null when
      // the host is not a MediaDisplayActivity.
      mVMHolder = new EditGaugesVMHolder( getViewModelInternal());
      mBinding = DataBindingUtil.inflate( inflater, R.layout.fragment_edit_gauges, container, false);
      mBinding.setVm( mVMHolder );
      // The adapters are cleared so the setup methods create new ones for the newly inflated
      // lists. Without this, items would be replaced in adapters attached to an earlier view.
      mEditGaugesTemplateAdapter = null;
      mEditGaugesColorAdapter = null;
      mEditGaugesTemplateDataAdapter = null;

      // Get views and set up events.
      View theView = mBinding.getRoot();

      // Only layout managers are set here. Adapters are attached in onViewCreated.
      initTemplateRecyclerView();
      initColorRecyclerView();
      initTemplateDataRecyclerView();

      return theView;
   }

   @Override
   public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState )
   {
      super.onViewCreated(view, savedInstanceState);

      // Set up the template list once it is laid out, so its measured width is known
      final RecyclerView theRecyclerView = mBinding.templateList;
      ViewTreeObserver theViewTreeObserver = theRecyclerView.getViewTreeObserver();

      // A listener can only be added while the observer is alive. If it is not, the template
      // adapter is attached later, when the view model reports a template list change.
      if ( theViewTreeObserver.isAlive())
      {
         theViewTreeObserver.addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener()
         {
            @Override
            public void onGlobalLayout()
            {
               // The listener is removed at once, so the template setup runs on the first layout
               // only and not on every later one.
               theRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener( this );
               setupTemplateListAdapter();
            }
         });
      }
      // The color and data lists do not depend on measured width, so they are set up immediately.
      setupColorListAdapter();
      setupTemplateDataListAdapter();
   }

   @Override
   public void onResume()
   {
      // The callback is set before registering and cleared only after unregistering. This way, the
      // registered observer always has this fragment as its target.
      mViewModelObserver.setCallback( this );
      MediaDisplayViewModelIntf theViewModelIntf = getViewModelInternal();
      if ( theViewModelIntf != null )
      {
         theViewModelIntf.registerEditGaugesViewModelObserver( mViewModelObserver );
      }

      this.mVMHolder.onResume();

      super.onResume();
   }

   @Override
   public void onPause()
   {
      MediaDisplayViewModelIntf theViewModelIntf = getViewModelInternal();
      if (theViewModelIntf != null )
      {
         theViewModelIntf.unregisterEditGaugesViewModelObserver( mViewModelObserver );
      }
      mViewModelObserver.setCallback( null );

      Activity theActivity = getActivity();

      // Whether the activity is being recreated for a configuration change, such as rotation, is
      // passed on to the holder's pause handling.
      boolean  theConfigChanging = theActivity.isChangingConfigurations();

      this.mVMHolder.onPause( theConfigChanging );

      // An open picker is dismissed and dropped on pause. A new one is built on the next change
      // tap.
      if ( mOptionsDialog != null && mOptionsDialog.isShowing() )
      {
         mOptionsDialog.dismiss();
         mOptionsDialog = null;
      }

      super.onPause();
   }

   @Override
   public void editGaugesTemplateListChanged()
   {
      // Rebuilding the template list also recenters the selected template.
      setupTemplateListAdapter();
   }

   @Override
   public void editGaugesColorListChanged()
   {
      setupColorListAdapter();
   }

   @Override
   public void editGaugesAccentColorChanged()
   {
      // Not implemented
   }

   @Override
   public void editGaugesAccent2ColorChanged()
   {
      // Not implemented.
   }

   @Override
   public void editGaugesBackgroundColorChanged()
   {
      // Not implemented.
   }

   @Override
   public void editGaugesTemplateDataOptionListChanged()
   {
      setupTemplateDataListAdapter();
   }

   @Override
   public void editGaugesViewModelPropertiesChanged()
   {
      // Not implemented.
   }

   /**
    * Both the old and the new index are refreshed so each row rebinds its selection state. For
    * example, a move from 2 to 5 refreshes rows 2 and 5, and only row 5 scrolls to the center.
    */
   @Override
   public void editGaugesSelectedIndexChanged( int oldSelectedIndex, int selectedIndex )
   {
      // Notify adapter of changes
      updateTemplateViewItem( oldSelectedIndex );
      updateTemplateViewItem( selectedIndex );
   }

   @Override
   public void editGaugesSelectedColorIndexChanged( int oldSelectedColorIndex, int selectedColorIndex )
   {
      // Notify adapter of changes
      updateColorViewItem( oldSelectedColorIndex );
      updateColorViewItem( selectedColorIndex );
   }

   /////////////////////////////////////////////////////////////////////////////
   // Setup RecyclerViews.
   /////////////////////////////////////////////////////////////////////////////
   private void initTemplateRecyclerView()
   {
      // Set layout manager (is horizontal for template recyclerview)
      mBinding.templateList.setLayoutManager( new LinearLayoutManager( getActivity(), RecyclerView.HORIZONTAL, false ));
   }

   /**
    * The column count comes from a resource, so it can differ by configuration. The grid gets no
    * layout manager when the fragment is not attached.
    */
   private void initColorRecyclerView()
   {
      if ( getActivity() != null )
      {
         final int theColumnCount = getResources().getInteger( R.integer.edit_gauges_color_column_count );
         mBinding.editGaugesColorList.setLayoutManager( new GridLayoutManager( getActivity(), theColumnCount ));
      }
   }

   private void initTemplateDataRecyclerView()
   {
      mBinding.editTemplateDataList.setLayoutManager( new LinearLayoutManager( getActivity(), RecyclerView.VERTICAL, false ));
   }

   /////////////////////////////////////////////////////////////////////////////
   // Update RecyclerViews
   /////////////////////////////////////////////////////////////////////////////
   private void setupTemplateListAdapter()
   {
      // Creates the adapter on the first call and otherwise swaps its items, then recenters the
      // selected template. Templates are read from the view model's view state, while the selected
      // index comes from the holder.
      MediaDisplayViewModelIntf theViewModelIntf = getViewModelInternal();
      if ( theViewModelIntf == null )
      {
         return;
      }

      ArrayList<Template> theTemplates = theViewModelIntf.getEditGaugesTemplatesViewState().getTemplates();

      if ( mEditGaugesTemplateAdapter == null )
      {
         mEditGaugesTemplateAdapter = EditGaugesTemplateAdapter.newInstance( this.mTemplateCallbackIntf, theTemplates );
         mBinding.templateList.setAdapter( mEditGaugesTemplateAdapter );
      }
      else
      {
         this.mEditGaugesTemplateAdapter.replaceItems( theTemplates );
      }

      scrollTemplateIndexToCenter( this.mVMHolder.getSelectedTemplateIndex());
   }

   private void setupColorListAdapter()
   {
      // Creates the color adapter on the first call; later calls replace its items with the
      // holder's current color list.
      List<GaugeColor> theColorList = this.mVMHolder.getColorList();

      if ( this.mEditGaugesColorAdapter == null )
      {
         this.mEditGaugesColorAdapter = EditGaugesColorAdapter.newInstance( this.mColorCallbackIntf, theColorList );
         mBinding.editGaugesColorList.setAdapter( mEditGaugesColorAdapter );
      }
      else
      {
         this.mEditGaugesColorAdapter.replaceItems( theColorList );
      }
   }

   private void setupTemplateDataListAdapter()
   {
      // Creates the data adapter on the first call and later replaces its items. Each new item
      // wrapper carries the same data callback.
      List<TemplateDataOption> theTemplateDataOptions = this.mVMHolder.getTemplateDataOptions();

      if ( this.mEditGaugesTemplateDataAdapter == null )
      {
         this.mEditGaugesTemplateDataAdapter = EditGaugesTemplateDataAdapter.newInstance( this.mDataCallbackIntf, theTemplateDataOptions );
         mBinding.editTemplateDataList.setAdapter( mEditGaugesTemplateDataAdapter );
      }
      else
      {
         // While the list is computing its layout, the replacement is posted to the view's queue
         // and retried. The retry rereads the holder's options, so it uses the latest list, and it
         // keeps posting until a pass finds the list idle.
         if ( ! mBinding.editTemplateDataList.isComputingLayout())
         {
            this.mEditGaugesTemplateDataAdapter.replaceItems( this.mDataCallbackIntf, theTemplateDataOptions );
         }
         else //Defer update.
         {
            mBinding.editTemplateDataList.post( new Runnable()
            {
               @Override
               public void run()
               {
                  setupTemplateDataListAdapter();
               }
            } );
         }
      }
   }

   private void updateTemplateViewItem( int aIndex )
   {
      // Rewraps row aIndex with the view model's current template and rebinds that row. Negative
      // or past-the-end indices are ignored.
      MediaDisplayViewModelIntf theViewModelIntf = getViewModelInternal();
      if ( theViewModelIntf != null && this.mEditGaugesTemplateAdapter != null &&
           aIndex < mEditGaugesTemplateAdapter.getItemCount() && aIndex >= 0 )
      {
         Object theItem = this.mEditGaugesTemplateAdapter.getItem( aIndex );
         if ( theItem instanceof EditGaugesTemplateItem )
         {
            EditGaugesTemplateItem theTemplateItem = (EditGaugesTemplateItem) theItem;
            theTemplateItem.setTemplate( theViewModelIntf.getEditGaugesTemplatesViewState().getTemplates().get( aIndex ));
            this.mEditGaugesTemplateAdapter.notifyItemChanged( aIndex );
            // Only the row that is now selected triggers centering, so refreshing the old row does
            // not scroll.
            if ( theTemplateItem.isSelected())
            {
               scrollTemplateIndexToCenter( aIndex );
            }
         }
      }
   }

   private void updateColorViewItem( int aIndex )
   {
      // Same bounds rule as for templates. The new color comes from the holder's list rather than
      // from the view model directly.
      if ( this.mEditGaugesColorAdapter != null && aIndex < mEditGaugesColorAdapter.getItemCount() && aIndex >= 0 )
      {
         Object theItem = this.mEditGaugesColorAdapter.getItem( aIndex );
         if ( theItem instanceof EditGaugesColorItem )
         {
            EditGaugesColorItem theColorItem = (EditGaugesColorItem) theItem;
            theColorItem.setColor( this.mVMHolder.getColorList().get( aIndex ));
            this.mEditGaugesColorAdapter.notifyItemChanged( aIndex );
         }
      }
   }

   /**
    * Worked example: with a list 1080 pixels wide, a template 200 wide, a highlight 20 wide and
    * margins of 10, the item is 240 wide. The offset is then 540 - 120 = 420, which puts the
    * item's center at 540. Before layout the measured width is 0, which would give a negative
    * offset.
    */
   private void scrollTemplateIndexToCenter( int aIndex )
   {
      // Offset so the item at aIndex lands in the middle of the list
      LinearLayoutManager theLinearLayoutManager = (LinearLayoutManager) mBinding.templateList.getLayoutManager();

      if ( theLinearLayoutManager != null )
      {
         int   theOffset = (int) ((mBinding.templateList.getMeasuredWidth() / 2) -
                               (getResources().getDimension( R.dimen.edit_gauges_template_width ) +
                                getResources().getDimension( R.dimen.edit_gauges_template_highlight_width ) +
                                getResources().getDimension( R.dimen.edit_gauges_template_margin_horizontal ) * 2) / 2.0f );

         theLinearLayoutManager.scrollToPositionWithOffset( aIndex, theOffset );
      }
   }

   /////////////////////////////////////////////////////////////////////////////
   // Helpers
   /////////////////////////////////////////////////////////////////////////////
   private MediaDisplayViewModelIntf getViewModelInternal()
   {
      // Returns the view model only while the fragment is attached to a MediaDisplayActivity. It
      // returns null when detached or when hosted by any other activity.
      if ( getActivity() != null && getActivity() instanceof MediaDisplayActivity)
      {
         return (( MediaDisplayActivity) getActivity()).getViewModel();
      }

      return null;
   }
}
