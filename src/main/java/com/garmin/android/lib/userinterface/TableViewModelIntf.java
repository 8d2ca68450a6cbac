/*
 * Declares a table view model: lifecycle calls, a title and a list of sections to display,
 * callbacks for row selection, accessory toggles, slider moves and dialog results, a string store
 * keyed by id, and observer registration. The private subclass forwards each of the 14 abstract
 * methods to a native function, with the stored handle as the first argument and the Java
 * arguments passed on unchanged. Nothing in the Java code enforces an order among initialize,
 * activate, deactivate and cleanup; the subclass only forwards each call when it is made.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class TableViewModelIntf
{
  @Keep
  public abstract void activate();

  @Keep
  public abstract void deactivate();

  @Keep
  public abstract void initialize();

  @Keep
  public abstract void cleanup();

  @Keep
  @NonNull
  public abstract String getTitle();

  /**
   * Returns an ArrayList of TableSection, each of which holds its own rows as a shared, uncopied
   * list.
   */
  @Keep
  @NonNull
  public abstract ArrayList<TableSection> getSections();

  /**
   * Takes a TableRow object, such as one obtained through getSections; TableRow has no equals
   * override, so the row is passed as that exact object.
   */
  @Keep
  public abstract void rowSelected(@NonNull TableRow tableRow);

  @Keep
  public abstract void rowAccessoryToggled(@NonNull TableRow tableRow);

  /**
   * Receives the row together with the new float value; the row's TableRowSlider carries min, max
   * and initial values, and the Java side does not clamp newValue against them.
   */
  @Keep
  public abstract void sliderValueChanged(@NonNull TableRow tableRow, float newValue);

  @Keep
  @NonNull
  public abstract String getCorrespondingValue(@NonNull String id);

  /**
   * Pairs with getCorrespondingValue through the same id string and returns the boolean from the
   * native side unchanged.
   */
  @Keep
  public abstract boolean setCorrespondingValue(@NonNull String id,
                                                @NonNull String correspondingValue);

  @Keep
  public abstract void dialogResult(@NonNull String id);

  /**
   * The observer object is passed to native code as is, and unregisterObserver takes it the same
   * way.
   */
  @Keep
  public abstract void registerObserver(@NonNull TableViewModelObserverIntf observer);

  @Keep
  public abstract void unregisterObserver(@NonNull TableViewModelObserverIntf observer);

  /**
   * Its constructor is private, so other Java classes do not construct it. Each instance owns one
   * native handle for its whole life.
   */
  @Keep
  private static final class CppProxy extends TableViewModelIntf
  {
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private CppProxy(long nativeRef)
    {
      // A zero handle is rejected with a RuntimeException, so every later native call receives a
      // non-zero handle.
      if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
      this.nativeRef = nativeRef;
    }

    public void _djinni_private_destroy()
    {
      // getAndSet returns the earlier flag, so only the first call, whether explicit or from
      // finalize and on whatever thread, reaches nativeDestroy; later calls do nothing.
      boolean destroyed = this.destroyed.getAndSet(true);
      if (!destroyed) nativeDestroy(this.nativeRef);
    }
    /**
     * Lets a proxy that was never destroyed explicitly release its native side when it is
     * finalized, then chains to Object.finalize.
     */
    protected void finalize() throws java.lang.Throwable
    {
      _djinni_private_destroy();
      super.finalize();
    }

    @Override
    public void activate()
    {
      native_activate(this.nativeRef);
    }
    private native void native_activate(long _nativeRef);

    @Override
    public void deactivate()
    {
      native_deactivate(this.nativeRef);
    }
    private native void native_deactivate(long _nativeRef);

    @Override
    public void initialize()
    {
      native_initialize(this.nativeRef);
    }
    private native void native_initialize(long _nativeRef);

    @Override
    public void cleanup()
    {
      native_cleanup(this.nativeRef);
    }
    private native void native_cleanup(long _nativeRef);

    @Override
    @NonNull
    public String getTitle()
    {
      return native_getTitle(this.nativeRef);
    }
    private native String native_getTitle(long _nativeRef);

    @Override
    @NonNull
    public ArrayList<TableSection> getSections()
    {
      return native_getSections(this.nativeRef);
    }
    private native ArrayList<TableSection> native_getSections(long _nativeRef);

    @Override
    public void rowSelected(@NonNull TableRow tableRow)
    {
      native_rowSelected(this.nativeRef, tableRow);
    }
    private native void native_rowSelected(long _nativeRef, TableRow tableRow);

    @Override
    public void rowAccessoryToggled(@NonNull TableRow tableRow)
    {
      native_rowAccessoryToggled(this.nativeRef, tableRow);
    }
    private native void native_rowAccessoryToggled(long _nativeRef, TableRow tableRow);

    @Override
    public void sliderValueChanged(@NonNull TableRow tableRow, float newValue)
    {
      native_sliderValueChanged(this.nativeRef, tableRow, newValue);
    }
    private native void native_sliderValueChanged(long _nativeRef, TableRow tableRow, float newValue);

    @Override
    @NonNull
    public String getCorrespondingValue(@NonNull String id)
    {
      return native_getCorrespondingValue(this.nativeRef, id);
    }
    private native String native_getCorrespondingValue(long _nativeRef, String id);

    @Override
    public boolean setCorrespondingValue(@NonNull String id, @NonNull String correspondingValue)
    {
      return native_setCorrespondingValue(this.nativeRef, id, correspondingValue);
    }
    private native boolean native_setCorrespondingValue(long _nativeRef, String id, String correspondingValue);

    @Override
    public void dialogResult(@NonNull String id)
    {
      native_dialogResult(this.nativeRef, id);
    }
    private native void native_dialogResult(long _nativeRef, String id);

    @Override
    public void registerObserver(@NonNull TableViewModelObserverIntf observer)
    {
      native_registerObserver(this.nativeRef, observer);
    }
    private native void native_registerObserver(long _nativeRef, TableViewModelObserverIntf observer);

    @Override
    public void unregisterObserver(@NonNull TableViewModelObserverIntf observer)
    {
      native_unregisterObserver(this.nativeRef, observer);
    }
    private native void native_unregisterObserver(long _nativeRef, TableViewModelObserverIntf observer);

    private native void nativeDestroy(long nativeRef);
  }
}
