package com.garmin.android.lib.userinterface.tableviewmodel;

import static org.junit.Assert.assertEquals;

import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.TableViewModelIntf;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The table view model's events reach the screen that set itself as callback, and are dropped
 * while there is none.
 */
public class TableViewModelObserverTest {
    /**
     * Records each event as a short string built from its key, name, parameter or indices.
     */
    private static class Screen implements TableViewModelObserver.CallbackIntf {
        final List<String> mEvents = new ArrayList<>();

        @Override
        public void performAction(String inActionKey) {
            mEvents.add("action " + inActionKey);
        }

        @Override
        public void showTable(TableViewModelIntf inTable, String inName) {
            mEvents.add("table " + inName);
        }

        @Override
        public void reloadData() {
            mEvents.add("reload");
        }

        @Override
        public void performActionWithParameter(String inActionKey, long parameter) {
            mEvents.add("action " + inActionKey + "(" + parameter + ")");
        }

        @Override
        public void showDialog(AlertDialog inDialogContent, ArrayList<Integer> inSelectedIndices) {
            mEvents.add("dialog " + inSelectedIndices);
        }

        @Override
        public void showToast(String inMessage) {
            mEvents.add("toast " + inMessage);
        }
    }

    @Test
    public void eventsReachTheScreenOnlyOnceItIsSet() {
        // The reload on the next line runs before any screen is set and must leave no trace.
        TableViewModelObserver observer = new TableViewModelObserver();
        // Before the screen is set, events are dropped without error.
        observer.reloadData();

        Screen screen = new Screen();
        observer.setCallback(screen);
        observer.performAction("open");
        // The null table and dialog pass through unchanged; the screen reads only names, keys and
        // indices.
        observer.showTable(null, "Video");
        observer.reloadData();
        observer.performActionWithParameter("select", 3L);
        observer.showDialog(null, new ArrayList<>(Arrays.asList(1, 2)));
        observer.showToast("Saved");

        // Six events in call order; the early reload is missing, so it was dropped.
        assertEquals(Arrays.asList("action open", "table Video", "reload", "action select(3)",
                "dialog [1, 2]", "toast Saved"), screen.mEvents);
    }
}
