/*
 * Stand-in for the DNS-SD library com.github.druk.dnssd (RxDNSSD's dnssd), which no registry
 * serves. Only the members the app calls; the work is done by JmDNS (org.jmdns:jmdns).
 */
package com.github.druk.dnssd;

/**
 * A running DNS-SD operation (browse, resolve or query).
 */
public interface DNSSDService {
    /**
     * Ends the operation; its listener hears nothing more.
     */
    void stop();
}
