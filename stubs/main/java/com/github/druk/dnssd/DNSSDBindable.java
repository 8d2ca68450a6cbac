/*
 * Stand-in for the DNS-SD library com.github.druk.dnssd (RxDNSSD's dnssd), which no registry
 * serves. Only the members the app calls; the work is done by JmDNS (org.jmdns:jmdns).
 */
package com.github.druk.dnssd;

import android.content.Context;

/**
 * The DNS-SD entry point for the app's context. The real library binds to the system's DNS-SD
 * daemon; this one answers through JmDNS on the device's own address.
 */
public class DNSSDBindable extends DNSSD {
    public DNSSDBindable(Context context) {
        super(context);
    }
}
