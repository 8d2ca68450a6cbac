package com.garmin.android.apps.virb.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garmin.android.apps.virb.widget.HeadlessFragmentBase;

import java.util.HashMap;
import java.util.Map;

/**
 * A (headless) Fragment that is used to hold the values. Storage can be accessed via a String key.
 * <ul>
 * <li>Provides a {@link DestroyListener} for listening to onDestroy() calls. If the client needs a callback of the destruction of the
 * Fragment, it should {@link #setDestroyListener(DestroyListener) set a listener}.</li>
 * </ul>
 */
public class DataStorageFragment
   extends HeadlessFragmentBase
{
   private static final String DATA_STORE_FRAG_TAG = "dataStorageFragment";
   private DestroyListener mListener;
   private Map<String, Object> mStorage;
    
    /**
     * Finds the associated {@link DataStorageFragment} by its name in a {@link FragmentManager}
     *
     * @param fragmentManager The fragment manager to access
     * @return A reference to the {@link DataStorageFragment}, null if the item is not retrieved
     */
    public static DataStorageFragment getInstance(final FragmentManager fragmentManager)
    {
        return (DataStorageFragment) fragmentManager.findFragmentByTag(DATA_STORE_FRAG_TAG);
    }
    
    /**
     * Finds the associated {@link DataStorageFragment} by its name in a {@link FragmentManager}. It will add an instance of {@link DataStorageFragment} if
     * none is found.
     *
     * @param fragmentManager The fragment manager to query and commit a transaction
     * @return A reference to the {@link DataStorageFragment}
     */
    public static DataStorageFragment getAndAddInstance(final FragmentManager fragmentManager)
    {
        // commit() only schedules the add. A second call before the transaction runs finds nothing
        // and adds another instance. commit() also throws after the activity state is saved.
        Fragment fragment = fragmentManager.findFragmentByTag(DATA_STORE_FRAG_TAG);

        if (fragment == null)
        {
            fragment = DataStorageFragment.newInstance();
            FragmentTransaction trans = fragmentManager.beginTransaction();
            trans.add(fragment, DATA_STORE_FRAG_TAG);
            trans.commit();
        }

        return (DataStorageFragment) fragment;
    }
    
    /**
     * @return A new instance of {@link DataStorageFragment}
     */
    private static DataStorageFragment newInstance()
    {
        return new DataStorageFragment();
    }
    
    /**
     * Constructor.
     */
    public DataStorageFragment()
    {
       super();
       mStorage = new HashMap<String, Object>();
    }

    /**
     * Adds the Object to the DataStorageFragment
     *
     * @param key The Object key
     * @param obj The Object to be stored
     */
    public void put(final String key, final Object obj)
    {
        // HashMap accepts null keys and values. A later put with the same key replaces the earlier
        // value.
        mStorage.put(key, obj);
    }

    /**
     * Retrieves an Object from the DataStorageFragment by its key
     *
     * @param key The key associated with the Object of interest
     * @return The associated object being stored, may return null if the object is not located
     */
    public Object get(final String key)
    {
        // Returns null for a missing key and for a stored null alike. Use containsKey to tell them
        // apart.
        return mStorage.get(key);
    }

    /**
     * Retrieves an Object from the DataStorageFragment by its key if and only if that object can be cast to the given type.
     *
     * @param key The key associated with the Object of interest
     * @param clazz The class to cast the object to
     * @param <T> Type of the returned object
     * @return The stored object if it is cast to that type, null otherwise.
     */
    public <T> T get(final String key, Class<T> clazz)
    {
        Object object = mStorage.get(key);
        // isInstance is false for null and for other types. Both cases return null rather than
        // throwing ClassCastException.
        if( clazz.isInstance( object )) {
            return clazz.cast( object );
        }
        return null;
    }

    /**
     * Deletes the Object from the DataStorageFragment by its key
     *
     * @param key The key associated with the Object of interest
     * @return The removed Object, null if there was none
     */
    public Object remove(final String key)
    {
        return mStorage.remove(key);
    }

    /**
     * @param key The key associated with the Object of interest
     * @return True if there is a value associated with this key
     */
    public boolean containsKey(final String key) {
        return mStorage.containsKey(key);
    }
    
    /**
     * Deletes all of the Object stored by the DataStorageFragment
     */
    public void clear()
    {
        mStorage.clear();
    }
    
    /**
     * Sets the listener for Fragment destruction
     * 
     * @param listener
     *            Listener to set
     */
    public void setDestroyListener( final DestroyListener listener )
    {
       mListener = listener;
    }

    @Override
    public void onDestroy()
    {
       // The listener is called after the base class has handled destruction, and only if one was
       // set.
       super.onDestroy();
       if( mListener != null )
       {
          mListener.onFragmentDestroyed( this );
       }
    }
    
    
    /**
     * Listens for the Fragment to be destroyed.
     */
    public static interface DestroyListener
    {
       public void onFragmentDestroyed( DataStorageFragment headlessFragment );
    }

}
