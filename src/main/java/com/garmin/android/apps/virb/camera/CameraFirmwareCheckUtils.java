/*
 * Shows firmware update prompts for a camera: a bottom sheet with the camera's name, update
 * version and picture, whose confirm button either opens FirmwareUpdateActivity with the
 * notification or falls back to a legacy alert dialog with the update description when the active
 * camera lacks the FIRMWAREUPDATES feature. The sheet and the alert are kept in static fields
 * shared by every caller. getIsDialogShowing checks both, so while either is on screen further
 * requests are ignored rather than stacked. Each button handler dismisses and clears its field so
 * the next request can show again.
 */
package com.garmin.android.apps.virb.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garmin.android.apps.virb.AppFeature;
import com.garmin.android.apps.virb.AppFeaturesIntf;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.SupportedAppFeatures;
import com.garmin.android.lib.camera.CameraDescriptor;
import com.garmin.android.lib.camera.services.firmwareCheck.UpdateNotification;
import com.kennyc.bottomsheet.BottomSheet;

public class CameraFirmwareCheckUtils {
    
    /**
     * Each field is set when its dialog is built and cleared by that dialog's own button handler;
     * a dialog closed any other way stays referenced, but getIsDialogShowing then sees isShowing()
     * as false.
     */
    private static AlertDialog sAlertDialog;
    private static BottomSheet sBottomSheet;
    
    /**
     * Does nothing when a prompt is already showing or the notification is null, and both checks
     * run before any view is inflated.
     */
    public static void showFirmwareUpdateDialog( final Activity aActivity, final UpdateNotification aNotification ) {
        if ( getIsDialogShowing() ) {
            return;
        }
        
        if ( aNotification == null ) {
            return;
        }
        
        LayoutInflater inflater = aActivity.getLayoutInflater();
        
        View updateDialogView = inflater.inflate( R.layout.dialog_firmware_update_available, null );
        BottomSheet.Builder builder = new BottomSheet.Builder( aActivity );
        builder.setView( updateDialogView );
        // Stored in the shared field before show() so getIsDialogShowing and both button handlers
        // can reach the same sheet.
        sBottomSheet = builder.create();
        
        TextView title = (TextView) updateDialogView.findViewById( R.id.firmware_update_title );
        title.setText( String.format( aActivity.getResources().getString( R.string.Virb_software_update_available_param ), aNotification.getCameraName() ) );
        TextView versionText = (TextView) updateDialogView.findViewById( R.id.firmware_update_version_text );
        versionText.setText( aNotification.getVersionString() );
        
        ImageView cameraImage = (ImageView) updateDialogView.findViewById( R.id.firmware_update_camera_image );
        Button buttonOk = (Button) updateDialogView.findViewById( R.id.firmware_update_yes_button );
        buttonOk.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Clearing the field before the legacy dialog is requested keeps that dialog's
                // showing-guard from counting this sheet.
                sBottomSheet.dismiss();
                sBottomSheet = null;

                // With no active camera the sheet just closes and nothing else opens.
                AppFeaturesIntf activeCamera = SupportedAppFeatures.activeCamera();
                if ( activeCamera == null ) {
                    return;
                }

                if ( activeCamera.hasFeature( AppFeature.FIRMWAREUPDATES ) ) {
                    Intent intent = new Intent( aActivity, FirmwareUpdateActivity.class );
                    // The whole notification travels to the update screen as an intent extra under
                    // this key.
                    intent.putExtra( "firmware_update_notification", aNotification );
                    aActivity.startActivity( intent );

                } else {
                    showLegacyUpdateAvailableDialog( aActivity, aNotification );
                }
            }
        } );
        
        Button buttonCancel = (Button) updateDialogView.findViewById( R.id.firmware_update_no_button );
        buttonCancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                sBottomSheet.dismiss();
                sBottomSheet = null;
            }
        } );

        // Picks the camera artwork by type; VIRBX and VIRBXE share one image, and any type not
        // listed hides the image view instead of leaving a blank slot.
        switch ( aNotification.getType() ) {
            case VIRB_ELITE:
                cameraImage.setImageDrawable( aActivity.getResources().getDrawable( R.drawable.vm_wifi_setup_elite_00_select ) );
                break;
            case VIRBX:
            case VIRBXE:
                cameraImage.setImageDrawable( aActivity.getResources().getDrawable( R.drawable.vm_intro_virb_x_id ) );
                break;
            case VIRBULTRA30:
                cameraImage.setImageDrawable( aActivity.getResources().getDrawable( R.drawable.virb_ultra30_hardwaregraphic ) );
                break;
            case DRIVE_ASSIST_51:
                cameraImage.setImageDrawable( aActivity.getResources().getDrawable( R.drawable.vm_wifi_setup_assist51_unit_id ) );
                break;
            case DASH_CAM_X5:
                cameraImage.setImageDrawable( aActivity.getResources().getDrawable( R.drawable.vm_wifi_setup_dashcam_unit_id ) );
                break;
            case VIRB360:
                cameraImage.setImageDrawable( aActivity.getResources().getDrawable( R.drawable.vm_wifi_setup_360_unit_id ) );
                break;
            default:
                cameraImage.setVisibility( View.GONE );
                break;
        }
        
        // the Ultra 30 gets download/later buttons, other cameras learn more/dismiss
        if ( aNotification.getType() == CameraDescriptor.CameraType.VIRBULTRA30 ) {
            buttonOk.setText( R.string.download );
            buttonCancel.setText( R.string.Common_later );
        } else {
            buttonOk.setText( aActivity.getResources().getString( R.string.learn_more ) );
            buttonCancel.setText( aActivity.getResources().getString( R.string.Common_dismiss ) );
        }

        sBottomSheet.show();
    }

    /**
     * Reached only from the sheet's confirm button. Shows nothing if another prompt is open, if
     * any of the three text views is missing from the layout, or if the notification has no camera
     * name.
     */
    private static void showLegacyUpdateAvailableDialog( final Activity aActivity, final UpdateNotification aNotification ) {
        if ( getIsDialogShowing() ) {
            return;
        }

        LayoutInflater inflater = aActivity.getLayoutInflater();
        
        View updateDialogView = inflater.inflate( R.layout.dialog_firmware_update_legacy, null );
        TextView title = (TextView) updateDialogView.findViewById( R.id.firmware_update_title );
        TextView message = (TextView) updateDialogView.findViewById( R.id.firmware_update_legacy_content );
        TextView messageTrailing = (TextView) updateDialogView.findViewById( R.id.firmware_update_legacy_footer );

        if ( title != null && message != null && messageTrailing != null && aNotification.getCameraName() != null ) {
            title.setText( String.format( aActivity.getResources().getString( R.string.Virb_software_update_available_param ), aNotification.getCameraName() ) );
            message.setText( aNotification.getUpdateDescriptionSpanned() );
            // A scrolling movement method lets a long update description scroll inside its
            // TextView.
            message.setMovementMethod( new ScrollingMovementMethod() );
            messageTrailing.setText( aActivity.getResources().getString( R.string.firmware_message_trailing ) );

            AlertDialog.Builder builder = new AlertDialog.Builder( aActivity );
            builder.setView( updateDialogView );

            builder.setNegativeButton( aActivity.getResources().getString( R.string.Common_dismiss ), new DialogInterface.OnClickListener() {
                public void onClick( DialogInterface dialog, int id ) {
                    // Dismisses through the static field and clears it, so getIsDialogShowing
                    // reports false afterwards.
                    sAlertDialog.dismiss();
                    sAlertDialog = null;
                }
            } );

            sAlertDialog = builder.create();
            sAlertDialog.show();
        }
    }
    
    /**
     * Returns true when either tracked dialog exists and reports isShowing(); a null field counts
     * as not showing.
     */
    private static boolean getIsDialogShowing() {
        boolean isShowing = false;
        
        if ( sAlertDialog != null && sAlertDialog.isShowing() ) {
            isShowing = true;
        }
        
        if ( sBottomSheet != null && sBottomSheet.isShowing() ) {
            isShowing = true;
        }
        
        return isShowing;
    }
}
