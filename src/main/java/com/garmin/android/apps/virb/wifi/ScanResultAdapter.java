/*
 * Backs a list of scanned Wi-Fi networks, keeping one entry per SSID or BSSID in sorted order.
 * Each entry is rendered as a row with its name, its status and a signal icon. addResult and clear
 * change the list and notify the view, and getView fills recycled or newly inflated rows from that
 * list. The context is held weakly so the adapter does not keep it alive.
 */
package com.garmin.android.apps.virb.wifi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.util.StringUtil;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScanResultAdapter extends BaseAdapter {

  private final WeakReference<Context> mContext;

  private final List<VirbScanResult> mResults;

  public ScanResultAdapter(Context aContext) {
    mContext = new WeakReference<>(aContext);
    mResults = new ArrayList<>();
  }

  public void clear() {
    mResults.clear();
    this.notifyDataSetChanged();
  }

  public void addResult(String aSSID, String aBSSID, String aStatus, int aLevel, boolean aSupported) {
    // filter out scan results with the same SSID or BSSID
    for (VirbScanResult theResult : mResults) {
      // A new result is dropped if any kept entry matches either its BSSID or its SSID, so the
      // first one added wins.
      if (theResult.getBSSID().equals(aBSSID) || theResult.getSSID().equals(aSSID)) {
        return;
      }
    }
    mResults.add(new VirbScanResult(aSSID, aBSSID, aStatus, aLevel, aSupported));
    // The list is re-sorted by VirbScanResult's natural ordering on every insert, so existing
    // positions can shift after each add.
    Collections.sort(mResults);
    this.notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return mResults.size();
  }

  @Override
  public Object getItem(int i) {
    return mResults.get(i);
  }

  @Override
  public long getItemId(int i) {
    // The position doubles as the id, so ids do not follow an entry when sorting moves it.
    return i;
  }

  @Override
  public View getView(int i, View aView, ViewGroup aViewGroup) {
    // grab current data
    final VirbScanResult theData = (VirbScanResult) getItem(i);
    final Context theContext = mContext.get();

    if (aView == null && theContext != null) {
      // inflate a new row when there is no view to recycle
      aView = ((LayoutInflater) theContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
          .inflate(R.layout.scan_result_item, aViewGroup, false);
    }
    TextView theResultView = aView.findViewById(android.R.id.text1);
    theResultView.setText(StringUtil.stripQuotes(theData.getSSID()));

    theResultView = aView.findViewById(android.R.id.text2);
    theResultView.setText(theData.getStatus());

    ImageView theSignalIcon = aView.findViewById(R.id.signalStrength);

    int theStrength = theData.getLevel();
    // A level of 0 hides the icon. Otherwise -70 is below -66 and gets the low icon, -66 and -50
    // get the medium icon, and -33 and -20 get the full icon.
    if (theStrength == 0) {
      theSignalIcon.setVisibility(View.GONE);
    } else {
      theSignalIcon.setVisibility(View.VISIBLE);
      int theDrawable;
      if (theStrength < -66) {
        theDrawable = R.drawable.vm_wifi_low;
      } else if (theStrength < -33) {
        theDrawable = R.drawable.vm_wifi_med;
      } else {
        theDrawable = R.drawable.vm_wifi;
      }

      Picasso.with(theContext).load(theDrawable).into(theSignalIcon);
    }

    return aView;
  }
}
