/*
 * Holds an email's recipients, subject, body and attachment paths as final fields with getters.
 * @Keep stops code shrinking from removing or renaming the class.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class EmailItem
{
    final ArrayList<String> mToAddressList;
    final String mSubject;
    final String mBody;
    final ArrayList<String> mAttachmentPaths;

    public EmailItem(
        final ArrayList<String> toAddressList,
        final String subject,
        final String body,
        final ArrayList<String> attachmentPaths)
    {
        // The lists are stored by reference, so later changes by the caller show through the
        // getters.
        mToAddressList = toAddressList;
        mSubject = subject;
        mBody = body;
        mAttachmentPaths = attachmentPaths;
    }

    public ArrayList<String> getToAddressList() { return mToAddressList; }

    public String getSubject() { return mSubject; }

    public String getBody() { return mBody; }

    public ArrayList<String> getAttachmentPaths() { return mAttachmentPaths; }

    @Override
    public String toString()
    {
        // The body and every address are printed in full, so logging this object logs the message
        // content.
        return "EmailItem{"+
            "mToAddressList="+mToAddressList+
            ",mSubject="+mSubject+
            ",mBody="+mBody+
            ",mAttachmentPaths="+mAttachmentPaths +
            "}";
    }
}
