package com.garmin.android.lib.wizard.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An ordered run of wizard pages. A page may hold further lists as branches; the one it names as
 * current follows it in the wizard's sequence.
 */
public class WizardPageList {
    private final List<WizardPage> mPages;

    public WizardPageList(WizardPage... pages) {
        mPages = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(pages)));
    }

    public List<WizardPage> getPages() {
        return mPages;
    }

    /**
     * Appends the pages of this list to the sequence, each followed by the pages of its current
     * branch, depth first.
     */
    void flatten(List<WizardPage> sequence) {
        for (WizardPage page : mPages) {
            // A page already in the sequence is not repeated, so a branch that leads back to it
            // ends there.
            if (sequence.contains(page)) {
                continue;
            }
            sequence.add(page);
            WizardPageList branch = page.getCurrentBranch();
            if (branch != null) {
                branch.flatten(sequence);
            }
        }
    }

    /**
     * Adds every page of this list and of all of its pages' branches, each page once.
     */
    void collectAll(List<WizardPage> pages) {
        for (WizardPage page : mPages) {
            if (pages.contains(page)) {
                continue;
            }
            pages.add(page);
            List<WizardPageList> branches = page.getAllBranches();
            if (branches != null) {
                for (WizardPageList branch : branches) {
                    if (branch != null) {
                        branch.collectAll(pages);
                    }
                }
            }
            WizardPageList current = page.getCurrentBranch();
            if (current != null) {
                current.collectAll(pages);
            }
        }
    }
}
