package com.garmin.android.apps.virb.about;

import de.psdev.licensesdialog.licenses.BSD3ClauseLicense;

/**
 * The licence of Google's Protocol Buffers for the licenses dialog: a BSD 3-clause licence, whose
 * text the licenses dialog supplies.
 */
public class GoogleProtocolBuffsLicense
    extends BSD3ClauseLicense {

    @Override
    public String getName() {
        return "Google Protocol Buffers License";
    }

    @Override
    public String getUrl() {
        return "https://github.com/protocolbuffers/protobuf/blob/master/LICENSE";
    }
}
