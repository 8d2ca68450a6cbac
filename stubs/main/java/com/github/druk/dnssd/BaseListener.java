/*
 * Stand-in for the DNS-SD library com.github.druk.dnssd (RxDNSSD's dnssd), which no registry
 * serves. Only the members the app calls; the work is done by JmDNS (org.jmdns:jmdns).
 */
package com.github.druk.dnssd;

/**
 * What every DNS-SD listener hears when its operation fails.
 */
public interface BaseListener {
    void operationFailed(DNSSDService service, int errorCode);
}
